package app.home;

import media.ImageType;

/**
 * How the wallpaper on screen is paused and resumed, by its type: 1 the video player, 2 and 3 an
 * animatable drawable (a resource drawable, an animated image), 4 a Lottie drawable, 0 nothing.
 */
final class ContentTypeSwitchMap {
    static final int[] $SwitchMap$model$ImageType = new int[ImageType.values().length];

    static {
        $SwitchMap$model$ImageType[ImageType.VIDEO.ordinal()] = 1;
        $SwitchMap$model$ImageType[ImageType.DRAWABLE.ordinal()] = 2;
        $SwitchMap$model$ImageType[ImageType.ANIMATED.ordinal()] = 3;
        $SwitchMap$model$ImageType[ImageType.LOTTIE.ordinal()] = 4;
    }

    private ContentTypeSwitchMap() {
    }
}
