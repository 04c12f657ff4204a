// Stands in for the proxy of the Play Store's in-app billing service as R8 renamed it in Play Billing's
// internals (not a class of the served billing 7.1.1), under the name the decompiled
// app.core.util.BillingBundleTask calls: R(package, product type, product id) asks the remote service for a
// result bundle. No Play Store runs here, so nothing implements it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class b_2 implements d_2 {
    public abstract Bundle R(String packageName, String productType, String productId) throws RemoteException;
}
