package app.settings.preferences;

import android.graphics.drawable.Drawable;

import actions.Action;
import actions.ActivityAction;
import androidx.preference.Preference;
import util.BuildConfig;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded drawable as the preference icon; the placeholder is shown meanwhile, and clearing
 * removes the icon entirely.
 */
public final class IconTarget2 extends CustomTarget {
   public final Preference preference;
   public final ActivityAction item;

   public IconTarget2(Preference preference, ActivityAction item) {
      super();
      this.preference = preference;
      this.item = item;
   }

   @Override
   public final void onLoadStarted(Drawable drawable) {
      preference.setIcon(drawable);
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Drawable drawable = (Drawable) resource;
      Preference preference = this.preference;
      preference.setIcon(drawable);
      Action action = item;
      // An icon background colour of 0 means no tint is applied.
      if (action.getIconBackgroundColor() != 0) {
         // If the icon was given only as a resource id, getIcon loads the drawable from it first
         // so the tint has something to apply to.
         Drawable icon = preference.getIcon();
         if (icon != null) {
            icon.setTint(BuildConfig.resolveColor(action.getIconBackgroundColor()));
         }
      }
   }

   @Override
   public final void onLoadCleared(Drawable drawable) {
      preference.setIcon(null);
   }
}
