package media;

import model.RefreshReason;

import java.util.Objects;

/**
 * A card was focused (code 4): the two colours taken from its image, for providers that follow
 * the focused card (the gradient). 0 means a colour is unknown.
 */
public final class ColorSource implements RefreshReason {
    public static final int CODE = 4;

    private final int startColor;
    private final int endColor;

    public ColorSource(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getCode() {
        return CODE;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorSource)) return false;
        ColorSource that = (ColorSource) other;
        return startColor == that.startColor && endColor == that.endColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startColor, endColor);
    }

    @Override
    public String toString() {
        return "ColorSource(startColor=" + startColor + ", endColor=" + endColor + ')';
    }
}
