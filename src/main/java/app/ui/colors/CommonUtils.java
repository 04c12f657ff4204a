package app.ui.colors;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers of the colour picker.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The colour with its HSL lightness set to {@code luminance} (0 = black, 0.5 = the pure hue,
     * 1 = white); hue, saturation and alpha are kept. A fully transparent colour (alpha 0, which
     * the app stores as "no colour") has nothing to adjust and gives null.
     */
    public static Integer adjustLuminance(int color, float luminance) {
        if (Color.alpha(color) == 0) {
            return null;
        }
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        hsl[2] = Math.max(0f, Math.min(1f, luminance));
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }

    /** The HSL lightness of the colour, 0 to 1. */
    public static float luminanceOf(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return hsl[2];
    }
}
