package preferences;

/**
 * Told when the appearance settings (colours, tints) have changed, so that the listener can
 * restyle itself without being rebuilt.
 */
public interface PreferenceListener {
    void onAppearanceChanged();
}
