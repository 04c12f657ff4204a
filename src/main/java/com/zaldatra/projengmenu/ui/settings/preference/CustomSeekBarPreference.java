/*
 * Seek-bar preference restyled on every bind: its icon gets a fixed right margin, and when the
 * launcher's contrast tint colour is non-zero the bar is tinted, the thumb with the resolved
 * colour and the progress with a blend of it and a fixed colour.
 */
package com.zaldatra.projengmenu.ui.settings.preference;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SeekBarPreference;

import com.zaldatra.projengmenu.R;

import app.home.AppPreferences;

import kotlin.Lazy;

import util.BuildConfig;

public final class CustomSeekBarPreference extends SeekBarPreference {
    public CustomSeekBarPreference(final Context context) {
        this(context, null);
    }

    public CustomSeekBarPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBarPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public CustomSeekBarPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        final View icon = holder.findViewById(android.R.id.icon);

        if (icon != null) {
            final ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();

            // Only margin-capable params can take margins; the values are pixels, 32 on the right
            // and none on the other sides.
            if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 32, 0);
                // Editing the params in place does not schedule a layout pass, hence the explicit
                // request.
                icon.requestLayout();
            }
        }

        final Lazy lazy2 = AppPreferences.sharedPreferences;
        final int contrastColor = AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor);

        // A colour of 0 leaves the seek bar's theme colours untouched.
        if (contrastColor != 0) {
            final SeekBar progressBar = (SeekBar) holder.findViewById(R.id.seekbar);

            if (progressBar != null) {
                final int argb = BuildConfig.resolveColor(contrastColor);
                // blendARGB at 0.4 keeps 60% of argb and takes 40% of the other colour per
                // channel: a channel of 200 against one of 100 gives 200·0.6 + 100·0.4 = 160.
                progressBar.setProgressTintList(ColorStateList.valueOf(ColorUtils.blendARGB(argb, -16777216, 0.4F)));
                progressBar.setThumbTintList(ColorStateList.valueOf(argb));
            }
        }
    }
}
