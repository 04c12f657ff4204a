// Stands in for Play Billing's table of fixed results under the name the decompiled
// app.core.util.BillingBundleTask reads: a disconnected service and an internal error, with the served
// response codes.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
    public static final BillingOutcome serviceDisconnected =
            new BillingOutcome(BillingResponseCode.SERVICE_DISCONNECTED, "The billing service is disconnected.");
    public static final BillingOutcome internalError =
            new BillingOutcome(BillingResponseCode.ERROR, "An internal error occurred.");

    private BillingResults() {
    }
}
