package app.settings.preferences;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;

import app.preferences.ui.PreferenceGuidedFragment;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

/**
 * Image-load target: variant 0 sets the action fragment title, 1 a preference icon, 2 the category
 * fragment title, and any other value a guided fragment's icon.
 */
public final class IconTarget extends W2.b_2 {
    public final int variant;
    public final Object target;

    public IconTarget(int variant, Object target) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    private final void skipActionIcon(Drawable drawable) {}

    private final void skipPreferenceIcon(Drawable drawable) {}

    private final void skipCategoryIcon(Drawable drawable) {}

    private final void skipGuidedIcon(Drawable drawable) {}

    @Override
    public void b(Drawable drawable) {
        int variant = this.variant;
    }

    @Override
    public final void h(Object obj, X2.c_2 transition) {
        switch (this.variant) {
            case 0:
                ((ActionPreferencesFragment) this.target).setTitleDrawable((Drawable) obj);
                return;
            case 1:
                ((Preference) this.target).C((Drawable) obj);
                return;
            case 2:
                ((CategoryPreferencesFragment) this.target).setTitleDrawable((Drawable) obj);
                return;
            default:
                // The drawable is cached before the view checks, so it is kept even when the view
                // or its image view does not exist yet.
                PreferenceGuidedFragment preferenceGuidedFragment = (PreferenceGuidedFragment) this.target;
                preferenceGuidedFragment.cachedIcon = (Drawable) obj;
                View view = preferenceGuidedFragment.i0_3;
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
    public final void i(Drawable drawable) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                ((Preference) this.target).C(null);
                return;
            default:
                return;
        }
    }
}
