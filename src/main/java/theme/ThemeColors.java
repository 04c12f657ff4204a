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
