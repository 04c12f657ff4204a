// Stands in for the key intercept listener (input.KeyInterceptListener, kind 4) that
// app.hovercard.presenter.HoverCardRowPresenter sets on each row's grid. What kind 4 intercepts could not be
// identified: every key goes on to the grid.
package input;

import android.view.KeyEvent;

import androidx.leanback.widget.BaseGridView;

public final class KeyInterceptListener implements BaseGridView.OnKeyInterceptListener {
    /** The kind and the row's grid are what the caller hands in; no key depends on them. */
    public KeyInterceptListener(int kind, BaseGridView gridView) {
    }

    @Override
    public boolean onInterceptKeyEvent(KeyEvent event) {
        return false;
    }
}
