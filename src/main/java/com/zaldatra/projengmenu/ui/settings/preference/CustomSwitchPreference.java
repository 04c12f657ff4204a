/*
 * Switch preference that, on each bind, tints the switch's track and thumb with the launcher's
 * contrast tint colour while it is checked and clears the tint while it is unchecked. Nothing
 * changes when that colour is 0 or the layout has no android.R.id.switch_widget view.
 */
package com.zaldatra.projengmenu.ui.settings.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Switch;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import app.home.AppPreferences;

import kotlin.Lazy;

import util.BuildConfig;

public final class CustomSwitchPreference extends SwitchPreference {
    public CustomSwitchPreference(final Context context) {
        this(context, null);
    }

    public CustomSwitchPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public CustomSwitchPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final Lazy lazy = AppPreferences.sharedPreferences;
        // Read anew at each bind, so a changed tint colour shows the next time the row binds.
        final int contrastColor = AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor);

        if (contrastColor != 0) {
            final Switch aSwitch = (Switch) holder.findViewById(android.R.id.switch_widget);

            if (aSwitch != null) {
                final ColorStateList colorStateList;

                // The choice follows the checked state at bind time; a null list removes the tint,
                // so the unchecked switch keeps its default look.
                if (aSwitch.isChecked()) {
                    colorStateList = ColorStateList.valueOf(BuildConfig.resolveColor(contrastColor));
                } else {
                    colorStateList = null;
                }

                aSwitch.setTrackTintList(colorStateList);
                aSwitch.setThumbTintList(colorStateList);
            }
        }
    }
}
