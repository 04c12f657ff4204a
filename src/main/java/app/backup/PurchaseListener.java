package app.backup;

import java.util.ArrayList;

/**
 * Receives what {@link PurchaseManager} learns from the Play Store: the premium status after each
 * purchase check, and the product list once it has been queried.
 */
public interface PurchaseListener {
    /** Called with true when the full version is purchased and acknowledged, false otherwise. */
    void onPremiumStatusChanged(boolean purchased);

    /** Called with the product details of every product the store returned. */
    void onPurchasesChanged(ArrayList products);
}
