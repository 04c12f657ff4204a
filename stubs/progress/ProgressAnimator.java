// Stands in for a library animator that R8 merged into app.factory.SwitchAnimatorListener
// (kind 6): each time `animator` ends, the listener resets the state and starts it again
// (material's indeterminate progress animators loop this way, through package-private classes).
package progress;

import android.animation.ValueAnimator;

public class ProgressAnimator {
    public final ValueAnimator animator;
    /** Progress of the current cycle, 0 to 1; the animator's updates write it. */
    public float fraction;

    public ProgressAnimator(ValueAnimator animator) {
        this.animator = animator;
        animator.addUpdateListener(a -> fraction = a.getAnimatedFraction());
    }

    /** Puts the cycle back at its start before the animator runs again. */
    public void reset() {
        fraction = 0f;
    }
}
