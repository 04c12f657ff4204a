package keys;

import android.view.KeyEvent;
import android.view.View;

import app.media.NotificationItem;

import com.zaldatra.projengmenu.ui.settings.preference.NotificationPreference;

/**
 * Key handling of a settings row. The kind names the row: 0 is a notification
 * (NotificationPreference), which the delete keys or DPAD_RIGHT dismiss; the row's other keys
 * (and the ones of a row without a notification) go on as usual.
 */
public final class PreferenceKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public PreferenceKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_FORWARD_DEL && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                    return false;
                }
                NotificationItem item = ((NotificationPreference) this.target).notificationHandler;
                if (item == null) {
                    return false;
                }
                // Dismissed once, on the release of the key.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    item.dismiss();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
