/*
 * Creates one optional child view of a NowPlayingCardView and attaches it: kind 0 gives a badge
 * image along the bottom, and any other kind gives a thin progress bar. Each branch adds the view
 * to the card, sets the matching badgeEnabled or progressEnabled flag, and returns the view, which
 * starts out GONE. Sizes come from the card's mWidth and mHeight as they are when invoke runs.
 */
package app.card;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.backup.DebugFlags;

import app.home.AppPreferences;

import util.BuildConfig;


import com.zaldatra.projengmenu.R;

import kotlin.jvm.functions.Function0;

public final class CardViewFactory implements Function0 {

  public final int kind;
  public final Context context;
  public final NowPlayingCardView layout;

  public CardViewFactory(
      Context context,
      NowPlayingCardView card,
      int kind) {
    this.kind = kind;
    this.context = context;
    this.layout = card;
  }

  @Override
  public final Object invoke() {
    final NowPlayingCardView card = this.layout;
    final Context context = this.context;
    switch (this.kind) {
      case 0:
        ImageView miniIconView = new ImageView(context);
        // The int cast binds before the division, so a height of 170.9 gives 170 / 3 = 56 px tall,
        // across the card's full width.
        var params =
            new FrameLayout.LayoutParams(
                (int) card.mWidth, (int) card.mHeight / 3);
        params.gravity = Gravity.BOTTOM;

        miniIconView.setPadding(BuildConfig.dpToPx(5), BuildConfig.dpToPx(5), BuildConfig.dpToPx(5), BuildConfig.dpToPx(5));
        miniIconView.setLayoutParams(params);
        miniIconView.setScaleType(ImageView.ScaleType.FIT_START);
        miniIconView.setFocusable(false);
        miniIconView.setVisibility(View.GONE);
        miniIconView.setContentDescription(null);
        miniIconView.setId(R.id.launcherCardBadge);
        // The default focus highlight is turned off only when DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
          miniIconView.setDefaultFocusHighlightEnabled(false);
        }
        card.addView(miniIconView);
        card.badgeEnabled = true;

        return miniIconView;
      default:
        LinearProgressIndicator progressBar =
            new LinearProgressIndicator(context, null);
        
        // Width is the card width minus the height scaled by the rounded-corners preference; for
        // example, a width of 300, a height of 170 and a preference of 0.1 give 300 - 17 = 283 px.
        // The bar is 3dp tall, centred, and sits 5dp above the bottom edge.
        params = new FrameLayout.LayoutParams(
            (int) card.mWidth - (int) (card.mHeight * ((Number) AppPreferences.launcherCardRoundedCorners.get()).floatValue()), 
            BuildConfig.dpToPx(3));
        params.bottomMargin = BuildConfig.dpToPx(5);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);

        // Track and indicator colors come from lazily computed values shared through BaseCardView.
        progressBar.setTrackColor(((Number) BaseCardView.sLazyInstanceA.getValue()).intValue());
        progressBar.setIndicatorColor(((Number) BaseCardView.sLazyInstanceB.getValue()).intValue());

        // Thickness and corner radius are both 3dp, which rounds the ends of the track.
        progressBar.setTrackThickness(BuildConfig.dpToPx(3));
        progressBar.setTrackCornerRadius(BuildConfig.dpToPx(3));
        progressBar.setId(R.id.progressBar);
        if (DebugFlags.enabled) {
          progressBar.setDefaultFocusHighlightEnabled(false);
        }
        card.addView(progressBar);
        card.progressEnabled = true;
        return progressBar;
    }
  }
}
