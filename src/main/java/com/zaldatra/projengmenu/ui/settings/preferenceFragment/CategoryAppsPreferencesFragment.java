/*
 * Builds the settings screen that lists the apps of one category and lets the user switch each one
 * in or out, or, when the category kind is zero or less, open or long-press it.
 * onCreatePreferences sets the title and then handles the "channels" section. For type 5
 * categories that section gets one switch per app that provides a type 6 channel category; for
 * other types it is removed. addAppPreferences then runs once for TV launchers and once for mobile
 * launchers. Every row gets its icon from loadAppIcon through Glide. The category, the change
 * listener and the Glide request manager sit in lazies, so every row shares one listener and one
 * request manager.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import A5.AppClickListener;

import kotlin.collections.CollectionsKt;

import app.core.util.AppHelper;

import androidx.appcompat.content.res.AppCompatResources;

import app.settings.preferences.IconTarget2;
import app.settings.preferences.LongClickListener;
import app.settings.preferences.SortComparator;
import app.settings.preferences.ValueSupplier;

import androidx.preference.Preference.OnPreferenceChangeListener;

import app.backup.LauncherFilter;
import app.backup.LauncherHelper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import actions.ActivityAction;
import actions.CategoryConfig;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.settings.preference.AppCustomSwitchPreference;
import com.zaldatra.projengmenu.ui.settings.preference.AppPreference;
import com.zaldatra.projengmenu.ui.settings.preference.PTPreferenceCategory;

import app.home.CategoryRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Lazy;

import kotlin.LazyKt;
import androidx.tvprovider.media.tv.Channel;

public class CategoryAppsPreferencesFragment extends BasePreferencesFragment {
    /**
     * The three lazies are built by the same supplier class with selectors 0, 1 and 2. Each value
     * is computed on first access and then kept.
     */
    public final Lazy categoryLazy = LazyKt.lazy(new ValueSupplier(this, 0));
    public final Lazy changeListenerLazy = LazyKt.lazy(new ValueSupplier(this, 1));
    public final Lazy requestManagerLazy = LazyKt.lazy(new ValueSupplier(this, 2));

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        super.onCreatePreferences(bundle, str);
        // A positive kind picks this title. The same test picks the header drawable and the row
        // type in addAppPreferences.
        getPreferenceScreen().setTitle(getString(getCategoryModel().getKind() > 0 ? 2132083441 : 2132083439));
        Context context = getPreferenceScreen().getContext();
        PTPreferenceCategory pTPreferenceCategory = (PTPreferenceCategory) findPreference("channels");
        if (pTPreferenceCategory != null) {
            // Only type 5 categories keep the channels section; for other types it is taken off
            // the screen before any row is built.
            if (getCategoryModel().getType() != 5) {
                getPreferenceScreen().removePreference(pTPreferenceCategory);
            } else {
                // Apps that provide channel categories, sorted by title
                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                List<CategoryConfig> list = CategoryRepository.categories;
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    CategoryConfig categoryConfig = (CategoryConfig) obj;
                    // Only type 6 categories with a channel target are kept, because the target's
                    // package name is what links a channel to an installed app.
                    if (categoryConfig.getType() == 6 && categoryConfig.getTarget() != null) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Channel target = ((CategoryConfig) it.next()).getTarget();
                    String packageName = target != null ? target.getPackageName() : null;
                    ActivityAction activityAction = null;
                    // A null package, or a package without a launch activity, leaves a null entry.
                    // filterNotNull drops it below, so that channel gets no row.
                    if (packageName != null) {
                        ActivityInfo activityInfo = LauncherHelper.getLaunchActivityInfo(packageName);
                        if (activityInfo != null) {
                            activityAction = new ActivityAction(0, activityInfo);
                        }
                    }
                    arrayList2.add(activityAction);
                }
                Iterator it2 = CollectionsKt.filterNotNull(arrayList2).iterator();
                while (it2.hasNext()) {
                    ActivityAction activityAction = (ActivityAction) it2.next();
                    // Keys are display titles compared case-insensitively. Several channels from
                    // one app therefore collapse into one entry, and the last put wins, so two
                    // channels of one app give a single switch.
                    treeMap.put(activityAction.getDisplayTitle(), activityAction);
                }
                Iterator it3 = treeMap.keySet().iterator();
                while (it3.hasNext()) {
                    ActivityAction activityAction2 = (ActivityAction) treeMap.get((String) it3.next());
                    if (activityAction2 != null) {
                        AppCustomSwitchPreference appCustomSwitchPreference = new AppCustomSwitchPreference(context);
                        appCustomSwitchPreference.setTitle(activityAction2.getDisplayTitle());
                        appCustomSwitchPreference.setPersistent(false);
                        // The key is the action id, and the switch is on unless that id is
                        // excluded. With persistence off, the checked state is read from the
                        // category each time the screen is built.
                        appCustomSwitchPreference.setKey(String.valueOf(activityAction2.actionId));
                        appCustomSwitchPreference.setChecked(!getCategoryModel().isExcluded(activityAction2.actionId));
                        loadAppIcon(appCustomSwitchPreference, activityAction2);
                        appCustomSwitchPreference.setOnPreferenceChangeListener((OnPreferenceChangeListener) changeListenerLazy.getValue());
                        pTPreferenceCategory.addPreference(appCustomSwitchPreference);
                    }
                }
            }
        }
        // The two app sections are filled after the channels section, TV first and then mobile.
        Context context2 = getPreferenceScreen().getContext();
        addAppPreferences(context2, LauncherFilter.ONLY_TV, "category_tv_apps");
        Context context3 = getPreferenceScreen().getContext();
        addAppPreferences(context3, LauncherFilter.ONLY_MOBILE, "category_mobile_apps");
    }

    @Override
    public final int getPreferencesXmlRes() {
        return 2132344840;
    }

    @Override
    public final Drawable getHeaderDrawable() {
        PTApplication.appHelper.getClass();
        return AppCompatResources.getDrawable(AppHelper.getInstance(), getCategoryModel().getKind() > 0 ? 2131231095 : 2131231101);
    }

    /**
     * Does nothing if the XML has no section with this key. Otherwise it fills that section with
     * launchers that match the filter.
     */
    public final void addAppPreferences(Context context, LauncherFilter filter, String key) {
        PTPreferenceCategory pTPreferenceCategory = (PTPreferenceCategory) findPreference(key);
        if (pTPreferenceCategory == null) {
            return;
        }
        LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
        // For an unmanaged category the TV section stays only for kind 3 and the mobile section
        // only for kind 4. For example, kind 3 keeps TV apps and drops the mobile section.
        if (!getCategoryModel().isManaged() && ((filter == LauncherFilter.ONLY_TV && getCategoryModel().getKind() != 3) || (filter == LauncherFilter.ONLY_MOBILE && getCategoryModel().getKind() != 4))) {
            getPreferenceScreen().removePreference(pTPreferenceCategory);
        }
        List resolveInfos = launcherHelper.getSortedLaunchers(filter, true);
        // If no launchers match, the section is removed and no rows are built.
        if (resolveInfos.isEmpty()) {
            getPreferenceScreen().removePreference(pTPreferenceCategory);
            return;
        }

        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolveInfos, 10));
        for (Object obj : resolveInfos) {
            ActivityInfo activityInfo = ((ResolveInfo) obj).activityInfo;
            arrayList.add(new ActivityAction(0, activityInfo));
        }

        // The actions are sorted again with a case-insensitive comparator, so row order follows
        // that comparator and not the launcher query.
        Iterator it = CollectionsKt.sortedWith(arrayList, new SortComparator(0, String.CASE_INSENSITIVE_ORDER)).iterator();
        while (it.hasNext()) {
            ActivityAction activityAction = (ActivityAction) it.next();
            // A positive kind gives membership switches. Otherwise each row is a plain app entry
            // with its own click and long-click handlers.
            if (getCategoryModel().getKind() > 0) {
                AppCustomSwitchPreference appCustomSwitchPreference = new AppCustomSwitchPreference(context);
                appCustomSwitchPreference.setTitle(activityAction.getDisplayTitle());
                appCustomSwitchPreference.setPersistent(false);
                appCustomSwitchPreference.setKey(String.valueOf(activityAction.actionId));
                CategoryConfig categoryModel = getCategoryModel();
                // Membership here is keyed by the hash code of the package name, not by the action
                // id as in the channels section. Two activities of one package therefore share one
                // include or exclude state.
                int hashCode = ((ActivityInfo) activityAction.payload).packageName.hashCode();
                // Blacklist categories store the excluded packages, the others the included ones
                appCustomSwitchPreference.setChecked(categoryModel.isBlacklistMode() ? !categoryModel.isExcluded(hashCode) : categoryModel.isIncluded(hashCode));
                loadAppIcon(appCustomSwitchPreference, activityAction);
                appCustomSwitchPreference.setOnPreferenceChangeListener((OnPreferenceChangeListener) changeListenerLazy.getValue());
                pTPreferenceCategory.addPreference(appCustomSwitchPreference);
            } else {
                AppPreference appPreference = new AppPreference(context, null, 0);
                appPreference.setTitle(activityAction.getDisplayTitle());
                appPreference.setPersistent(false);
                appPreference.setKey(String.valueOf(activityAction.actionId));
                loadAppIcon(appPreference, activityAction);
                appPreference.setOnPreferenceClickListener(new AppClickListener(activityAction, 6, context));
                appPreference.longClickListener = new LongClickListener(this, 0, activityAction);
                pTPreferenceCategory.addPreference(appPreference);
            }
        }
    }

    /**
     * The first call builds the category and later calls return the same object, so every row
     * reads and writes one CategoryConfig.
     */
    public final CategoryConfig getCategoryModel() {
        return (CategoryConfig) categoryLazy.getValue();
    }

    /**
     * Uses the action's own icon URI when it has one, and otherwise the banner or icon URI of its
     * activity. The error drawable depends on whether the category type is 5.
     */
    public final void loadAppIcon(Preference preference, ActivityAction activityAction) {
        RequestManager requestManager = (RequestManager) requestManagerLazy.getValue();
        Uri uri = activityAction.getIconUri();
        if (uri == null) {
            uri = LauncherHelper.getBannerOrIconUri((ActivityInfo) activityAction.payload);
        }
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.as(Drawable.class).load(uri).error(getCategoryModel().getType() == 5 ? 2131231054 : 2131231053);
        requestBuilder.into(new IconTarget2(preference, activityAction));
    }
}
