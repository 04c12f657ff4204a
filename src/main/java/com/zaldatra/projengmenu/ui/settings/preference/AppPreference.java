/*
 * Plain preference row that shrinks its icon to a BuildConfig.dpToPx(40) square and routes long
 * presses to an owner-assigned LongClickListener, both on every bind.
 */
package com.zaldatra.projengmenu.ui.settings.preference;

import app.settings.preferences.LongClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import util.BuildConfig;

public final class AppPreference extends Preference {
    /**
     * Read only in onBindViewHolder, so a listener set later applies from the next bind; null
     * clears the row's long-press handler.
     */
    public LongClickListener longClickListener;

    public AppPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);

        if (icon != null) {
            final ViewGroup.LayoutParams iconLayoutParams = icon.getLayoutParams();

            // When the icon has no layout params yet, its size is left as it is.
            if (iconLayoutParams != null) {
                iconLayoutParams.width = BuildConfig.dpToPx(40);
                iconLayoutParams.height = BuildConfig.dpToPx(40);
            }
        }

        holder.itemView.setOnLongClickListener(longClickListener);
    }

    /** The style attribute is ignored. */
    public AppPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs);
    }
}
