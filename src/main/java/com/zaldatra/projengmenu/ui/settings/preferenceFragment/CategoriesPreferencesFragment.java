/*
 * Settings screen that lists categories from CategoryRepository.categories as rows in its
 * "categories" group, rebuilt on every resume. Each row shows the category title, marked with an
 * icon when the category is disabled or has no apps. It also gets the category icon loaded through
 * Glide and opens CategoryPreferencesFragment with the category id as its "catId" extra.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import app.factory.ObjectFactory;

import app.core.util.AppHelper;

import androidx.appcompat.content.res.AppCompatResources;

import app.backup.TextHelper;

import actions.CategoryConfig;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zaldatra.projengmenu.PTApplication;

import app.home.CategoryRepository;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;

import app.settings.preferences.IconTarget;

/**
 * Manages categories preference in a settings-style user interface.
 */
public class CategoriesPreferencesFragment extends BasePreferencesFragment {
    /**
     * Created on the first loadCategoryIcon call and reused for every row; built by ObjectFactory.
     */
    public final Lazy lazyRequestManager;

    /** Initializes categories preference fragment. */
    public CategoriesPreferencesFragment() {
        super();
        final ObjectFactory objectFactory = new ObjectFactory(7, this);
        lazyRequestManager = LazyKt.lazy(objectFactory);
    }

    /** Appends an icon to the title when the category is not enabled or has no apps. */
    public static CharSequence buildCategoryTitle(final PreferenceGroup preferenceGroup, final String title, final CategoryConfig cat) {
        // The disabled check comes first, so a disabled category with no apps gets only the first
        // branch's icon. For example, "Games" becomes "Games " followed by the icon drawable.
        final boolean editable = cat.isEnabled();
        final CharSequence buildCategoryTitle;

        if (!editable) {
            final Context getContext = preferenceGroup.getContext();
            buildCategoryTitle = TextHelper.withIcon(getContext, 2131231062, title.concat(" "), true, 0);
        } else if (cat.getApps().isEmpty()) {
            final Context getContext2 = preferenceGroup.getContext();
            buildCategoryTitle = TextHelper.withIcon(getContext2, 2131231061, title.concat(" "), true, 0);
        } else {
            buildCategoryTitle = title;
        }

        return buildCategoryTitle;
    }

    /** Refreshes the category list when the fragment resumes. */
    @Override
    public final void onResume() {
        // marks the superclass call as done
        super.onResume();
        // Rebuilding here means that changes to CategoryRepository.categories made while this
        // screen was hidden show on return.
        populateCategories();
    }

    /** Provides preferences xml res value. */
    @Override
    public int getPreferencesXmlRes() {
        return 2132344838;
    }

    /** Provides header drawable value. */
    @Override
    public Drawable getHeaderDrawable() {
        final Drawable headerDrawable;
        PTApplication.Companion.getClass();
        // Uses the application-wide context from AppHelper rather than the fragment's own.
        final Context getInstance = AppHelper.getInstance();
        headerDrawable = AppCompatResources.getDrawable(getInstance, 2131231106);
        return headerDrawable;
    }

    /** Loads category icon and applies it to the UI. */
    public final void loadCategoryIcon(final Preference preference, CategoryConfig cat) {
        final RequestManager requestManager = (RequestManager) lazyRequestManager.getValue();
        Object defaultIcon = cat.getIcon();

        // A category without its own icon loads CategoryConfig.defaultIcon instead.
        if (defaultIcon == null) {
            CategoryConfig.Companion.getClass();
            defaultIcon = CategoryConfig.defaultIcon;
        }

        final RequestBuilder load_builder = requestManager.as(Drawable.class).load(defaultIcon);
        CategoryConfig.Companion.getClass();
        // The same default is the error fallback, so a failing load still ends in an icon; the
        // load runs asynchronously and IconTarget receives the result for this preference.
        final RequestBuilder load_builder2 = (RequestBuilder) load_builder.error(CategoryConfig.defaultIcon);
        load_builder2.into(new IconTarget(1, preference));
    }

    /** Populates categories for the current content. */
    public void populateCategories() {
        final PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference("categories");

        if (preferenceCategory != null) {
            // Clearing first keeps repeated calls, one per resume, from duplicating rows.
            preferenceCategory.removeAll();
            final ArrayList categories = CategoryRepository.categories;
            final ArrayList list = new ArrayList<>();

            for (Object o : categories) {
                final CategoryConfig categoryConfig = (CategoryConfig) o;

                // A category is listed when it is neither hidden nor removed and is dynamic, has
                // apps, or is always shown; a visible, non-dynamic category with no apps that is
                // not always shown is skipped.
                if (!categoryConfig.isHidden() && !categoryConfig.isRemoved() && (categoryConfig.isDynamic() || !((Collection) categoryConfig.getApps()).isEmpty() || categoryConfig.isAlwaysShown())) {
                    list.add(o);
                }
            }

            for (CategoryConfig categoryConfig : (ArrayList<CategoryConfig>) list) {
                final Preference preference = new Preference(preferenceCategory.getContext(), null);
                // Rows are not persisted; their key is only the category id as text.
                preference.setPersistent(false);
                preference.setTitle("");
                preference.setTitle(buildCategoryTitle(preferenceCategory, categoryConfig.getTitle(), categoryConfig));
                preference.setKey(String.valueOf(categoryConfig.getId()));
                loadCategoryIcon(preference, categoryConfig);
                // Clicking opens CategoryPreferencesFragment; the "catId" extra matches the
                // argument that getViewModel in BasePreferencesFragment reads.
                preference.setFragment(CategoryPreferencesFragment.class.getCanonicalName());
                preference.getExtras().putInt("catId", categoryConfig.getId());
                preferenceCategory.addPreference(preference);
            }
        }
    }
}
