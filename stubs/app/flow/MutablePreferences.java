// Stands in for DataStore's MutablePreferences under the names the decompiled app/flow/StateEmitter.kt and
// app/sessions/PreferencesLoader.kt (as prefs.PreferenceMap) import. It hands on to the served
// MutablePreferences, whose constructor, map and freeze Kotlin keeps internal (Java reaches them under their
// JVM names): frozen.set(true) freezes it, so later edits of the served preferences throw.
package app.flow;

import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public final class MutablePreferences extends Preferences {
    public final androidx.datastore.preferences.core.MutablePreferences served;
    public final Map<Preferences.Key<?>, Object> preferencesMap;
    public final Frozen frozen = new Frozen();

    public MutablePreferences(Map<Preferences.Key<?>, Object> preferencesMap, boolean startFrozen) {
        served = new androidx.datastore.preferences.core.MutablePreferences(preferencesMap, startFrozen);
        this.preferencesMap = served.getPreferencesMap$datastore_preferences_core();
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return served.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return served.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return served.asMap();
    }

    public final class Frozen {
        /** A freeze can't be undone, so only true has an effect. */
        public void set(boolean value) {
            if (value) {
                served.freeze$datastore_preferences_core();
            }
        }
    }
}
