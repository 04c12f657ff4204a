package app.settings.preferences;

import android.graphics.drawable.Drawable;

import actions.Action;
import actions.ActivityAction;
import androidx.preference.Preference;
import colors.ColorUtils;
import resources.ResourceCompat;
import targets.DrawableTarget;
import transitions.Transition;

/**
 * Shows a loaded drawable as the preference icon; the placeholder is shown meanwhile, and clearing
 * removes the icon entirely.
 */
public final class IconTarget2 extends DrawableTarget {
   public final Preference preference;
   public final ActivityAction item;

   public IconTarget2(Preference preference, ActivityAction item) {
      super(0);
      this.preference = preference;
      this.item = item;
   }

   @Override
   public final void setPlaceholder(Drawable drawable) {
      preference.setIcon(drawable);
   }

   @Override
   public final void applyResource(Object resource, Transition transition) {
      Drawable drawable = (Drawable) resource;
      Preference preference = this.preference;
      preference.setIcon(drawable);
      Action action = item;
      // A badge resource id of 0 means no tint is applied.
      if (action.getBadgeResId() != 0) {
         // If the icon was given only as a resource id, the drawable is loaded from it first so
         // the tint has something to apply to.
         if (preference.mIcon == null) {
            int iconResId = preference.mIconResId;
            if (iconResId != 0) {
               preference.mIcon = ResourceCompat.getDrawable(preference.mContext, iconResId);
            }
         }
         Drawable icon = preference.mIcon;
         if (icon != null) {
            icon.setTint(ColorUtils.getColor(action.getBadgeResId()));
         }
      }
   }

   @Override
   public final void clearIcon(Drawable drawable) {
      preference.setIcon(null);
   }
}
