package home;

import androidx.core.graphics.ColorUtils;

import palette.ColorState;

/**
 * Material-style shades (50 to 900) of one input colour: 500 is the colour itself, lower shades
 * mix it with white, higher shades with black. One shared state, used from the main thread.
 */
public final class ColorProcessor {
    public static final ColorState processor = new ColorState();

    private ColorProcessor() {
    }

    public static void setInput(int color) {
        processor.setInput(color);
    }

    /** Forgets the input colour and every shade computed from it. */
    public static void reset() {
        processor.clear();
    }

    /**
     * The given shade of the input colour, opaque; {@code fallback} while no input colour is set.
     */
    public static int compute(int shade, int fallback) {
        int input = processor.input;
        if (input == 0) {
            return fallback;
        }
        int cached = processor.shades.get(shade, 0);
        if (cached != 0) {
            return cached;
        }
        int base = input | 0xFF000000;
        int result;
        if (shade < 500) {
            float amount = Math.min(1f, (500 - shade) / 500f) * 0.9f;
            result = ColorUtils.blendARGB(base, 0xFFFFFFFF, amount);
        } else if (shade > 500) {
            float amount = Math.min(1f, (shade - 500) / 400f) * 0.6f;
            result = ColorUtils.blendARGB(base, 0xFF000000, amount);
        } else {
            result = base;
        }
        processor.shades.put(shade, result);
        return result;
    }
}
