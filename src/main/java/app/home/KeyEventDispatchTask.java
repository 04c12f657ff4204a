/*
 * Runnable that forwards a copy of a stored key event to KeyBindings.dispatch. Mode 0 dispatches
 * it as a PRESS and any other mode as a LONGPRESS.
 */
package app.home;

import android.view.KeyEvent;

public final class KeyEventDispatchTask implements Runnable {
    public final KeyEvent event;
    public final int mode;

    public KeyEventDispatchTask(int mode, KeyEvent event) {
        this.mode = mode;
        this.event = event;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            androidx.collection.MutableIntLongMap pressTimes = KeyBindings.pressTimes;
            KeyBindings.dispatch(new KeyEvent(this.event), KeyPressType.PRESS);
        } else {
            androidx.collection.MutableIntLongMap pressTimes = KeyBindings.pressTimes;
            KeyBindings.dispatch(new KeyEvent(this.event), KeyPressType.LONGPRESS);
        }
    }
}
