package app.premium;

import app.backup.PurchaseListener;

import java.util.ArrayList;

/**
 * The one premium gate. Every check that a feature needs the purchased full version goes through
 * {@link #isLocked(Object)}. The state is what {@link app.backup.PurchaseManager} last reported
 * to its listeners; until it reports a completed purchase, premium features stay locked.
 */
public final class PremiumState implements PurchaseListener {
    public static final PremiumState INSTANCE = new PremiumState();

    private static volatile boolean purchased;

    private PremiumState() {
    }

    /**
     * True while premium is not purchased. The argument is the caller's application handle (the
     * app helper or the application companion); the answer does not depend on it.
     */
    public static boolean isLocked(Object owner) {
        return !purchased;
    }

    /** Same answer as {@link #isLocked(Object)}: whether the premium offer still applies. */
    public static boolean isEligible(Object owner) {
        return isLocked(owner);
    }

    @Override
    public void onPremiumStatusChanged(boolean purchased) {
        PremiumState.purchased = purchased;
    }

    @Override
    public void onPurchasesChanged(ArrayList products) {
    }
}
