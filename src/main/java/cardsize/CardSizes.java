package cardsize;

/**
 * The card size steps of a category row (XS, S, M, L, XL) and their scale factors, as the
 * category settings offer them.
 */
public final class CardSizes {
    private static final float[] MULTIPLIERS = {0.6f, 0.8f, 1.0f, 1.2f, 1.4f};

    private CardSizes() {
    }

    /** The scale of size step 0 (XS) to 4 (XL); any other step gives M (1.0). */
    public static float getMultiplier(int size) {
        return size >= 0 && size < MULTIPLIERS.length ? MULTIPLIERS[size] : 1.0f;
    }
}
