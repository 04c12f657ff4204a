// Stands in for leanback's slide listener under the minified name the decompiled app.support.SupportUtils
// imports (the served leanback 1.0.0 keeps it private to its translation animator). It listens to the slide
// transition and its animator: a cancelled slide leaves its reached position on the view in the hierarchy
// (R.id.transitionPosition) for the next slide to start from, a paused one shows the view at its end
// translation until it resumes, and the end of the transition leaves the view at its end translation.
package androidx.leanback.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.transition.Transition;
import android.view.View;

import androidx.leanback.R;

public class k_2 extends AnimatorListenerAdapter implements Transition.TransitionListener {
    private final View movingView;
    private final View viewInHierarchy;
    private final int startPosX;
    private final int startPosY;
    private final float startX;
    private final float startY;
    private final float terminalX;
    private final float terminalY;
    private float pausedX;
    private float pausedY;

    /** Made when movingView already stands at its start translation, which startPosX/Y is the position of. */
    public k_2(View movingView, View viewInHierarchy, int startPosX, int startPosY, float terminalX, float terminalY) {
        this.movingView = movingView;
        this.viewInHierarchy = viewInHierarchy;
        this.startPosX = startPosX;
        this.startPosY = startPosY;
        this.startX = movingView.getTranslationX();
        this.startY = movingView.getTranslationY();
        this.terminalX = terminalX;
        this.terminalY = terminalY;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        int[] position = {startPosX + Math.round(movingView.getTranslationX() - startX), startPosY + Math.round(movingView.getTranslationY() - startY)};
        viewInHierarchy.setTag(R.id.transitionPosition, position);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        pausedX = movingView.getTranslationX();
        pausedY = movingView.getTranslationY();
        movingView.setTranslationX(terminalX);
        movingView.setTranslationY(terminalY);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        movingView.setTranslationX(pausedX);
        movingView.setTranslationY(pausedY);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        movingView.setTranslationX(terminalX);
        movingView.setTranslationY(terminalY);
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
