package theme;

import android.content.Context;
import android.util.TypedValue;

import app.home.InputSourceType;
import app.inputs.InputSourceNames;

/**
 * Small lookups the settings screens share: the shown name of an input source and colours taken
 * from the current theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The name of an input source as the settings show it. With {@code ignoreCustomName} the
     * name the user gave the source is skipped, so the plain source name (for example "HDMI 1")
     * comes back.
     */
    public static String getLabel(Context context, InputSourceType type, boolean ignoreCustomName) {
        return InputSourceNames.getSearchName(context, type, ignoreCustomName);
    }

    /**
     * The shown name of the input source whose {@link InputSourceType#value} is
     * {@code sourceValue}: the user's name for it, else the system's input label, else the plain
     * source name. Throws IllegalArgumentException for a value no source has.
     */
    public static String getSourceName(Context context, int sourceValue) {
        for (InputSourceType type : InputSourceType.values()) {
            if (type.value == sourceValue) {
                return InputSourceNames.getLabel(context, type);
            }
        }
        throw new IllegalArgumentException("No enum constant with value " + sourceValue);
    }

    /**
     * The colour the context's theme sets for the attribute {@code attr}; {@code defaultColor}
     * when the theme does not set it or sets something that is not a colour.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            try {
                return context.getColor(value.resourceId);
            } catch (RuntimeException notAColour) {
                return defaultColor;
            }
        }
        return defaultColor;
    }
}
