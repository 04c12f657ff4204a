package core;

import java.util.ArrayList;
import java.util.WeakHashMap;

import preferences.PreferenceListener;

/**
 * The views that are attached to a window and follow the appearance settings. A view registers
 * itself while attached (the values are unused); the map holds the views weakly, so a view that
 * never detaches is still dropped once it is gone.
 */
public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();

    private ViewRegistry() {
    }

    /** Tells every registered view that listens for it that the appearance settings changed. */
    public static void notifyAppearanceChanged() {
        for (Object view : new ArrayList<>(views.keySet())) {
            if (view instanceof PreferenceListener) {
                ((PreferenceListener) view).onAppearanceChanged();
            }
        }
    }
}
