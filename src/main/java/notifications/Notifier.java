package notifications;

import android.os.Bundle;

import app.core.util.AppHelper;
import app.guided.PremiumFragment;

/**
 * Builds the step that tells the user a feature needs premium, with a way to buy it (the premium
 * step). Screens attach it where a locked feature was chosen.
 */
public final class Notifier {
    private Notifier() {}

    /**
     * The premium step showing {@code title} and {@code description}. {@code caller} is the screen
     * that shows it; the step does not depend on it.
     */
    public static PremiumFragment createMessageStep(Object caller, String title, String description) {
        PremiumFragment fragment = new PremiumFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("desc", description);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The premium step with its usual title and description. */
    public static PremiumFragment createFragment(Object caller) {
        return createMessageStep(caller, AppHelper.getInstance().getString(2132083040),
                AppHelper.getInstance().getString(2132083039));
    }
}
