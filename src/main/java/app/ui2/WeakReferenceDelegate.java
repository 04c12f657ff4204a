package app.ui2;

import java.lang.ref.WeakReference;

import kotlin.reflect.KProperty;

/**
 * A property that holds its value weakly (an activity, a view, a player), so that holding it does
 * not keep the value alive: it reads null once the value is gone. The app's one use of the merged
 * {@link ComponentAdapter} (variant 13), which stays out of the build (see README).
 */
public final class WeakReferenceDelegate {
    private WeakReference<Object> target = new WeakReference<>(null);

    public Object getValue(KProperty property, Object thisRef) {
        return target.get();
    }

    public void setValue(KProperty property, Object value) {
        target = new WeakReference<>(value);
    }
}
