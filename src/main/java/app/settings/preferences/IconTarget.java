/*
 * Glide target that hands a loaded drawable to one of four receivers, chosen by the variant
 * number. Variant 0 sets the action fragment's title icon, 1 sets a Preference's icon, and 2 sets
 * the category fragment's title icon. Any other variant caches the drawable on a guided fragment
 * and shows it in an image view. The target is stored as an Object and cast on each callback, so
 * it must match the variant or a ClassCastException follows.
 */
package app.settings.preferences;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.preferences.ui.PreferenceGuidedFragment;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

public final class IconTarget extends CustomTarget {
    public final int variant;
    public final Object target;

    public IconTarget(int variant, Object target) {
        super();
        this.variant = variant;
        this.target = target;
    }

    private final void skipActionIcon(Drawable drawable) {}

    private final void skipPreferenceIcon(Drawable drawable) {}

    private final void skipCategoryIcon(Drawable drawable) {}

    private final void skipGuidedIcon(Drawable drawable) {}

    /**
     * Load failures are ignored for every variant, and whatever icon was shown before stays.
     */
    @Override
    public void onLoadFailed(Drawable drawable) {
        int variant = this.variant;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.variant) {
            case 0:
                ((ActionPreferencesFragment) this.target).setTitleIcon((Drawable) obj);
                return;
            case 1:
                ((Preference) this.target).setIcon((Drawable) obj);
                return;
            case 2:
                ((CategoryPreferencesFragment) this.target).setTitleIcon((Drawable) obj);
                return;
            default:
                PreferenceGuidedFragment preferenceGuidedFragment = (PreferenceGuidedFragment) this.target;
                // The drawable is cached before the view checks, so it is kept even when the
                // fragment has no view yet or the image view is missing.
                preferenceGuidedFragment.cachedIcon = (Drawable) obj;
                View view = preferenceGuidedFragment.getView();
                if (view != null) {
                    ImageView imageView = (ImageView) view.findViewById(2131427708);
                    if (imageView != null) {
                        imageView.setImageDrawable((Drawable) obj);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Only variant 1 clears its icon when Glide clears the load. The other variants do nothing
        // here.
        switch (this.variant) {
            case 0:
                return;
            case 1:
                ((Preference) this.target).setIcon((Drawable) null);
                return;
            default:
                return;
        }
    }
}
