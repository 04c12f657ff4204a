// Stands in for Firebase Analytics' AnalyticsConnector.ConditionalUserProperty (the connector is not
// served here) under the name the decompiled analytics.ConditionalPropertyManager imports: its fields.
package connector;

import android.os.Bundle;

public class ConditionalUserProperty {
    public String origin;
    public String name;
    public Object value;
    public String triggerEventName;
    public long triggerTimeout;
    public String timedOutEventName;
    public Bundle timedOutEventParams;
    public String triggeredEventName;
    public Bundle triggeredEventParams;
    public long timeToLive;
    public String expiredEventName;
    public Bundle expiredEventParams;
    public long creationTimestamp;
    public boolean active;
    public long triggeredTimestamp;
}
