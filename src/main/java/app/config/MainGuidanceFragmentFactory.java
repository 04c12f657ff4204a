package app.config;

public final class MainGuidanceFragmentFactory extends androidx.leanback.app.x_2 {
    public MainGuidanceFragmentFactory() {
        super(0);
    }

    @Override
    public final app.fragment.D_2 a() {
        return new MainGridFragment();
    }
}
