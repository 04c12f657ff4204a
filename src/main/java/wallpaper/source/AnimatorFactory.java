package wallpaper.source;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import animation.AnimatorUpdateHandler;

import kotlin.jvm.functions.Function0;




/**
 * Kind 0 builds the gradient's animator: one second, linear from 0 to 1, with updates sent to the
 * GradientWallpaperSource target. No other kind is used (the merged Iconics animation-processor
 * role has no user here, and Iconics is not on the class path); it throws. A mismatched target
 * throws ClassCastException.
 */
public final class AnimatorFactory implements Function0 {
    public final int kind;
    public final Object target;

    public AnimatorFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(1000L);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new AnimatorUpdateHandler(1, (GradientWallpaperSource) obj));
                return animator;
            default:
                throw new IllegalStateException("AnimatorFactory kind " + this.kind + " has no target here");
        }
    }
}
