package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.preference.ListPreference;

import app.ui.colors.ValueSupplier;

import contracts.ResultContract;

import coroutines.CoroutineBuilders;

import enums.EnumTypeRef;

import java.util.ArrayList;
import java.util.Iterator;

import lazy.LazyValue;

import app.fragment.x_2;

import scheduling.DispatcherPool;

import app.settings.preferences.BackgroundImageCopier;
import app.settings.preferences.CustomIconSupplier;
import settings.IconOption;
import app.settings.preferences.IconResultCallback;
import app.settings.preferences.SettingsPreferenceChangeListener;

public abstract class BaseCustomIconPreferencesFragment extends BasePreferencesFragment {
    public static final LazyValue SHARED_VALUE;
    public final LazyValue lazyIcon;
    public final SettingsPreferenceChangeListener preferenceChangeListener;
    public final x_2 contentLauncher;
    public final x_2 imageLauncher;

    static {
        ValueSupplier supplier = new ValueSupplier(3);
        SHARED_VALUE = new LazyValue(supplier);
    }

    public BaseCustomIconPreferencesFragment() {
        CustomIconSupplier iconSupplier = new CustomIconSupplier(this, 0);
        lazyIcon = new LazyValue(iconSupplier);
        preferenceChangeListener = new SettingsPreferenceChangeListener(this, 0);
        contentLauncher = (x_2) T(new ResultContract(5, false), new IconResultCallback(this, 0));
        imageLauncher = (x_2) T(new ResultContract(3), new IconResultCallback(this, 1));
    }

    /** Updates the header icon itself instead of returning a drawable. */
    @Override
    public final Drawable getHeaderDrawable() {
        updateHeaderIcon();
        // Returning null keeps Q from calling setTitleIcon.
        return null;
    }

    public abstract Uri getCustomIconUri();

    public abstract boolean canReset();

    public abstract String getIconPreferenceKey();

    public abstract void updateHeaderIcon();

    public abstract void resetIcon();

    public abstract void applyIcon(Uri uri);

    /** Copies the given image in the background. */
    public final void copyIcon(Uri uri) {
        // The copy runs on the IO dispatcher, off the main thread; this method returns before the
        // copy ends.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherPool.IO), null, new BackgroundImageCopier(uri, this, null), 3);
    }

    /** Fills the list preference with the icon options; the reset option only when allowed. */
    public final void setupIconOptions(String key) {
        ArrayList titles = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        EnumTypeRef entries = IconOption.ENTRIES;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            IconOption option = (IconOption) iterator.next();
            // Skipping RESET in the one loop that fills both lists keeps titles and values at
            // matching indexes.
            if (option == IconOption.RESET && !canReset()) {
                continue;
            }
            // Values are stored as strings of option.value, in the same order as the titles.
            values.add(String.valueOf(option.value));
            titles.add(t(option.titleRes));
        }
        ListPreference preference = (ListPreference) A0.g.N(key);
        // When the key names no preference the built lists are dropped and nothing changes.
        if (preference != null) {
            preference.O((CharSequence[]) titles.toArray(new String[0]));
            preference.x0 = (CharSequence[]) values.toArray(new String[0]);
        }
    }
}
