package util;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.core.util.AppHelper;

/**
 * Small display helpers shared by the settings widgets and screens: density conversion and the
 * resolution of stored colour values.
 */
public final class BuildConfig {
    /** True in a debuggable build of the app. */
    public static final boolean DEBUG = false;

    /** The lowest HSL lightness adjustColor lets through. */
    public static final float MIN_LIGHTNESS = 0.5f;

    private BuildConfig() {
    }

    /** Density-independent pixels to pixels, rounded; e.g. 48 dp at density 2.0 gives 96 px. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A stored colour value as a colour: a colour resource id of the app (package byte 0x7f and a
     * resource type byte) is looked up, any other value already is an ARGB colour.
     */
    public static int resolveColor(int value) {
        boolean resourceId = (value >>> 24) == 0x7f && ((value >>> 16) & 0xff) != 0 && ((value >>> 16) & 0xff) < 0x20;
        if (resourceId) {
            try {
                return AppHelper.getInstance().getColor(value);
            } catch (Resources.NotFoundException e) {
                return value;
            }
        }
        return value;
    }

    /**
     * The colour lightened, when needed, to the HSL lightness MIN_LIGHTNESS so that it stays
     * visible on the dark settings panel; hue, saturation and alpha are kept.
     */
    public static int adjustColor(int value) {
        int color = resolveColor(value);
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        if (hsl[2] >= MIN_LIGHTNESS) {
            return color;
        }
        hsl[2] = MIN_LIGHTNESS;
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }
}
