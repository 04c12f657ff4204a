package app.home;

/**
 * How a PreferenceItem is shown and gated in the settings screens. Each flag is one bit of the
 * item's flags, so several can be combined with |.
 */
public enum PreferenceFlag {
    PREMIUM,
    ACCESSIBILITY_REQUIRED,
    ACCESSIBILITY_RECOMMENDED,
    TIME_PREFERENCE,
    PERCENT_PREFERENCE,
    COLOR,
    EDITABLE_TEXT_PREFERENCE,
    ENUM_AS_SLIDER_PREFERENCE;

    /** The bit of this flag. */
    public final int a() {
        return 1 << ordinal();
    }
}
