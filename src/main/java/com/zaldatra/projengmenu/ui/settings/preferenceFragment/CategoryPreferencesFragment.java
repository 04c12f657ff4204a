/*
 * Builds and handles the settings screen for one category: title, visibility, layout, icon, scale,
 * order, deletion and the list of excluded entries. onCreatePreferences first warns when a visible
 * category has no items. It then either replaces the whole screen with one shortcut to grant
 * notification access, or fills each preference from the CategoryConfig and attaches change
 * listeners. Switch clicks go to onPreferenceTreeClick, which writes to the same CategoryConfig
 * and, except for visibility, calls onPreferenceChangedRefresh to dispatch the changed category.
 * The repository is saved in onPause. Icon editing goes through the base class hooks getIconUri,
 * applyIcon and updateIconPreview.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import app.subtitle.ActionDispatcher;

import A5.CategoryActionListener;

import app.factory.ObjectFactory;

import app.request.SwitchHandler;

import androidx.appcompat.content.res.AppCompatResources;

import app.settings.preferences.CategoryOrder;
import app.settings.preferences.CategoryPreferenceChangeListener;
import app.settings.preferences.IconTarget;
import app.settings.preferences.PreferenceChangeListener;
import app.settings.preferences.UpdateTask;

import app.backup.TextHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import actions.Action;
import actions.CategoryConfig;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zaldatra.projengmenu.ui.settings.preference.CustomSeekBarPreference;
import com.zaldatra.projengmenu.ui.settings.preference.CustomSwitchPreference;
import com.zaldatra.projengmenu.ui.settings.preference.PTPreferenceCategory;

import com.zaldatra.projengmenu.services.notification.NotificationListener;

import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.CategoryConsumer;
import app.home.ToastHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

public final class CategoryPreferencesFragment extends BaseCustomIconPreferencesFragment {

    /**
     * Every method reads the category through getCategoryModel. It is built on first access and
     * reused afterwards.
     */
    public final Lazy categoryLazy = kotlin.LazyKt.lazy(new ObjectFactory(8, this));

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        super.onCreatePreferences(bundle, str);
        // Runs on every creation of the screen, before the notification-access check, so the
        // warning can appear even when only the shortcut is shown.
        showNoChannelsWarning();
        Context context = getContext();
        if (context != null) {
            getPreferenceScreen().setTitle(getCategoryModel().getTitle());
            // Without notification access only a shortcut to grant it is shown
            if (getCategoryModel().requiresNotificationAccess() && !NotificationListener.isEnabled(context)) {
                // removeAll drops every preference loaded from the XML. The method returns right
                // after adding the shortcut, so none of the lookups below run.
                getPreferenceScreen().removeAll();
                Preference accessPreference = new Preference(context, null);
                accessPreference.setTitle(getString(2132083449));
                accessPreference.setIcon(AppCompatResources.getDrawable(context, 2131231110));
                accessPreference.setOnPreferenceClickListener(new SwitchHandler(12));
                getPreferenceScreen().addPreference(accessPreference);
                return;
            }
            // Each lookup is null-checked, so a key missing from the XML just skips that part of
            // setup.
            EditTextPreference editTextPreference = (EditTextPreference) findPreference("category_title");
            if (editTextPreference != null) {
                editTextPreference.setText(getCategoryModel().getTitle());
                editTextPreference.setSummary(getCategoryModel().getTitle());
                editTextPreference.setOnPreferenceChangeListener(new CategoryPreferenceChangeListener(this, 0));
            }
            CustomSwitchPreference customSwitchPreference = (CustomSwitchPreference) findPreference("category_visible");
            if (customSwitchPreference != null) {
                customSwitchPreference.setChecked(getCategoryModel().isVisible());
            }
            CustomSwitchPreference customSwitchPreference2 = (CustomSwitchPreference) findPreference("category_multiline");
            if (customSwitchPreference2 != null) {
                customSwitchPreference2.setChecked(getCategoryModel().isMultiline());
                customSwitchPreference2.setVisible(true);
            }
            CustomSeekBarPreference customSeekBarPreference = (CustomSeekBarPreference) findPreference("category_items_per_line");
            if (customSeekBarPreference != null) {
                // An items-per-line value of 0 gets a fixed text summary instead of a number. The
                // seek bar shows only while multiline is on, and the single-row switch only while
                // it is off, so exactly one of them is visible. onPreferenceTreeClick keeps the
                // same pairing.
                int itemsPerLine = getCategoryModel().getItemsPerLine();
                customSeekBarPreference.setSummary(itemsPerLine == 0 ? getString(2132083184) : String.valueOf(itemsPerLine));
                customSeekBarPreference.setValue(itemsPerLine);
                customSeekBarPreference.setOnPreferenceChangeListener(new PreferenceChangeListener(this, customSeekBarPreference, 0));
                customSeekBarPreference.setVisible(getCategoryModel().isMultiline());
            }
            CustomSwitchPreference customSwitchPreference3 = (CustomSwitchPreference) findPreference("category_sliding_single_row");
            if (customSwitchPreference3 != null) {
                // The switch shows the inverse of isSingleRow, so "checked" means sliding. The
                // click handler writes back the negation.
                customSwitchPreference3.setChecked(!getCategoryModel().isSingleRow());
                customSwitchPreference3.setVisible(!getCategoryModel().isMultiline());
            }
            CustomSwitchPreference customSwitchPreference4 = (CustomSwitchPreference) findPreference("category_show_app_title");
            if (customSwitchPreference4 != null) {
                // Checked means titles are shown, the inverse of the stored hidden flag.
                customSwitchPreference4.setChecked(!getCategoryModel().isAppTitleHidden());
                boolean booleanValue = (Boolean) AppPreferences.showAppNames.get();
                // The switch is enabled only while the global showAppNames value is on; setEnabled also
                // updates the dependent preferences and redraws the row.
                if (customSwitchPreference4.isEnabled() != booleanValue) {
                    customSwitchPreference4.setEnabled(booleanValue);
                }
            }
            Preference changeIconPreference = findPreference("category_change_icon");
            if (changeIconPreference != null) {
                changeIconPreference.setOnPreferenceChangeListener(preferenceChangeListener);
            }
            populateIconPreference("category_change_icon");
            CustomSeekBarPreference customSeekBarPreference2 = (CustomSeekBarPreference) findPreference("category_scale");
            if (customSeekBarPreference2 != null) {
                float scale = getCategoryModel().getScale();
                // Maps the stored scale to seek bar positions 0 to 4: 0.6 gives 0, 1.0 gives 2 and
                // 1.4 gives 4. Any other value, such as 0.7, falls back to 2. The test is exact
                // float equality.
                int max = scale == 0.6f ? 0 : scale == 0.8f ? 1 : scale == 1.0f ? 2 : scale == 1.2f ? 3 : scale == 1.4f ? 4 : 2;
                String[] strArr = {"XS", "S", "M", "L", "XL"};
                // The position indexes the size labels, so 3 gives "L". The mapping above only
                // yields 0 to 4, so the empty fallback is never reached from it.
                customSeekBarPreference2.setSummary(max >= 0 && max <= 4 ? strArr[max] : "");
                customSeekBarPreference2.setValue(max);
                customSeekBarPreference2.setOnPreferenceChangeListener(new PreferenceChangeListener(this, customSeekBarPreference2, 1));
            }
            ListPreference listPreference = (ListPreference) findPreference("category_delete");
            if (listPreference != null) {
                // Delete is offered only for type 0 categories. Its value is reset to "0" on every
                // build, so the list always opens on that entry.
                listPreference.setVisible(getCategoryModel().getType() == 0);
                listPreference.setValue("0");
                listPreference.setOnPreferenceChangeListener(new CategoryPreferenceChangeListener(this, 1));
            }
            ListPreference listPreference2 = (ListPreference) findPreference("category_order");
            if (listPreference2 != null) {
                CategoryConfig categoryModel = getCategoryModel();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Usage based orders are not offered for channel or app based categories
                for (CategoryOrder value : (Iterable<CategoryOrder>) CategoryOrder.ENTRIES) {
                    // An order is kept unless it is one of the two usage-based orders and the
                    // category is channel or app based. For example, LAST_USED is dropped for an
                    // app based category but listed for any other.
                    if ((!kotlin.collections.ArraysKt.contains(new CategoryOrder[]{CategoryOrder.LAST_USED, CategoryOrder.FREQUENTLY_USED}, value) || !(categoryModel.isChannelBased() || categoryModel.isAppBased()))) {
                        String string = getString(value.titleRes);
                        arrayList.add(string);
                        arrayList2.add(String.valueOf(value.id));
                    }
                }
                // Unmanaged categories that already have items get one extra entry with the value
                // "-1".
                if (!categoryModel.isManaged() && !categoryModel.getItems().isEmpty()) {
                    String string2 = getString(2132083474);
                    arrayList.add(string2);
                    arrayList2.add("-1");
                }
                // Entries and values are filled in the same loop, so index i of each list refers
                // to the same order.
                listPreference2.setEntries((CharSequence[]) arrayList.toArray(new CharSequence[0]));
                listPreference2.setEntryValues((CharSequence[]) arrayList2.toArray(new CharSequence[0]));
                listPreference2.setValue(String.valueOf(getCategoryModel().getOrderValue()));
                listPreference2.setOnPreferenceChangeListener(new CategoryPreferenceChangeListener(this, 2));
            }
            Preference defaultPreference = findPreference("category_default");
            if (defaultPreference != null) {
                defaultPreference.setOnPreferenceClickListener(new ActionDispatcher(26, this));
            }
            Preference errorPreference = findPreference("channel_error");
            if (errorPreference != null) {
                String errorMessage = getCategoryModel().getErrorMessage();
                // An error counts only when it is non-null and non-empty. The row shows only for
                // channel based categories that have one, and its summary gets an icon in front
                // through TextHelper.withIcon.
                boolean noError = errorMessage == null || errorMessage.length() == 0;
                errorPreference.setVisible(getCategoryModel().isChannelBased() && !noError);
                if (!noError) {
                    errorPreference.setSummary(TextHelper.withIcon(errorPreference.getContext(), 2131231065, getCategoryModel().getErrorMessage(), false, 0));
                }
            }
            // The apps editor row is shown for managed, app based or blacklist mode categories. It
            // carries the category kind under "catId" in its extras.
            boolean appsManaged = getCategoryModel().isManaged() || getCategoryModel().isAppBased() || getCategoryModel().isBlacklistMode();
            Preference appsPreference = findPreference("category_apps");
            if (appsPreference != null) {
                appsPreference.getExtras().putInt("catId", getCategoryModel().getKind());
                appsPreference.setVisible(appsManaged);
            }
            // The excluded-entries section is added when the apps editor is hidden or the type is
            // 5, and only if the category has apps.
            if ((!appsManaged || getCategoryModel().getType() == 5) && !getCategoryModel().getApps().isEmpty()) {
                PreferenceGroup preferenceGroup = getPreferenceScreen();
                PTPreferenceCategory pTPreferenceCategoryPList = new PTPreferenceCategory(context);
                pTPreferenceCategoryPList.setTitle(getString(2132083445));
                preferenceGroup.addPreference(pTPreferenceCategoryPList);
                CategoryConfig category = getCategoryModel();
                List arrayList3;
                if (category.getApps().isEmpty()) {
                    arrayList3 = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    arrayList3 = new ArrayList();
                    // Keeps the actions from CategoryRepository.getActions whose id the category
                    // excludes. If none match, the section is added but hidden.
                    for (Object obj : (Iterable) CategoryRepository.getActions(category, false)) {
                        if (category.isExcluded(((Action) obj).actionId)) {
                            arrayList3.add(obj);
                        }
                    }
                }
                pTPreferenceCategoryPList.setVisible(!((Collection) arrayList3).isEmpty());
                for (Action action : (List<Action>) arrayList3) {
                    Preference appPreference = new Preference(context, null);
                    appPreference.setPersistent(false);
                    appPreference.setTitle(action.getDisplayTitle());
                    appPreference.setSummary(getString(2132083451));
                    appPreference.setKey(String.valueOf(action.actionId));
                    // Each row is keyed by its action id and clicks go to CategoryActionListener,
                    // which gets the row, this fragment and the action.
                    appPreference.setOnPreferenceClickListener(new CategoryActionListener(appPreference, this, action, 3));
                    pTPreferenceCategoryPList.addPreference(appPreference);
                }
            }
        }
    }

    @Override
    public final int getPreferencesXmlRes() {
        return 2132344839;
    }

    @Override
    public final String getPreferenceKey() {
        return String.valueOf(getCategoryModel().getKind());
    }

    @Override
    public final Uri getIconUri() {
        return getCategoryModel().getIconUri();
    }

    @Override
    public final boolean isResetAllowed() {
        return getCategoryModel().isResetAllowed();
    }

    @Override
    public final void updateIconPreview() {
        // Loads the category icon URI, or the default icon when there is none. The default icon is
        // also used when loading fails.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestManager) lazyIcon.getValue()).as(Drawable.class).load((Object) (getCategoryModel().getIconUri() != null ? getCategoryModel().getIconUri() : CategoryConfig.DEFAULT_ICON)).error(CategoryConfig.DEFAULT_ICON);
        requestBuilder.into(new IconTarget(2, this));
    }

    @Override
    public final void onPreferenceChangedRefresh() {
        CategoryConfig category = getCategoryModel();
        // Hands the updated category to the repository. Every switch branch in
        // onPreferenceTreeClick except visibility ends here.
        CategoryRepository.dispatch(new CategoryConsumer(category, 0));
    }

    @Override
    public final void applyIcon(Uri uri) {
        // A null URI is stored as an empty string, not as null.
        getCategoryModel().setIconUri(uri != null ? uri.toString() : "");
    }

    public final void showNoChannelsWarning() {
        // The toast appears only when the category is visible and has no item ids.
        if (getCategoryModel().isVisible() && getCategoryModel().getItemIds().isEmpty()) {
            String string = getString(2132083456);
            ToastHelper.showToast(string, 0);
        }
    }

    @Override
    public final void onPause() {
        // The repository is saved before the base pause runs, so category edits from this screen
        // are written each time it goes to the background.
        CategoryRepository.save();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus goes back to the list each time the screen resumes.
        getListView().requestFocus();
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        String str = preference.getKey();
        if (str != null) {
            // Only switches are handled here. "category_title" is a no-op because its change
            // listener, attached at creation, handles edits.
            switch (str) {
                case "category_multiline":
                    getCategoryModel().setMultiline(((CustomSwitchPreference) preference).isChecked());
                    Preference itemsPerLinePreference = findPreference("category_items_per_line");
                    if (itemsPerLinePreference != null) {
                        itemsPerLinePreference.setVisible(getCategoryModel().isMultiline());
                    }
                    Preference singleRowPreference = findPreference("category_sliding_single_row");
                    if (singleRowPreference != null) {
                        singleRowPreference.setVisible(!getCategoryModel().isMultiline());
                    }
                    onPreferenceChangedRefresh();
                    break;
                case "category_title":
                    break;
                case "category_visible":
                    // Making the category visible asks the system, on API 26 or later, to make its
                    // channel browsable when it has a target, then updates the category with an
                    // UpdateTask. Hiding it only refreshes the repository.
                    getCategoryModel().setVisible(((CustomSwitchPreference) preference).isChecked());
                    if (getCategoryModel().isVisible()) {
                        androidx.tvprovider.media.tv.Channel target = getCategoryModel().getTarget();
                        if (target != null) {
                            android.app.Activity activity = getActivity();
                            long channelId = target.getId();
                            if (Build.VERSION.SDK_INT >= 26) {
                                TvContract.requestChannelBrowsable(activity, channelId);
                            }
                        }
                        CategoryRepository.updateCategory(getCategoryModel(), new UpdateTask(this, 0));
                    } else {
                        CategoryRepository.refresh();
                    }
                    break;
                case "category_show_app_title":
                    getCategoryModel().setAppTitleHidden(!((CustomSwitchPreference) preference).isChecked());
                    onPreferenceChangedRefresh();
                    break;
                case "category_sliding_single_row":
                    getCategoryModel().setSingleRow(!((CustomSwitchPreference) preference).isChecked());
                    onPreferenceChangedRefresh();
                    break;
            }
            // Every branch, and a null key, still passes the click to the base class.
            return super.onPreferenceTreeClick(preference);
        }
        return super.onPreferenceTreeClick(preference);
    }

    public final CategoryConfig getCategoryModel() {
        return (CategoryConfig) categoryLazy.getValue();
    }

    @Override
    public final int getAccentColor() {
        // Without an accent color, contrastColor is 0 and 0 is returned. A nonzero contrast color
        // returns the base class accent color instead.
        int contrastColor = getCategoryModel().hasAccentColor() ? AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor) : 0;
        return contrastColor != 0 ? super.getAccentColor() : contrastColor;
    }

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_ID = 0;
    public static final int REQUEST_CODE = 0;
}
