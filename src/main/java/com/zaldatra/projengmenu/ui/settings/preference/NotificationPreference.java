package com.zaldatra.projengmenu.ui.settings.preference;

import keys.PreferenceKeyListener;

import app.media.NotificationItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * Manages notification item preference in a settings-style user interface.
 */
public final class NotificationPreference extends Preference {
    public NotificationItem notificationHandler;
    /**
     * Replaced on each bind, so it always refers to the last row view bound to this preference.
     */
    public View keyListenerView;

    /**
     * Creates notification preference.
     *
     * @param context the Android context
     * @param attrs   the attribute set, if available
     */
    public NotificationPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        keyListenerView = holder.itemView;
        // A new listener is set on every bind so a reused row reports keys to this preference, not
        // to the one bound before.
        keyListenerView.setOnKeyListener(new PreferenceKeyListener(0, this));
    }

    /** The style attribute is ignored. */
    public NotificationPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs);
    }
}
