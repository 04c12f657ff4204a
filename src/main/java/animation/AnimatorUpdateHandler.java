package animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import wallpaper.source.GradientWallpaperSource;

/**
 * An animator step listener; {@link #kind} selects the target. Kind 1: one frame of the gradient
 * wallpaper's colour transition. Both ends move from their previous colour to their target
 * colour through L*a*b* space (the source's evaluator), become the colours shown now, and are
 * applied to the gradient drawable the background shows.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int kind, Object target) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown animator update kind " + kind);
        }
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        GradientWallpaperSource source = (GradientWallpaperSource) target;
        float fraction = animation.getAnimatedFraction();
        int start = ((Number) source.hsvState.evaluate(fraction, source.previousStart, source.targetStart)).intValue();
        int end = ((Number) source.hsvState.evaluate(fraction, source.previousEnd, source.targetEnd)).intValue();
        source.startColor = start;
        source.endColor = end;
        GradientDrawable drawable = (GradientDrawable) source.fallbackWallpaper.getValue();
        drawable.setColors(new int[]{start, end});
        drawable.invalidateSelf();
    }
}
