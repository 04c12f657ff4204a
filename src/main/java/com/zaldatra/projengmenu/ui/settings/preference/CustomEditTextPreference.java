/*
 * Edit-text preference that reports every setText call, programmatic ones included, to its change
 * listener; the four constructors only forward to EditTextPreference.
 */
package com.zaldatra.projengmenu.ui.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

public final class CustomEditTextPreference extends EditTextPreference {
    public CustomEditTextPreference(final Context context) {
        this(context, null);
    }

    public CustomEditTextPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Passes 0 as the style resource, so only defStyleAttr supplies a style.
        super(context, attrs, defStyleAttr, 0);
    }

    public CustomEditTextPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void setText(final String text) {
        // Since the text is stored first, the listener's return value cannot veto it.
        super.setText(text);
        // callChangeListener runs after the superclass has stored the text and gets the same value,
        // null included.
        callChangeListener(text);
    }
}
