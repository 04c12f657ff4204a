// Stands in for the Google measurement service's bundle helpers (play-services-measurement, not served
// here) that the decompiled analytics.ConditionalPropertyManager (Firebase A/B Testing) calls: a typed
// read with a default, and a write of a value of any of the kinds a user property holds. current is the
// measurement service's running instance that app.core.util.FlagCache waits for: no service runs here,
// so it stays null and the flags read their defaults.
package app.core.util;

import android.os.Bundle;

public final class BundleValues {
    public static volatile Object current;

    private BundleValues() {
    }

    public static Object getValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException("Invalid conditional user property field type. '" + key
                    + "' expected [" + type.getCanonicalName() + "] but was [" + value.getClass().getCanonicalName() + "]");
        }
        return value;
    }

    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
