/*
 * Builds one of three animators for a NowPlayingCardView on demand, chosen by kind: a
 * background-color animator, an icon-color animator, or a focus animation picked by a user
 * preference. Each color animator reports its updates through a ColorAnimationListener given the
 * same kind number. The focus branch returns null when the preference selects no animation, so the
 * result may be null.
 */
package app.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import app.home.AppPreferences;

import app.settings.guidedsteps.IndicatorAnimation;

import util.BuildConfig;

import kotlin.jvm.functions.Function0;

public final class CardAnimatorFactory implements Function0 {
  public final int kind;
  public final NowPlayingCardView layout;

  public CardAnimatorFactory(NowPlayingCardView card, int kind) {
    this.kind = kind;
    this.layout = card;
  }

  @Override
  public final Object invoke() {
    final NowPlayingCardView card = this.layout;
    switch (this.kind) {
      case 0:
          // Both ends are the background color read when invoke runs. Only this animator gets the
          // decelerate interpolator; the icon animator keeps the default.
          ValueAnimator valueAnimator = ValueAnimator.ofArgb(new int[] {card.currentBackgroundColor, card.currentBackgroundColor});
          valueAnimator.setInterpolator(new DecelerateInterpolator());
          valueAnimator.addUpdateListener(new ColorAnimationListener(card, 0));
          return valueAnimator;

      case 1:
          ValueAnimator valueAnimator2 =
              ValueAnimator.ofArgb(new int[] {card.currentIconColor, card.currentIconColor});
          valueAnimator2.addUpdateListener(new ColorAnimationListener(card, 1));
          return valueAnimator2;

      default:
        {
          // Uses the preference's ordinal, so the cases below follow the declaration order of
          // IndicatorAnimation; reordering that enum changes which animation each choice gets.
          final int selectedForFocusChange =
              ((IndicatorAnimation) AppPreferences.launcherCardFocusedAnimation.get()).ordinal();
          ObjectAnimator fadeOutAnimator = null;
          switch (selectedForFocusChange) {
            case 0:
              // The first choice builds no animator, so invoke returns null.
              break;

            case 1:
              // With a single target value, the animator starts from the card's current Z when it
              // runs. After a 300 ms delay it lifts the card to 15dp, overshooting with tension 4,
              // and the REVERSE mode with INFINITE repeats brings it back and forth without end.
              fadeOutAnimator =
                  ObjectAnimator.ofFloat(
                      card,
                      FrameLayout.Z,
                      new float[] {BuildConfig.dpToPx(15)});
              fadeOutAnimator.setInterpolator(new OvershootInterpolator(4f));
              fadeOutAnimator.setStartDelay(300L);
              fadeOutAnimator.setDuration(1000);
              fadeOutAnimator.setRepeatMode(ObjectAnimator.REVERSE);
              fadeOutAnimator.setRepeatCount(ObjectAnimator.INFINITE);
              break;

            case 2:
              // The same lift as the previous case but slower, 2000 ms each way, easing out
              // without overshoot.
              fadeOutAnimator =
                  ObjectAnimator.ofFloat(
                      card,
                      FrameLayout.Z,
                      new float[] {BuildConfig.dpToPx(15)});
              fadeOutAnimator.setStartDelay(300L);
              fadeOutAnimator.setDuration(2000L);
              fadeOutAnimator.setInterpolator(new DecelerateInterpolator());
              fadeOutAnimator.setRepeatMode(ObjectAnimator.REVERSE);
              fadeOutAnimator.setRepeatCount(ObjectAnimator.INFINITE);
              break;

            default:
              // Any other ordinal also yields null.
              break;
          }
          return fadeOutAnimator;
        }
    }
  }
}
