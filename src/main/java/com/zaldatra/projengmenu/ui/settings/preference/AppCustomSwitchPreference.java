/*
 * Switch preference whose row icon is resized on every bind to a square of BuildConfig.dpToPx(48)
 * on each side; everything else in the row is left to SwitchPreference.
 */
package com.zaldatra.projengmenu.ui.settings.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import util.BuildConfig;

public final class AppCustomSwitchPreference extends SwitchPreference {
    public AppCustomSwitchPreference(final Context context) {
        this(context, null);
    }

    public AppCustomSwitchPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final ImageView imageView = (ImageView) holder.findViewById(android.R.id.icon);

        // A layout without the android.R.id.icon view leaves the row untouched.
        if (imageView != null) {
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = BuildConfig.dpToPx(48);
            layoutParams.height = BuildConfig.dpToPx(48);
        }
    }
}
