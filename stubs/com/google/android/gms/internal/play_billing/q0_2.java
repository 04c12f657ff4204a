// Stands in for Play Billing's result-bundle helper as R8 renamed it (not a class of the served billing
// 7.1.1), under the name the decompiled app.core.util.BillingBundleTask calls: h(result, reason) is a bundle
// carrying the result's response code and debug message and the reason the call failed.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

import billing.BillingOutcome;

public final class q0_2 {
    private q0_2() {
    }

    public static Bundle h(BillingOutcome outcome, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", outcome.result.getResponseCode());
        bundle.putString("DEBUG_MESSAGE", outcome.result.getDebugMessage());
        bundle.putInt("FAILURE_REASON", reason);
        return bundle;
    }
}
