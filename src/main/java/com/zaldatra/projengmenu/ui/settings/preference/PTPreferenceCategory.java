/*
 * Preference category whose header title is recoloured on each bind with the resolved launcher
 * contrast tint colour from AppPreferences. When that colour is 0, or the layout lacks an
 * android.R.id.title view, the header keeps its theme colour.
 */
package com.zaldatra.projengmenu.ui.settings.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import app.home.AppPreferences;

import kotlin.Lazy;

import util.BuildConfig;

public final class PTPreferenceCategory extends PreferenceCategory {
    public PTPreferenceCategory(final Context context) {
        this(context, null);
    }

    public PTPreferenceCategory(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PTPreferenceCategory(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Passes 0 as the style resource, leaving defStyleAttr as the only style source.
        super(context, attrs, defStyleAttr, 0);
    }

    public PTPreferenceCategory(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final Lazy lazy = AppPreferences.sharedPreferences;
        final int contrastColor = AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor);

        if (contrastColor != 0) {
            final TextView textView = (TextView) holder.findViewById(android.R.id.title);

            if (textView != null) {
                // The value from getContrastColor goes through BuildConfig.resolveColor before
                // use, as in the other tinted preferences of this package.
                textView.setTextColor(BuildConfig.resolveColor(contrastColor));
            }
        }
    }
}
