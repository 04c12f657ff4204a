/*
 * Click listener that runs one of four MainTitleView actions, picked by kind, on the view given at
 * construction.
 */
package app.home.task;

import android.view.View;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

public final class MainTitleClickListener implements View.OnClickListener {

    public final int kind;
    public final MainTitleView view;

    public MainTitleClickListener(MainTitleView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens settings, 1 the notifications panel and 2 search, and any other value
        // launches the wallpaper intent; the clicked view passed in is not used.
        switch (kind) {
            case 0: {
                MainTitleView.openSettings(this.view);
                return;
            }
            case 1: {
                MainTitleView.openNotificationsPanel(this.view);
                return;
            }
            case 2: {
                MainTitleView.search(this.view);
                return;
            }
            default: {
                MainTitleView.launchWallpaperIntent(this.view);
                return;
            }
        }
    }
}
