// Stands in for the update listener of the unidentified library view behind ObjectFactory kind 0
// (see AnimatedView). Kind 0 applies the animated int as the view's height, so the animator that
// ObjectFactory builds collapses the view before SwitchAnimatorListener kind 0 hides it.
package app.factory;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ItemFilter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ItemFilter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 0) {
            throw new IllegalStateException("ItemFilter kind " + kind + " has no update step");
        }
        View view = (View) target;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        }
    }
}
