// Stands in for screen.ScreenInsets, the screen's top inset that app.hovercard.presenter.HoverCardRowPresenter
// keeps free of card rows: the height of the system's status bar (0 where the system has none).
package screen;

import android.content.res.Resources;

public final class ScreenInsets {
    private ScreenInsets() {
    }

    public static int getTopInset() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
