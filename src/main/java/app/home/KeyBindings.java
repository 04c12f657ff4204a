/*
 * Registry of key bindings keyed by press type and key code, plus the classifier that turns raw
 * KeyEvents into DOWN, PRESS and DBLPRESS dispatches. pressTimes remembers the last down time for
 * each key code. handler holds delayed dispatch tasks, and the next key-up cancels them. Bindings
 * must be registered through register before onKeyEvent can dispatch them.
 */
package app.home;

import android.os.Handler;
import android.view.KeyEvent;

import androidx.collection.MutableIntLongMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.ScatterMapKt;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

public abstract class KeyBindings {

    /**
     * Holds the last ACTION_DOWN time per key code. It is reset to 0 after a double press, so the
     * next press starts a new pair.
     */
    public static final MutableIntLongMap pressTimes;
    public static final Handler handler;
    public static final MutableIntObjectMap bindings;

    // Bindings are keyed by press type and key code together
    public static void register(ButtonEvent buttonEvent) {
        // For example, PRESS (ordinal 1) with key code 23 is stored under 10023. Keys stay
        // distinct only while key codes are below 10000.
        int ordinal = (buttonEvent.pressType.ordinal() * 10000) + buttonEvent.keyCode;
        bindings.set(ordinal, buttonEvent);
    }

    public static ButtonEvent find(int keyCode, KeyPressType keyType) {
        int id = keyType.ordinal();
        return (ButtonEvent) bindings.get((id * 10000) + keyCode);
    }

    public static void clear() {
        bindings.clear();
    }

    public static void dispatch(KeyEvent event, KeyPressType typePressing) {
        ButtonEvent be = find(event.getKeyCode(), typePressing);
        if (be != null) {
            // Only the action runs here; whether the event is consumed is decided separately at
            // the end of onKeyEvent.
            be.action.invoke();
        }
    }

    // Classifies DOWN, PRESS and DBLPRESS from the 300/400 ms timings and dispatches the matching binding
    public static boolean onKeyEvent(KeyEvent event) {
        Handler handler2 = handler;
        int pressTimeIndex = pressTimes.findKeyIndex(event.getKeyCode());
        long pressTime = pressTimeIndex >= 0 ? pressTimes.values[pressTimeIndex] : 0L;
        long timeElapsed = System.currentTimeMillis() - pressTime;
        ButtonEvent dblEvent = find(event.getKeyCode(), KeyPressType.DBLPRESS);
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Any up event cancels every pending task on this handler, including the 300 ms task
            // posted on the matching down.
            handler2.removeCallbacksAndMessages(null);
            // For example, a key held for 120 ms fires PRESS at once if no DBLPRESS binding
            // exists. If one does, a kind-0 task is scheduled 280 ms later, leaving the rest of
            // the 400 ms window for a second press.
            if (timeElapsed < 300) {
                if (dblEvent == null) {
                    dispatch(event, KeyPressType.PRESS);
                } else {
                    handler2.postDelayed(new KeyEventDispatchTask(0, event), 400 - timeElapsed);
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            dispatch(event, KeyPressType.DOWN);
            // A second down within 400 ms of the recorded one counts as a double press if a
            // binding exists. Resetting the time to 0 stops a third press from pairing with it.
            if (timeElapsed < 400 && dblEvent != null) {
                pressTimes.put(event.getKeyCode(), 0L);
                dispatch(event, KeyPressType.DBLPRESS);
            } else {
                pressTimes.put(event.getKeyCode(), System.currentTimeMillis());
                handler2.postDelayed(new KeyEventDispatchTask(1, event), 300);
            }
        }
        // The consume decision looks up the key code minus
        // ProjectivyAccessibilityService.clickCount, trying a DOWN binding first and then PRESS.
        int eventKeyCode = event.getKeyCode() - ProjectivyAccessibilityService.clickCount;
        ButtonEvent be = find(eventKeyCode, KeyPressType.DOWN);
        if (be == null) {
            be = find(eventKeyCode, KeyPressType.PRESS);
        }
        // Returns false when no binding is found; otherwise the binding's consumeEvent decides.
        return be != null && ((Boolean) be.consumeEvent.invoke()).booleanValue();
    }

    static {
        int marker = ScatterMapKt.DefaultScatterCapacity;
        pressTimes = new MutableIntLongMap(6);
        handler = new Handler();
        bindings = new MutableIntObjectMap();
    }
}
