// Stands in for Firebase Analytics' connector checks (its internal zzc, not served here) under the name
// the decompiled analytics.ConditionalPropertyManager calls: a property is valid with an origin and a
// name, and a value when it has no trigger event.
package app.download;

import connector.ConditionalUserProperty;

public final class ConditionalPropertyValidator {
    private ConditionalPropertyValidator() {
    }

    public static boolean isValid(ConditionalUserProperty property) {
        return property != null && property.origin != null && !property.origin.isEmpty()
                && property.name != null && !property.name.isEmpty()
                && (property.value != null || property.triggerEventName != null);
    }
}
