// Stands in for Firebase Analytics' AnalyticsConnectorImpl (not served here) under the name the decompiled
// analytics.ConditionalPropertyManager casts to: its measurement SDK, which here keeps the conditional
// user properties in memory (there is no measurement service), up to 25 of them.
package connector;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultAnalyticsHandle {
    public final Sdk sdk = new Sdk();

    public static final class Sdk {
        private final List<Bundle> properties = new ArrayList<>();

        public synchronized List<Bundle> listConditionalUserProperties() {
            return new ArrayList<>(properties);
        }

        public synchronized void clearConditionalUserProperty(String name) {
            for (Iterator<Bundle> iterator = properties.iterator(); iterator.hasNext(); ) {
                if (name != null && name.equals(iterator.next().getString("name"))) {
                    iterator.remove();
                }
            }
        }

        public int getMaxUserProperties() {
            return 25;
        }

        public synchronized void setConditionalUserProperty(Bundle bundle) {
            clearConditionalUserProperty(bundle.getString("name"));
            properties.add(bundle);
        }
    }
}
