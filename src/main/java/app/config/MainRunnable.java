/*
 * Runs one of two MainActivity actions chosen by type: 0 calls its E method, and any other value
 * opens a settings screen through MediaUtilsAdapter.
 */
package app.config;

import app.core.util.MediaUtilsAdapter;

import com.zaldatra.projengmenu.ui.home.MainActivity;

public final class MainRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainRunnable(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                mainActivity.E();
                break;
            default:
                // Any type other than 0 lands here, so an unexpected value opens settings.
                MediaUtilsAdapter.openSettingsForCategory(mainActivity, 0, 6);
                break;
        }
    }
}
