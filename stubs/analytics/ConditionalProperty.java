// Stands in for Firebase A/B Testing's AbtExperimentInfo (com.google.firebase:firebase-abt, not served
// here) under the name the decompiled analytics.ConditionalPropertyManager uses: one experiment, read from
// its map or from an analytics conditional user property (origin "frc", name = experiment id, value =
// variant id), and written back as one.
package analytics;

import connector.ConditionalUserProperty;

import java.util.Map;

public final class ConditionalProperty {
    public static final String ORIGIN = "frc";

    public final String experimentId;
    public final String variantId;
    public final String triggerEventName;
    public final long startTimeMillis;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ConditionalProperty(String experimentId, String variantId, String triggerEventName,
            long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getOrigin() {
        return ORIGIN;
    }

    public String getName() {
        return experimentId;
    }

    public static ConditionalProperty fromMap(Map map) throws AnalyticsSdkException {
        for (String key : new String[]{"experimentId", "variantId", "experimentStartTime", "triggerTimeoutMillis",
                "timeToLiveMillis"}) {
            if (!map.containsKey(key)) {
                throw new AnalyticsSdkException();
            }
        }
        String trigger = map.containsKey("triggerEvent") ? (String) map.get("triggerEvent") : "";
        // The start time is read here as a whole number (Long.parseLong of the value's text) in
        // this stub, unlike Firebase A/B Testing, which parses experimentStartTime as a timestamp
        // string into a date. A date-formatted value therefore throws NumberFormatException here
        // rather than AnalyticsSdkException.
        return new ConditionalProperty((String) map.get("experimentId"), (String) map.get("variantId"), trigger,
                Long.parseLong(String.valueOf(map.get("experimentStartTime"))),
                Long.parseLong(String.valueOf(map.get("triggerTimeoutMillis"))),
                Long.parseLong(String.valueOf(map.get("timeToLiveMillis"))));
    }

    public static ConditionalProperty fromConditionalUserProperty(ConditionalUserProperty property) {
        String trigger = property.triggerEventName != null ? property.triggerEventName : "";
        return new ConditionalProperty(property.name, String.valueOf(property.value), trigger,
                property.creationTimestamp, property.triggerTimeout, property.timeToLive);
    }

    public ConditionalUserProperty toConditionalUserProperty() {
        ConditionalUserProperty property = new ConditionalUserProperty();
        property.origin = ORIGIN;
        property.name = experimentId;
        property.value = variantId;
        property.creationTimestamp = startTimeMillis;
        property.triggerEventName = triggerEventName.isEmpty() ? null : triggerEventName;
        property.triggerTimeout = triggerTimeoutMillis;
        property.timeToLive = timeToLiveMillis;
        return property;
    }
}
