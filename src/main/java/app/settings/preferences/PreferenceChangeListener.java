/*
 * Change listener for two seek-bar settings of a category: kind 0 stores the new value as the
 * column count, and any other kind turns a step into a size scale. Both write the value into the
 * fragment's category, set the seek bar's summary, ask the fragment to refresh and return true so
 * the preference keeps the new value.
 */
package app.settings.preferences;

import androidx.preference.Preference;

import actions.CategoryConfig;
import checks.NullChecks;
import com.zaldatra.projengmenu.ui.settings.preference.CustomSeekBarPreference;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;
import androidx.preference.Preference.OnPreferenceChangeListener;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements OnPreferenceChangeListener {
   public final int kind;
   public final CategoryPreferencesFragment fragment;
   public final CustomSeekBarPreference preference;

   public PreferenceChangeListener(CategoryPreferencesFragment fragment, CustomSeekBarPreference preference, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.preference = preference;
   }

   @Override
   public final boolean onPreferenceChange(Preference changed, Object newValue) {
      Preference seekBar = this.preference;
      CategoryPreferencesFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            int defaultId = CategoryPreferencesFragment.DEFAULT_ID;
            NullChecks.checkParameter("newValue", newValue);
            // The new value is expected to be an Integer; any other type fails here with a
            // ClassCastException.
            int intValue = (Integer) newValue;
            fragment.getCategory().setColumns(intValue);
            // A value of 0 shows a string resource as the summary instead of the digit; any other
            // value is shown as its number.
            seekBar.setSummary(intValue == 0 ? fragment.getString(2132083184) : String.valueOf(intValue));
            fragment.onPreferenceChangedRefresh();
            return true;
         }
         default: {
            int defaultId = CategoryPreferencesFragment.DEFAULT_ID;
            NullChecks.checkParameter("newValue", newValue);
            int intValue = (Integer) newValue;
            CategoryConfig category = fragment.getCategory();
            // seek bar steps 0..4 map to scale factors 0.6..1.4
            float scale;
            // Values outside 0..4, such as 7 or -1, keep the 0.8 set on entering this branch and
            // get an empty summary; step 3, for example, gives scale 1.2 and summary L.
            if (intValue != 0) {
               scale = 0.8F;
               if (intValue != 1) {
                  if (intValue != 2) {
                     if (intValue != 3) {
                        if (intValue == 4) {
                           scale = 1.4F;
                        }
                     } else {
                        scale = 1.2F;
                     }
                  } else {
                     scale = 1.0F;
                  }
               }
            } else {
               scale = 0.6F;
            }
            category.setScale(scale);
            String[] sizes = {"XS", "S", "M", "L", "XL"};
            seekBar.setSummary(intValue >= 0 && intValue <= 4 ? sizes[intValue] : "");
            fragment.onPreferenceChangedRefresh();
            return true;
         }
      }
   }
}
