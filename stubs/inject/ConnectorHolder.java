// Stands in for Firebase components' Provider of the analytics connector (not served here) under the name
// the decompiled analytics.ConditionalPropertyManager imports: get answers the connector, or null when
// analytics is not there.
package inject;

public interface ConnectorHolder {
    Object get();
}
