package app.inputs;

import android.content.Context;

import app.home.AppPreferences;
import app.home.InputSourceType;
import app.home.TvInputRegistry;

/**
 * Names of the TV input sources: the key that system input ids contain, the plain name, and the
 * label shown to the user (a name the user gave the source, else the system input's label, else
 * the plain name).
 */
public final class InputSourceNames {
    private InputSourceNames() {
    }

    /** "HDMI1".."HDMI4", "AV", "ANDROID" or "UNKNOWN": what passthrough input ids contain. */
    public static String getSourceKey(InputSourceType type) {
        switch (type) {
            case SOURCE_HDMI1:
                return "HDMI1";
            case SOURCE_HDMI2:
                return "HDMI2";
            case SOURCE_HDMI3:
                return "HDMI3";
            case SOURCE_HDMI4:
                return "HDMI4";
            case SOURCE_AV:
                return "AV";
            case SOURCE_ANDROID:
                return "ANDROID";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * The name to match against system input labels. With ignoreCustomName the user's own name
     * for the source is skipped, which matching needs.
     */
    public static String getSearchName(Context context, InputSourceType type, boolean ignoreCustomName) {
        if (!ignoreCustomName) {
            String custom = customName(type);
            if (custom != null) {
                return custom;
            }
        }
        return plainName(type);
    }

    public static String getLabel(Context context, InputSourceType type) {
        String custom = customName(type);
        if (custom != null) {
            return custom;
        }
        if (type.value >= InputSourceType.SOURCE_HDMI1.value) {
            String inputId = TvInputRegistry.findMatchingInputId(type);
            String systemLabel = inputId != null ? TvInputRegistry.getInputLabel(inputId) : null;
            if (systemLabel != null && !systemLabel.equals(inputId)) {
                return systemLabel;
            }
        }
        return plainName(type);
    }

    private static String customName(InputSourceType type) {
        // Key mapping stores the name under the source's constant (KeyMappingFragment).
        String name = (String) AppPreferences.nameInput.getValue(type);
        return name == null || name.isEmpty() ? null : name;
    }

    private static String plainName(InputSourceType type) {
        switch (type) {
            case SOURCE_HDMI1:
                return "HDMI 1";
            case SOURCE_HDMI2:
                return "HDMI 2";
            case SOURCE_HDMI3:
                return "HDMI 3";
            case SOURCE_HDMI4:
                return "HDMI 4";
            case SOURCE_AV:
                return "AV";
            case SOURCE_ANDROID:
                return "Android TV";
            default:
                return "";
        }
    }
}
