package media;

/**
 * What an {@link ImageItem} holds, and so how the home background shows it. {@link #code} is the
 * stored value (an item keeps the code, not the constant) and equals the ordinal, which the
 * wallpaper controller switches on: IMAGE loads through Glide; DRAWABLE (a package resource or a
 * built-in provider's drawable), ANIMATED (an animated image file), LOTTIE (a Lottie JSON) and
 * COLOR (a "#RRGGBB" text) are decoded into a drawable; VIDEO plays in the video player.
 */
public enum ImageType {
    IMAGE,
    DRAWABLE,
    ANIMATED,
    LOTTIE,
    VIDEO,
    COLOR;

    public final int code;
    /** The same value as {@link #code}. */
    public final int id;

    ImageType() {
        this.code = ordinal();
        this.id = this.code;
    }

    public int getCode() {
        return code;
    }

    /** An unknown code (a newer stored value) reads as IMAGE. */
    public static ImageType fromCode(int code) {
        ImageType[] types = values();
        return code >= 0 && code < types.length ? types[code] : IMAGE;
    }
}
