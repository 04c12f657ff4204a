package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.preference.ListPreference;

import app.ui.colors.ValueSupplier;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.bumptech.glide.RequestManager;

import kotlin.enums.EnumEntries;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.Dispatchers;

import app.settings.preferences.BackgroundImageCopierKt;
import app.settings.preferences.CropIconCoroutine;
import app.settings.preferences.CustomIconSupplier;
import settings.IconOption;
import app.settings.preferences.IconResultCallback;
import app.settings.preferences.SettingsPreferenceChangeListener;

public abstract class BaseCustomIconPreferencesFragment extends BasePreferencesFragment {
    public static final Lazy defaultIconFactory;
    public final Lazy lazyIcon;
    public final SettingsPreferenceChangeListener preferenceChangeListener;
    public final ActivityResultLauncher contentLauncher;
    public final ActivityResultLauncher imageLauncher;

    static {
        ValueSupplier supplier = new ValueSupplier(3);
        defaultIconFactory = kotlin.LazyKt.lazy(supplier);
    }

    public BaseCustomIconPreferencesFragment() {
        CustomIconSupplier iconSupplier = new CustomIconSupplier(this, 0);
        lazyIcon = kotlin.LazyKt.lazy(iconSupplier);
        preferenceChangeListener = new SettingsPreferenceChangeListener(this, 0);
        contentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IconResultCallback(this, 0));
        imageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new IconResultCallback(this, 1));
    }

    /** Updates the header icon itself instead of returning a drawable. */
    @Override
    public final Drawable getHeaderDrawable() {
        updateIconPreview();
        // Returning null keeps Q from calling setTitleIcon.
        return null;
    }

    public abstract Uri getIconUri();

    public abstract boolean isResetAllowed();

    public abstract String getPreferenceKey();

    public abstract void updateIconPreview();

    public abstract void onPreferenceChangedRefresh();

    public abstract void applyIcon(Uri uri);

    /** Copies the given image in the background. */
    public final void saveIconAsync(Uri uri) {
        // The copy runs on the IO dispatcher, off the main thread; this method returns before the
        // copy ends.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> BackgroundImageCopierKt.copyBackgroundImage(uri, this, cont));
    }

    /** Fills the list preference with the icon options; the reset option only when allowed. */
    public final void populateIconPreference(String key) {
        ArrayList titles = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        EnumEntries entries = IconOption.ENTRIES;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            IconOption option = (IconOption) iterator.next();
            // Skipping RESET in the one loop that fills both lists keeps titles and values at
            // matching indexes.
            if (option == IconOption.RESET && !isResetAllowed()) {
                continue;
            }
            // Values are stored as strings of option.value, in the same order as the titles.
            values.add(String.valueOf(option.value));
            titles.add(getString(option.titleRes));
        }
        ListPreference preference = (ListPreference) findPreference(key);
        // When the key names no preference the built lists are dropped and nothing changes.
        if (preference != null) {
            preference.setEntries((CharSequence[]) titles.toArray(new String[0]));
            preference.setEntryValues((CharSequence[]) values.toArray(new String[0]));
        }
    }

    /**
     * Shows the icon just applied (BackgroundImageCopier calls it on the main thread), through
     * CropIconCoroutine: the icon list loses its selection so the same option can be picked again,
     * the preview reloads, the crop switch shows only while a custom icon is set, and the icon list
     * is filled again.
     */
    public final void cropIcon() {
        new CropIconCoroutine(this, null).f(null, null);
    }

    /** The change-icon list loses its selection, so the same option can be picked again. */
    public final void clearIconSelection() {
        ListPreference changeIcon = (ListPreference) findPreference("action_card_change_icon");
        if (changeIcon != null) {
            changeIcon.setValue(null);
        }
    }

    /** The lazily resolved folder where custom icons are stored (see defaultIconFactory). */
    public static Lazy getDefaultIconFactory() {
        return defaultIconFactory;
    }

    /** The Glide request manager for this screen's icons (lazyIcon). */
    public final RequestManager getRequestManager() {
        return (RequestManager) lazyIcon.getValue();
    }
}
