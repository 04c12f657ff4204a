package tvinput;

import android.media.tv.TvView;
import android.view.InputEvent;
import android.view.KeyEvent;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;

/**
 * Keys that the TV input did not consume come back here and go to the activity's own key
 * handling (Back leaves, Menu opens the TV menu).
 */
public final class UnhandledInputListener implements TvView.OnUnhandledInputEventListener {
    public final InternalTvActivity activity;

    public UnhandledInputListener(InternalTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onUnhandledInputEvent(InputEvent event) {
        if (!(event instanceof KeyEvent)) {
            return false;
        }
        KeyEvent keyEvent = (KeyEvent) event;
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return activity.onKeyDown(keyEvent.getKeyCode(), keyEvent);
            case KeyEvent.ACTION_UP:
                return activity.onKeyUp(keyEvent.getKeyCode(), keyEvent);
            default:
                return false;
        }
    }
}
