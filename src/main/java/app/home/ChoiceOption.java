package app.home;

/**
 * One option of an enum-valued preference. The stored form is {@link #getValue()}, so each
 * enum's values must stay unique and stable.
 *
 * <p>Implementations name the label and availability accessors in one of two ways
 * (getTitleRes/getLabelResId, isSupported/isEnabled). Each pair forwards to the other, so an
 * implementation overrides one method of each pair.
 */
public interface ChoiceOption {
    int getValue();

    default int getTitleRes() {
        return getLabelResId();
    }

    default int getLabelResId() {
        return getTitleRes();
    }

    default int labelResId() {
        return getTitleRes();
    }

    default boolean isSupported() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return isSupported();
    }

    /** Only available options are offered in the settings lists. */
    default boolean isAvailable() {
        return isSupported();
    }
}
