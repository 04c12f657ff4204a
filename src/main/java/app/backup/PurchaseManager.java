package app.backup;

import N4.p0_2;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.q0_2;

import app.home.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.e1_2;

import org.json.JSONObject;

import s4.e0_2;

public final class PurchaseManager {

    public static final PurchaseManager INSTANCE = new PurchaseManager();
    public static y2.f_2 listener;
    public static final ArrayList listeners = new ArrayList();
    public static int responseCode = 0;
    public static boolean purchasePending;
    public static long retryDelayMs = 1000;
    public static final k7.l_2 billingClientHolder = k7.a_2.d(new O6.a_2(7));

    public static void processPurchases(List purchases) {
        if (purchases == null) {
            return;
        }
        Iterator it = purchases.iterator();
        while (true) {
            if (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.a().contains("pt.basic")) {
                    notifyListeners(false);
                    return;
                }
                if (purchase.a().contains("pt.full")) {
                    JSONObject json = purchase.c;
                    int state = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    if (state == 2) {
                        purchasePending = true;
                        notifyListeners(false);
                    } else if (json.optInt("purchaseState", 1) != 4) {
                        if (json.optBoolean("acknowledged", true)) {
                            AppPreferences.nexpLastStartDate.set(System.currentTimeMillis());
                            notifyListeners(true);
                        } else {
                            // unacknowledged purchases are acknowledged with their token first
                            I5.b_2 builder = p0_2.j();
                            builder.c(json.optString("token", json.optString("purchaseToken")));
                            p0_2 params = builder.b();
                            getBillingClient().a(params, new K0.c_2(22));
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    public static void queryPurchases() {
        y2.b_2 surfaceHandler = getBillingClient();
        p0_2 paramsBuilder = F0.f_2.f();
        paramsBuilder.l();
        F0.f_2 method = paramsBuilder.e();

        E4.h_2 surface = new E4.h_2(25);
        String productType = method.i();
        if (!surfaceHandler.b()) {
            surfaceHandler.u(2, 9, y2.w_2.k);
            com.google.android.gms.internal.play_billing.z_2 zVar = com.google.android.gms.internal.play_billing.C_2.D;
            E4.h_2.b(T_2.G);

        } else if (TextUtils.isEmpty(productType)) {
            q0_2.f("BillingClient", "Please provide a valid product type.");
            surfaceHandler.u(50, 9, y2.w_2.f);
            com.google.android.gms.internal.play_billing.z_2 zVar2 = com.google.android.gms.internal.play_billing.C_2.D;
            E4.h_2.b(T_2.G);

        } else {

            y2.l_2 httpHandler = new y2.l_2(surfaceHandler, productType, surface);
            F4.k_2 errorCallback = new F4.k_2(surfaceHandler, surface);
            if (y2.b_2.f(httpHandler, 30000L, errorCallback, surfaceHandler.s(), surfaceHandler.j()) == null) {
                surfaceHandler.u(25, 9, surfaceHandler.g());
                com.google.android.gms.internal.play_billing.z_2 zVar2 = com.google.android.gms.internal.play_billing.C_2.D;
                E4.h_2.b(T_2.G);
            }
        }
    }

    public static y2.b_2 getBillingClient() {
        return (y2.b_2) billingClientHolder.getValue();
    }

    public static void notifyListeners(boolean isFullPurchased) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PurchaseListener) it.next()).onPurchaseStateChanged(isFullPurchased);
        }
    }

    public static void reconnect() {
        W7.e_2 dispatcher = P7.J_2.a;
        P7.A_2.G(P7.A_2.c(W7.d_2.E), null, new BackoffRetryCoroutine(), 3);
    }

    public final void onSetupFinished(y2.d_2 billingResult) {
        int i = billingResult.a;
        responseCode = i;
        if (i == 0) {
            B0.c_2 fullProductBuilder = new B0.c_2(6);
            fullProductBuilder.c = "pt.full";
            fullProductBuilder.d = "inapp";
            y2.h_2 fullProduct = fullProductBuilder.b();
            B0.c_2 basicProductBuilder = new B0.c_2(6);
            basicProductBuilder.c = "pt.basic";
            basicProductBuilder.d = "inapp";
            e0_2 listOf = s4.I_2.B(fullProduct, basicProductBuilder.b());
            y2.g_2 fVar = e1_2.c();
            fVar.c(listOf);
            e1_2 params = fVar.a();
            getBillingClient().d(params, new K0.c_2(23));

            queryPurchases();
        } else if (i != -3 && i != -1 && i != 2 && i != 6 && i != 12) {
            notifyListeners(false);
        } else {
            reconnect();
        }
    }

    public final void onPurchasesUpdated(y2.d_2 billingResult, List purchases) {
        int code = billingResult.a;
        responseCode = 0;
        purchasePending = false;
        if (code != 0) {
            if (code != 1) {
                if (code != 4) {
                    if (code != 7) {
                        responseCode = code;
                        notifyListeners(false);
                        return;
                    } else {
                        responseCode = code;
                        queryPurchases();
                        return;
                    }
                }
                responseCode = code;
                return;
            }
            return;
        }
        processPurchases(purchases);
    }
}
