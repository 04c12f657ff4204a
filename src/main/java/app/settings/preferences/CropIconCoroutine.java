/*
 * Coroutine body that refreshes the custom-icon part of a settings fragment when it runs. It
 * clears the icon selection, redraws the preview, shows the crop switch only when reset is
 * allowed, and repopulates the change-icon preference. f builds a fresh instance through k, then
 * runs that instance's body o.
 */
package app.settings.preferences;

import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.ui.settings.preference.CustomSwitchPreference;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;

public final class CropIconCoroutine extends q7.i implements x7.p_2 {
    public final BaseCustomIconPreferencesFragment fragment;

    public CropIconCoroutine(BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment, o7.c_2 continuation) {
        super(2, continuation);
        this.fragment = baseCustomIconPreferencesFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The instance built by k receives the given continuation, and its body runs straight
        // away; k7.x_2.a is returned.
        CropIconCoroutine coroutine = (CropIconCoroutine) k((P7.x_2) obj, (o7.c_2) obj2);
        k7.x_2 unit = k7.x_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final o7.c_2 k(Object obj, o7.c_2 continuation) {
        // Each call copies only the fragment, so every instance works on the same fragment.
        return new CropIconCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x2_2.r0(obj);

        BaseCustomIconPreferencesFragment basePreferencesFragment = this.fragment;
        basePreferencesFragment.clearIconSelection();
        basePreferencesFragment.updateIconPreview();

        Preference cropPreference = (CustomSwitchPreference) basePreferencesFragment.findPreference("action_card_icon_crop");
        // findPreference returns null when the screen has no preference with that key, and the
        // visibility update is then skipped.
        if (cropPreference != null) {
            cropPreference.setVisible(basePreferencesFragment.isResetAllowed());
        }
        basePreferencesFragment.populateIconPreference("action_card_change_icon");

        return k7.x_2.a;
    }
}
