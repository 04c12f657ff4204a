package com.zaldatra.projengmenu.ui.settings;

import app.launcher.task.FloatingDialogActivity;

import android.view.KeyEvent;

/**
 * Settings screen shown as a dialog activity.
 */
public final class SettingsActivity extends FloatingDialogActivity {
    public static final int INITIAL_STATE = 0;

    /** Closes the activity when the menu key is pressed. */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean result;

        // The menu key closes the dialog and returns true, so the superclass never sees that key.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
}
