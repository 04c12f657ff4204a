// Stands in for the Google measurement service's app metadata (play-services-measurement, not served here)
// under the name the decompiled app.core.util.BillingBundleTask hands to the service: the app it asks for.
package app.core.util;

public final class RequestInfo {
    public final String appId;

    public RequestInfo(String appId) {
        this.appId = appId;
    }
}
