package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import A5.AppClickListener;

import G7.o_2;

import I3.AppHelper;

import N4.DrawableUtils;

import N6.AppIconTarget;
import N6.LongClickListener;
import N6.SortComparator;
import N6.ValueSupplier;

import O1.OnPreferenceChangeListener;

import P6.AppFilter;
import P6.LauncherHelper;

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

import k7.l_2;

import l7.m_2;
import l7.n_2;

/**
 * Settings screen for one category's apps. Channel apps appear only for type 5 categories. TV and
 * mobile apps appear either as membership switches (positive kind) or as plain clickable entries.
 */
public class CategoryAppsPreferencesFragment extends BasePreferencesFragment {
    public final l_2 categoryLazy = new l_2(new ValueSupplier(this, 0));
    public final l_2 changeListenerLazy = new l_2(new ValueSupplier(this, 1));
    public final l_2 requestManagerLazy = new l_2(new ValueSupplier(this, 2));

    @Override
    public final void onCreatePreferences(String str, Bundle bundle) {
        super.onCreatePreferences(str, bundle);
        A0.d().H(getString(getCategoryModel().getKind() > 0 ? 2132083441 : 2132083439));
        Context context = A0.g.C;
        PTPreferenceCategory pTPreferenceCategory = (PTPreferenceCategory) findPreference("channels");
        if (pTPreferenceCategory != null) {
            // For any category type other than 5, the channels group goes to A0.g.Q and is never
            // filled.
            if (getCategoryModel().getType() != 5) {
                A0.g.Q(pTPreferenceCategory);
            } else {
                // Apps that provide channel categories, sorted by title
                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                List<CategoryConfig> list = CategoryRepository.categories;
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    CategoryConfig categoryConfig = (CategoryConfig) obj;
                    // Only type 6 categories with a target are used. Without a target there is no
                    // package to look up.
                    if (categoryConfig.getType() == 6 && categoryConfig.getTarget() != null) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(m_2.Q0(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    g2.d_2 target = ((CategoryConfig) it.next()).getTarget();
                    String packageName = target != null ? target.b() : null;
                    ActivityAction activityAction = null;
                    if (packageName != null) {
                        ActivityInfo activityInfo = LauncherHelper.getLaunchActivityInfo(packageName);
                        // A package without a launch activity adds a null entry to arrayList2.
                        if (activityInfo != null) {
                            activityAction = new ActivityAction(0, activityInfo);
                        }
                    }
                    arrayList2.add(activityAction);
                }
                Iterator it2 = n_2.V0(arrayList2).iterator();
                while (it2.hasNext()) {
                    ActivityAction activityAction = (ActivityAction) it2.next();
                    // Keys compare case-insensitively, so titles that are equal ignoring case
                    // share one key and the later action replaces the earlier one.
                    treeMap.put(activityAction.getDisplayTitle(), activityAction);
                }
                Iterator it3 = treeMap.keySet().iterator();
                while (it3.hasNext()) {
                    ActivityAction activityAction2 = (ActivityAction) treeMap.get((String) it3.next());
                    if (activityAction2 != null) {
                        AppCustomSwitchPreference appCustomSwitchPreference = new AppCustomSwitchPreference(context);
                        appCustomSwitchPreference.H(activityAction2.getDisplayTitle());
                        appCustomSwitchPreference.U = false;
                        // The key is the action id, and the switch state below is looked up by
                        // that same id.
                        appCustomSwitchPreference.E(String.valueOf(activityAction2.id));
                        // Channel apps are checked by action id here. The app sections below check
                        // by package-name hash instead.
                        appCustomSwitchPreference.M(!getCategoryModel().isExcluded(activityAction2.id));
                        loadAppIcon(appCustomSwitchPreference, activityAction2);
                        appCustomSwitchPreference.G = (OnPreferenceChangeListener) changeListenerLazy.getValue();
                        pTPreferenceCategory.M(appCustomSwitchPreference);
                    }
                }
            }
        }
        Context context2 = A0.g.C;
        addAppPreferences(context2, AppFilter.ONLY_TV, "category_tv_apps");
        Context context3 = A0.g.C;
        addAppPreferences(context3, AppFilter.ONLY_MOBILE, "category_mobile_apps");
    }

    @Override
    public final int getPreferencesXmlRes() {
        return 2132344840;
    }

    @Override
    public final Drawable getHeaderDrawable() {
        PTApplication.appHelper.getClass();
        return DrawableUtils.getDrawable(AppHelper.getInstance(), getCategoryModel().getKind() > 0 ? 2131231095 : 2131231101);
    }

    public final void addAppPreferences(Context context, AppFilter filter, String key) {
        PTPreferenceCategory pTPreferenceCategory = (PTPreferenceCategory) findPreference(key);
        if (pTPreferenceCategory == null) {
            return;
        }
        LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
        // Outside managed categories, the TV group is kept only for kind 3 and the mobile group
        // only for kind 4. Other cases go to Q, but there is no return, so entries are still added
        // below.
        if (!getCategoryModel().isManaged() && ((filter == AppFilter.ONLY_TV && getCategoryModel().getKind() != 3) || (filter == AppFilter.ONLY_MOBILE && getCategoryModel().getKind() != 4))) {
            A0.g.Q(pTPreferenceCategory);
        }
        List resolveInfos = launcherHelper.getSortedLaunchers(filter, true);
        // With no launchers for this filter, the group goes to Q and nothing is added.
        if (resolveInfos.isEmpty()) {
            A0.g.Q(pTPreferenceCategory);
            return;
        }

        List arrayList = new ArrayList(m_2.Q0(resolveInfos, 10));
        for (Object obj : resolveInfos) {
            ActivityInfo activityInfo = ((ResolveInfo) obj).activityInfo;
            arrayList.add(new ActivityAction(0, activityInfo));
        }

        Iterator it = n_2.g1(arrayList, new SortComparator(0, o_2.y0())).iterator();
        while (it.hasNext()) {
            ActivityAction activityAction = (ActivityAction) it.next();
            // A positive kind gets switches bound to membership. Any other kind gets entries with
            // click and long-click handlers.
            if (getCategoryModel().getKind() > 0) {
                AppCustomSwitchPreference appCustomSwitchPreference = new AppCustomSwitchPreference(context);
                appCustomSwitchPreference.H(activityAction.getDisplayTitle());
                appCustomSwitchPreference.U = false;
                appCustomSwitchPreference.E(String.valueOf(activityAction.id));
                CategoryConfig categoryModel = getCategoryModel();
                // Membership is keyed by the package name's hash. Two launcher activities of one
                // package therefore always show the same state.
                int hashCode = ((ActivityInfo) activityAction.data).packageName.hashCode();
                // Blacklist categories store the excluded packages, the others the included ones
                appCustomSwitchPreference.M(categoryModel.isBlacklistMode() ? !categoryModel.isExcluded(hashCode) : categoryModel.isIncluded(hashCode));
                loadAppIcon(appCustomSwitchPreference, activityAction);
                appCustomSwitchPreference.G = (OnPreferenceChangeListener) changeListenerLazy.getValue();
                pTPreferenceCategory.M(appCustomSwitchPreference);
            } else {
                AppPreference appPreference = new AppPreference(context, null, 0);
                appPreference.H(activityAction.getDisplayTitle());
                appPreference.U = false;
                appPreference.E(String.valueOf(activityAction.id));
                loadAppIcon(appPreference, activityAction);
                appPreference.H = new AppClickListener(activityAction, 6, context);
                appPreference.longClickListener = new LongClickListener(this, 0, activityAction);
                pTPreferenceCategory.M(appPreference);
            }
        }
    }

    /**
     * Every call reads the same categoryLazy value, so all reads and writes in this screen hit one
     * CategoryConfig.
     */
    public final CategoryConfig getCategoryModel() {
        return (CategoryConfig) categoryLazy.getValue();
    }

    public final void loadAppIcon(Preference preference, ActivityAction activityAction) {
        RequestManager requestManager = (RequestManager) requestManagerLazy.getValue();
        Uri uri = activityAction.getIconUri();
        // Falls back to the activity's own icon when the action carries no icon URI.
        if (uri == null) {
            uri = LauncherHelper.getActivityIconUri((ActivityInfo) activityAction.data);
        }
        // The placeholder drawable depends on whether the category is type 5.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.m(Drawable.class).D(uri).e(getCategoryModel().getType() == 5 ? 2131231054 : 2131231053);
        requestBuilder.A(new AppIconTarget(preference, activityAction), requestBuilder);
    }
}
