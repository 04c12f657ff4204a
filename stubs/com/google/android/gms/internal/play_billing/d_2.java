// Stands in for the Play Store's in-app billing service interface as R8 renamed it in Play Billing's
// internals (not a class of the served billing 7.1.1), under the name the decompiled
// app.core.util.BillingBundleTask holds as the bound service.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface d_2 extends IInterface {
}
