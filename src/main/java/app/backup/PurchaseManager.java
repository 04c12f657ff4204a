/*
 * Tracks whether the full in-app product is owned and tells registered PurchaseListeners, driven
 * by Play Billing callbacks on one shared instance. When setup succeeds, onSetupFinished asks for
 * the details of pt.full and pt.basic and for owned in-app purchases. processPurchases turns each
 * purchase into a premium status, acknowledging pt.full first where needed. Transient setup
 * failures and disconnects go through reconnect, while other failures report not purchased. All
 * state is static: the last response code, the pending flag, the pt.full details and the
 * billing-unavailable flag.
 */
package app.backup;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.home.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.provider.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public final class PurchaseManager implements BillingClientStateListener, PurchasesUpdatedListener {

    public static final PurchaseManager INSTANCE = new PurchaseManager();
    /**
     * Holds the pt.full ProductDetails once onProductDetails has seen them, and stays null until
     * then.
     */
    public static ProductDetails listener;
    /**
     * Holds PurchaseListener entries; notifyListeners walks this list directly, while
     * onProductDetails walks a copy.
     */
    public static final ArrayList listeners = new ArrayList();
    /**
     * Last billing response code seen; onPurchasesUpdated resets it to 0 before it looks at the
     * new code.
     */
    public static int responseCode = 0;
    public static boolean purchasePending;
    public static long retryDelayMs = 1000;
    /**
     * The BillingClient is built on the first getBillingClient call, not when the class loads.
     */
    public static final Lazy billingClientHolder = LazyKt.lazy(new ServiceProvider(7));

    public static void processPurchases(List purchases) {
        if (purchases == null) {
            return;
        }
        Iterator it = purchases.iterator();
        while (true) {
            if (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A pt.basic purchase sends false and ends the scan, so entries after it are not
                // read, but pt.full does not end it. For [full, basic], listeners hear the full
                // result and then false.
                if (purchase.getProducts().contains("pt.basic")) {
                    notifyListeners(false);
                    return;
                }
                if (purchase.getProducts().contains("pt.full")) {
                    JSONObject json = purchaseJson(purchase);
                    // A purchaseState of 4 maps to state 2 and is handled as pending. Any other
                    // value, including a missing one read as 1, goes to the purchased branch.
                    int state = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    if (state == 2) {
                        purchasePending = true;
                        notifyListeners(false);
                    } else if (json.optInt("purchaseState", 1) != 4) {
                        // Only an acknowledged purchase is reported as true here; an
                        // unacknowledged one waits for onAcknowledged.
                        if (json.optBoolean("acknowledged", true)) {
                            AppPreferences.nexpLastStartDate.set(System.currentTimeMillis());
                            notifyListeners(true);
                        } else {
                            // unacknowledged purchases are acknowledged with their token first
                            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                            // The token field is used, falling back to purchaseToken, and to an
                            // empty string if neither is present.
                            builder.setPurchaseToken(json.optString("token", json.optString("purchaseToken")));
                            AcknowledgePurchaseParams params = builder.build();
                            getBillingClient().acknowledgePurchase(params, PurchaseManager::onAcknowledged);
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    public static void queryPurchases() {
        BillingClient surfaceHandler = getBillingClient();
        QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
        paramsBuilder.setProductType("inapp");
        QueryPurchasesParams method = paramsBuilder.build();
        // A client that is not ready, or a missing product type, answers with an error result and
        // an empty purchase list, which changes nothing.
        surfaceHandler.queryPurchasesAsync(method, (result, purchases) -> processPurchases(purchases));




    }

    public static BillingClient getBillingClient() {
        return (BillingClient) billingClientHolder.getValue();
    }

    public static void notifyListeners(boolean isFullPurchased) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PurchaseListener) it.next()).onPremiumStatusChanged(isFullPurchased);
        }
    }

    public static void reconnect() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The retry runs in backoffRetry on an IO-dispatcher coroutine, with this shared instance
        // passed in.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BackoffRetryCoroutineKt.backoffRetry(INSTANCE, continuation));
    }

    public final void onSetupFinished(BillingResult billingResult) {
        int i = billingResult.getResponseCode();
        responseCode = i;
        // On success, both product details and owned purchases are requested, and their answers
        // come back through separate callbacks.
        if (i == 0) {
            QueryProductDetailsParams.Product.Builder fullProductBuilder = QueryProductDetailsParams.Product.newBuilder();
            fullProductBuilder.setProductId("pt.full");
            fullProductBuilder.setProductType("inapp");
            QueryProductDetailsParams.Product fullProduct = fullProductBuilder.build();
            QueryProductDetailsParams.Product.Builder basicProductBuilder = QueryProductDetailsParams.Product.newBuilder();
            basicProductBuilder.setProductId("pt.basic");
            basicProductBuilder.setProductType("inapp");
            List listOf = Arrays.asList(fullProduct, basicProductBuilder.build());
            QueryProductDetailsParams.Builder fVar = QueryProductDetailsParams.newBuilder();
            fVar.setProductList(listOf);
            QueryProductDetailsParams params = fVar.build();
            getBillingClient().queryProductDetailsAsync(params, PurchaseManager::onProductDetails);

            queryPurchases();
        } else if (i != -3 && i != -1 && i != 2 && i != 6 && i != 12) {
            notifyListeners(false);
        } else {
            reconnect();
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int code = billingResult.getResponseCode();
        // Every update clears the pending flag and resets responseCode, so a purchase that is
        // still pending must set the flag again.
        responseCode = 0;
        purchasePending = false;
        // USER_CANCELED (1) leaves responseCode at 0 and notifies nobody, and ITEM_UNAVAILABLE (4)
        // only records the code. ITEM_ALREADY_OWNED (7) records it and queries purchases again so
        // the owned item gets processed. Other failures record the code and report false.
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

    /** Set when the Play Store reports that billing is not available on this device. */
    public static boolean billingUnavailable;

    static {
        // The premium gate follows what this manager reports, from the first notification on.
        listeners.add(app.premium.PremiumState.INSTANCE);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The flag is set before onSetupFinished runs, so listeners reacting to its notification
        // already see it.
        billingUnavailable = billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
        onSetupFinished(billingResult);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        reconnect();
    }

    /** Acknowledging a purchase unlocks the full version once the Play Store confirms it. */
    public static void onAcknowledged(BillingResult billingResult) {
        // Any other code leaves listeners without a notification.
        if (billingResult.getResponseCode() == 0) {
            notifyListeners(true);
        }
    }

    /**
     * Keeps the details of the full product for the purchase flow and hands the whole product
     * list to every listener. Nothing happens unless the query succeeded.
     */
    public static void onProductDetails(BillingResult billingResult, List products) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        for (Object product : products) {
            ProductDetails details = (ProductDetails) product;
            // If several entries match, the last one wins.
            if ("pt.full".equals(details.getProductId())) {
                listener = details;
            }
        }
        ArrayList productList = new ArrayList(products);
        // Copying the list lets a listener add or remove listeners during the callback without a
        // ConcurrentModificationException.
        Iterator it = new ArrayList(listeners).iterator();
        while (it.hasNext()) {
            ((PurchaseListener) it.next()).onPurchasesChanged(productList);
        }
    }

    /** The purchase as the Play Store sent it; an unreadable one reads as empty. */
    private static JSONObject purchaseJson(Purchase purchase) {
        try {
            // getOriginalJson gives the purchase's raw JSON. It is read with optInt, optBoolean
            // and optString, so missing fields fall back to the defaults given there.
            return new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
