package com.zaldatra.projengmenu;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * The TV remote: D-pad keys go into a window's input queue as the system delivers them, so focus
 * moves and clicks happen as on the device.
 */
final class Remote {
    private Remote() {
    }

    /** The window comes to the front: the system gives it input focus. */
    static void focus(Window window) {
        window.getDecorView().getViewRootImpl().windowFocusChanged(true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static void press(Window window, int keyCode) {
        window.getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        window.getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Brings [window] to the front and moves through its focused list, down and then back up, until
     * the focused row shows a text starting with [title].
     */
    static void select(Window window, String title) {
        focus(window);
        int key = KeyEvent.KEYCODE_DPAD_DOWN;
        for (int i = 0; i < 80; i++) {
            View focused = window.getDecorView().findFocus();
            // A dialog's list keeps the focus itself and marks the chosen row as selected.
            View row = focused instanceof AbsListView ? ((AbsListView) focused).getSelectedView() : focused;
            if (row != null && shows(row, title)) return;
            press(window, key);
            if (window.getDecorView().findFocus() == focused && !(focused instanceof AbsListView && ((AbsListView) focused).getSelectedView() != row)) {
                if (key == KeyEvent.KEYCODE_DPAD_UP) break;
                key = KeyEvent.KEYCODE_DPAD_UP;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Selects the row showing [title] and presses OK on it. */
    static void choose(Window window, String title) {
        select(window, title);
        press(window, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    static boolean shows(View view, String title) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(title)) return true;
        if (view.getContentDescription() != null && view.getContentDescription().toString().startsWith(title)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE && shows(((ViewGroup) view).getChildAt(i), title)) return true;
        }
        return false;
    }
}
