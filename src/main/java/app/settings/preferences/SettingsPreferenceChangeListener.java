/*
 * Reacts to preference changes on three kinds of settings fragments, chosen by the variant number;
 * the fragment is cast to the kind that variant expects. Variant 0 handles the icon-source list of
 * a custom-icon fragment: it maps the chosen value to an IconOption, then opens an icon picker,
 * opens the image picker, or saves a null icon. Both pickers sit behind the premium check. Variant
 * 1 toggles one app in a category's inclusion or exclusion list, then saves and refreshes the
 * category. Any other variant starts a coroutine that loads the category fragment chosen on a
 * channels screen.
 */
package app.settings.preferences;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BasePreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryAppsPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ChannelsPreferencesFragment;

import actions.CategoryConfig;

import app.home.CategoryConsumer;
import app.home.CategoryRepository;
import app.home.ToastHelper;
import settings.IconOption;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.premium.PremiumState;

import java.io.Serializable;
import java.util.Iterator;

public final class SettingsPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final int variant;
    public final BasePreferencesFragment fragment;

    public SettingsPreferenceChangeListener(BasePreferencesFragment basePreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = basePreferencesFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object serializable) {
        // handled is never changed. Every completed path returns true except variant 0 when the
        // fragment has no activity, which returns false and so rejects the change.
        BasePreferencesFragment basePreferencesFragment = this.fragment;
        boolean handled = true;
        switch (this.variant) {
            case 0: {
                kotlin.Lazy iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;
                Intrinsics.checkNotNullParameter(serializable, "newValue");
                BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment = (BaseCustomIconPreferencesFragment) basePreferencesFragment;
                Activity activity = baseCustomIconPreferencesFragment.getActivity();
                if (activity != null) {
                    // The new value is a String holding the option's numeric value. A non-numeric
                    // value throws NumberFormatException before any lookup.
                    int parseInt = Integer.parseInt((String) serializable);
                    // Find the icon source whose value matches the selected entry
                    Iterator iterator = IconOption.ENTRIES.iterator();
                    Object entry;
                    // Linear search that stops at the first IconOption whose getValue equals the
                    // parsed number. When no constant matches, entry stays null and the
                    // IllegalArgumentException below is thrown.
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                    } while (((IconOption) entry).getValue() != parseInt);
                    Enum constant = (Enum) entry;
                    if (constant == null) {
                        throw new IllegalArgumentException("No enum constant with value " + parseInt);
                    }
                    // Branches depend on the declaration order of IconOption: ordinal 0 opens the
                    // icon picker intent, 1 the image picker, 2 saves a null icon, so reordering
                    // the constants changes behavior.
                    int ordinal = ((IconOption) constant).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any IconOption with ordinal 3 or more throws here, so a new
                                // constant needs its own branch.
                                throw new NoWhenBranchMatchedException();
                            }
                            // The third option clears the custom icon by saving null. It launches
                            // nothing and skips the premium check.
                            baseCustomIconPreferencesFragment.saveIconAsync(null);
                            return handled;
                        }
                        // The supplier is built before the premium check but is invoked only when
                        // premium is unlocked. Its variant 1 is the image-picker branch of
                        // CustomIconSupplier.
                        CustomIconSupplier customIconSupplier = new CustomIconSupplier(baseCustomIconPreferencesFragment, 1);
                        // While premium is locked, the premium screen opens and this activity finishes
                        // instead of the image picker.
                        if (PremiumState.isLocked(PTApplication.appHelper)) {
                            activity.startActivity(new Intent(activity, PremiumActivity.class));
                            activity.finish();
                            return handled;
                        }
                        customIconSupplier.invoke();
                        return handled;
                    }
                    // The same premium check guards the icon picker intent.
                    if (PremiumState.isLocked(PTApplication.appHelper)) {
                        activity.startActivity(new Intent(activity, PremiumActivity.class));
                        activity.finish();
                        return handled;
                    }
                    kotlin.Lazy directory = BaseCustomIconPreferencesFragment.defaultIconFactory;
                    // This action string is the pick-icon action that launcher icon packs respond
                    // to. The result comes back through the fragment's content launcher.
                    Intent intent = new Intent("org.adw.launcher.icons.ACTION_PICK_ICON");
                    try {
                        baseCustomIconPreferencesFragment.contentLauncher.launch(intent);
                        return handled;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastHelper toastHelper = ToastHelper.INSTANCE;
                        String string = baseCustomIconPreferencesFragment.getString(2132083493);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        toastHelper.getClass();
                        ToastHelper.showToast(string, 0);
                        return handled;
                    }
                }
                return false;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(preference, "preference");
                CategoryRepository repository = CategoryRepository.INSTANCE;
                // updateCategories runs with a CategoryConsumer built from the fragment's category
                // model before the app toggle below is applied.
                CategoryRepository.updateCategories(new CategoryConsumer(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel(), 1));
                // Categories that use exclusions toggle the app in the exclusion list, and the
                // others toggle it in the inclusion list. In both cases the preference key is the
                // app's index as a decimal string, so key "4" toggles app 4.
                if (((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel().usesExclusions()) {
                    String str = preference.getKey();
                    Intrinsics.checkNotNullExpressionValue(str, "getKey(...)");
                    int appIndex = Integer.parseInt(str);
                    // The category is looked up again by id in the repository, and the toggle is
                    // applied and saved only when it is found. refreshCategory below runs either
                    // way.
                    CategoryConfig catModel = CategoryRepository.findCategory(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel().getId());
                    if (catModel != null) {
                        catModel.toggleExclusion(appIndex);
                        CategoryRepository.saveCategories();
                    }
                } else {
                    String key = preference.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
                    int appIndex = Integer.parseInt(key);
                    CategoryConfig categoryConfig = CategoryRepository.findCategory(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel().getId());
                    if (categoryConfig != null) {
                        categoryConfig.toggleInclusion(appIndex);
                        CategoryRepository.saveCategories();
                    }
                }
                CategoryRepository.refreshCategory(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel(), null);
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(serializable, "newValue");
                ChannelsPreferencesFragment channelsPreferencesFragment = (ChannelsPreferencesFragment) basePreferencesFragment;

                // The value is parsed before the coroutine starts, so a non-numeric value throws
                // here and nothing is launched.
                int selected = Integer.parseInt((String) serializable);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Each change creates a fresh scope on the main dispatcher, which is not tied to
                // the fragment's lifecycle. The listener returns true without waiting for the load
                // to finish.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CategoryFragmentLoaderKt.loadCategoryFragment(channelsPreferencesFragment, selected, continuation));
                return true;
            }
        }
    }
}
