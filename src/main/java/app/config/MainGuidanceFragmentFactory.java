/*
 * Provides the fragment builder whose a method creates a new MainGridFragment on each call.
 */
package app.config;

public final class MainGuidanceFragmentFactory extends androidx.leanback.app.x_2 {
    public MainGuidanceFragmentFactory() {
        super(0);
    }

    @Override
    public final androidx.fragment.app.Fragment a() {
        return new MainGridFragment();
    }
}
