/*
 * Reacts to animator lifecycle events, with `kind` deciding what each callback does to `target`.
 * Kind 0 hides a view at the end, and kind 1 launches an activity's pending intent and finishes it
 * with a success result. Kind 4 steps a frame index on each repeat, kind 5 notifies state
 * listeners when expansion starts and collapse ends, and kind 6 restarts a progress animator
 * whenever it ends. Kinds without a case in a callback fall through to the adapter's default.
 */
package app.factory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

import anim.FrameAnimator;
import anim.StateListener;

import layout.LayoutState;

import progress.ProgressAnimator;

import java.util.ArrayList;

import runtime.Intrinsics;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction; it must match the runtime type of `target` for the callbacks that
     * cast it.
     */
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(int index, Object obj) {
        super();
        this.kind = index;
        this.target = obj;
    }

    /**
     * No kind changes cancel handling, so cancelling does not run the end-of-animation actions
     * below.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.e("animation", animator);
                super.onAnimationEnd(animator);
                AnimatedView view = (AnimatedView) this.target;
                // 8 is View.GONE, so the view stops taking layout space once the animation created
                // by ObjectFactory kind 0 ends.
                view.setVisibility(8);
                break;
            case 1:
                Intrinsics.e("animation", animator);
                super.onAnimationEnd(animator);
                ParentalControlCheckActivity activity = (ParentalControlCheckActivity) this.target;
                Intent launchIntent = activity.launchIntent;
                // A missing launch intent skips the launch, but the activity is still finished.
                if (launchIntent != null) {
                    activity.launch(launchIntent);
                }
                // -1 is Activity.RESULT_OK, so the caller sees success before the activity closes.
                activity.setResult(-1);
                activity.finish();
                break;
            // Kinds 2, 3 and 7 were library listeners (HideBottomViewOnScrollBehavior,
            // leanback GuidedActionsStylist.ViewHolder, appcompat ActionBarOverlayLayout) that clear
            // those classes' non-public animator fields. Nothing in the app creates them and the
            // fields cannot be reached from here, so they are left out.
            case 5:
                LayoutState state = (LayoutState) this.target;
                // Iterates a snapshot of the listeners, so a listener that adds or removes
                // listeners while being notified does not change this loop.
                ArrayList copy = new ArrayList(state.listeners);
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    ((StateListener) copy.get(i)).onCollapsed(state);
                }
                break;
            case 6:
                ProgressAnimator mAnimator = (ProgressAnimator) this.target;
                // Resetting and then starting again at every end makes the animator loop
                // continuously until something else stops it.
                mAnimator.reset();
                mAnimator.animator.start();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 4:
                super.onAnimationRepeat(animator);
                FrameAnimator container = (FrameAnimator) this.target;
                // The index wraps around the frame count: with 3 frames, index 2 becomes 0.
                container.index = (container.index + 1) % container.sequence.frames.length;
                // The dirty flag marks that the frame index changed since the last draw.
                container.dirty = true;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 5:
                LayoutState state = (LayoutState) this.target;
                // Same snapshot iteration as the collapse case, this time reporting expansion when
                // the animation starts.
                ArrayList copy = new ArrayList(state.listeners);
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    ((StateListener) copy.get(i)).onExpanded(state);
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
