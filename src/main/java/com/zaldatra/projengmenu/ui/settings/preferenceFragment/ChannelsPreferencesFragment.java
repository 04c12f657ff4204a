/*
 * Fills a settings screen that lists categories backed by channels. Type 5 categories come first,
 * each as a row. After them come categories with a channel target, grouped by the label of the app
 * that provides the channel, in case-insensitive label order. A label with one category gets a
 * single row that opens CategoryPreferencesFragment. A label with several gets one list preference
 * whose entries are those categories and whose values are their kinds. Rows are looked up by key
 * before being created, so running populateCategories again updates existing rows rather than
 * adding duplicates.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.FilteringSequence;
import kotlin.collections.CollectionsKt;

import androidx.appcompat.content.res.AppCompatResources;

import app.core.util.AppHelper;

import androidx.tvprovider.media.tv.Channel;

import app.settings.preferences.SettingsPreferenceChangeListener;
import app.settings.preferences.SortComparator;

import app.backup.LauncherHelper;

import android.graphics.drawable.Drawable;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import actions.CategoryConfig;

import com.zaldatra.projengmenu.PTApplication;

import app.home.CategoryRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class ChannelsPreferencesFragment extends CategoriesPreferencesFragment {
    @Override
    public final void populateCategories() {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        // Keeps only categories whose channel target is non-null, so getTarget in the loop below
        // never returns null.
        FilteringSequence filteringSequence = new FilteringSequence(CollectionsKt.asSequence(CategoryRepository.categories), true, (Function1<Object, Boolean>) category -> ((CategoryConfig) category).getTarget() != null);
        // Channel categories grouped by the label of the app providing them
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = filteringSequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Channel target = ((CategoryConfig) next).getTarget();
            String packageName = target.getPackageName();
            // Groups are keyed by app label, so apps that share a label fall into one group. The
            // LinkedHashMap keeps first-seen order until the TreeMap sorts the labels.
            String apkLabel = LauncherHelper.getApkLabel(packageName);
            Object arrayList = linkedHashMap.get(apkLabel);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(apkLabel, arrayList);
            }
            ((List) arrayList).add(next);
        }
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        TreeMap treeMap = new TreeMap(comparator);
        // Labels that differ only in case map to one TreeMap key. putAll then keeps the list of
        // whichever label came last.
        treeMap.putAll(linkedHashMap);
        List<CategoryConfig> list2 = CategoryRepository.categories;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list2) {
            // Type 5 categories are added before any app group, each titled with its own category
            // title.
            if (((CategoryConfig) obj).getType() == 5) {
                arrayList2.add(obj);
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            CategoryConfig categoryConfig = (CategoryConfig) it2.next();
            addCategoryPreference(preferenceScreen, categoryConfig.getTitle(), categoryConfig);
        }
        Iterator it3 = treeMap.keySet().iterator();
        while (it3.hasNext()) {
            String str = (String) it3.next();
            List<CategoryConfig> list = (List) treeMap.get(str);
            if (list != null && !list.isEmpty()) {
                // A single category gets a row titled with the app label and summarized with the
                // category title.
                if (list.size() == 1) {
                    Preference preferenceAddCategoryPreference = addCategoryPreference(preferenceScreen, str, list.get(0));
                    preferenceAddCategoryPreference.setSummary(list.get(0).getTitle());
                } else {
                    // Several channels of one app share a single list preference
                    list = CollectionsKt.sortedWith(list, new SortComparator(1, String.CASE_INSENSITIVE_ORDER));
                    // The list key is "key-" plus the label, and it is looked up first so a
                    // repeated build reuses the same list preference.
                    String strWithPrefix = "key-".concat(str);
                    ListPreference listPreference = (ListPreference) preferenceScreen.findPreference(strWithPrefix);
                    if (listPreference == null) {
                        listPreference = new ListPreference(preferenceScreen.getContext(), null);
                        listPreference.setPersistent(false);
                        listPreference.setKey(strWithPrefix);
                        preferenceScreen.addPreference(listPreference);
                    }
                    listPreference.setTitle(str);
                    // The summary is the count plus a fixed string, so three channels give "3 "
                    // followed by that text. The icon comes from the first category after sorting.
                    listPreference.setSummary(list.size() + " " + listPreference.getContext().getString(2132083458));
                    loadCategoryIcon(listPreference, list.get(0));
                    listPreference.setOnPreferenceChangeListener(new SettingsPreferenceChangeListener(this, 2));
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    for (CategoryConfig categoryConfig3 : list) {
                        // Entries and values are built in one loop, so entry i is the title of the
                        // category whose kind is value i.
                        arrayList3.add(CategoriesPreferencesFragment.buildCategoryTitle(preferenceScreen, categoryConfig3.getTitle(), categoryConfig3));
                        arrayList4.add(String.valueOf(categoryConfig3.getKind()));
                    }
                    listPreference.setEntries((CharSequence[]) arrayList3.toArray(new CharSequence[0]));
                    listPreference.setEntryValues((CharSequence[]) arrayList4.toArray(new CharSequence[0]));
                }
            }
        }
    }

    /**
     * Finds or creates the row keyed "key-" plus the category kind, then refreshes its title and
     * icon and points it at the category settings screen.
     */
    public final Preference addCategoryPreference(PreferenceScreen preferenceScreen, String prefTitle, CategoryConfig cat) {
        String key = Intrinsics.stringPlus("key-", cat.getKind());
        Preference p = preferenceScreen.findPreference(key);
        if (p == null) {
            p = new Preference(preferenceScreen.getContext(), null);
            p.setPersistent(false);
            p.setKey(key);
            preferenceScreen.addPreference(p);
        }
        // Clearing the title first makes the next setTitle differ from the stored one, so the row
        // is redrawn even when the rebuilt title compares equal to the old one.
        p.setTitle("");
        p.setTitle(CategoriesPreferencesFragment.buildCategoryTitle(preferenceScreen, prefTitle, cat));
        loadCategoryIcon(p, cat);
        // Tapping the row opens CategoryPreferencesFragment with the kind in "catId".
        p.setFragment(CategoryPreferencesFragment.class.getCanonicalName());
        p.getExtras().putInt("catId", cat.getKind());
        return p;
    }

    @Override
    public final Drawable getHeaderDrawable() {
        PTApplication.appHelper.getClass();
        return AppCompatResources.getDrawable(AppHelper.getInstance(), 2131231086);
    }

    @Override
    public final int getPreferencesXmlRes() {
        return 2132344841;
    }
}
