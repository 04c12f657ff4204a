// Stands in for the touch intercept listener (touch.TouchInterceptListener, kind 2) that
// app.hovercard.presenter.HoverCardRowPresenter sets on a row's grid that aligns to the window. What kind 2
// intercepts could not be identified: every touch goes on to the grid.
package touch;

import android.view.MotionEvent;

import androidx.leanback.widget.BaseGridView;

public final class TouchInterceptListener implements BaseGridView.OnTouchInterceptListener {
    /** The kind and the row presenter are what the caller hands in; no touch depends on them. */
    public TouchInterceptListener(int kind, Object owner) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
