package wallpaper.source;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import animation.AnimatorUpdateHandler;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import functions.Producer;

import icons.ProcessorCompanion;
import icons.ProcessorListener;

import runtime.NullChecks;

/**
 * Kind 0 builds the gradient's animator: one second, linear from 0 to 1, with updates sent to the
 * GradientWallpaperSource target. Other kinds need an IconicsAnimationProcessor target. A
 * mismatched target throws ClassCastException.
 */
public final class AnimatorFactory implements Producer {
    public final int kind;
    public final Object target;

    public AnimatorFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(1000L);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new AnimatorUpdateHandler(1, (GradientWallpaperSource) obj));
                return animator;
            default:
                ProcessorCompanion companion = IconicsAnimationProcessor.Companion;
                NullChecks.checkParameter("this$0", (IconicsAnimationProcessor) obj);
                return new ProcessorListener((IconicsAnimationProcessor) obj);
        }
    }
}
