// Stands in for Play Billing's BillingResult under the name the decompiled app.core.util.BillingBundleTask
// imports: it holds the served (final) BillingResult.
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcome {
    public final BillingResult result;

    public BillingOutcome(int responseCode, String debugMessage) {
        result = BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
