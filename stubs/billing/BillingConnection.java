// Stands in for Play Billing's client state (the served BillingClientImpl keeps it private) under the name
// the decompiled app.core.util.BillingBundleTask reads: the lock, the bound billing service and the context.
// No Play Store runs here, so no service is ever bound and every query answers "disconnected".
package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.d_2;

public final class BillingConnection {
    public final Object lock = new Object();
    public final Context context;
    public d_2 service;

    public BillingConnection(Context context) {
        this.context = context;
    }
}
