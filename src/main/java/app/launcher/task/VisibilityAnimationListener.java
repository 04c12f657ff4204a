/*
 * Ties an animation to one entry of the activity's dotViews. The ImageView at index becomes
 * visible when the animation starts and becomes invisible, keeping its layout space, when it ends.
 * Repeats change nothing.
 */
package app.launcher.task;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
	public final int index;
	public final ParentalControlCheckActivity activity;

	public VisibilityAnimationListener(ParentalControlCheckActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		((ImageView)activity.dotViews.get(this.index)).setVisibility(0);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		((ImageView)activity.dotViews.get(this.index)).setVisibility(4);
	}
}
