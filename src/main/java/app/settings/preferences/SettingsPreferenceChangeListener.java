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
import app.home.ValueEnum;

import P7.J_2;

import y7.j_2;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Variant 0 handles the icon source choice, 1 toggles an app in a category, and any other value
 * loads a channel selection.
 */
public final class SettingsPreferenceChangeListener implements O1.n_2 {
    public final int variant;
    public final BasePreferencesFragment fragment;

    public SettingsPreferenceChangeListener(BasePreferencesFragment basePreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = basePreferencesFragment;
    }

    @Override
    public final boolean a(Preference preference, Serializable serializable) {
        BasePreferencesFragment basePreferencesFragment = this.fragment;
        boolean handled = true;
        switch (this.variant) {
            case 0: {
                k7.l_2 iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;
                j_2.e("newValue", serializable);
                BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment = (BaseCustomIconPreferencesFragment) basePreferencesFragment;
                Activity activity = baseCustomIconPreferencesFragment.n();
                // With no attached activity the change is rejected by returning false.
                if (activity != null) {
                    int parseInt = Integer.parseInt((String) serializable);
                    // Find the icon source whose value matches the selected entry
                    Iterator iterator = Constants.ENTRIES.iterator();
                    Object entry;
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                    } while (((ValueEnum) (Enum) entry).getValue() != parseInt);
                    Enum constant = (Enum) entry;
                    // A value matching no entry throws IllegalArgumentException instead of being
                    // ignored.
                    if (constant == null) {
                        throw new IllegalArgumentException(B.i.j("No enum constant with value ", parseInt));
                    }
                    // Branches depend on the declaration order of Constants: ordinal 0 opens the
                    // icon picker intent, 1 the image picker, 2 saves a null icon, so reordering
                    // the constants changes behavior.
                    int ordinal = ((Constants) constant).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new E3.a_2();
                            }
                            baseCustomIconPreferencesFragment.saveIconAsync(null);
                            return handled;
                        }
                        CustomIconSupplier customIconSupplier = new CustomIconSupplier(baseCustomIconPreferencesFragment, 1);
                        // When B.i.x is true, the premium screen opens and this activity finishes
                        // instead of the image picker.
                        if (B.i.x(PTApplication.appHelper)) {
                            activity.startActivity(new Intent(activity, PremiumActivity.class));
                            activity.finish();
                            return handled;
                        }
                        customIconSupplier.b();
                        return handled;
                    }
                    // The same B.i.x check guards the icon picker intent.
                    if (B.i.x(PTApplication.appHelper)) {
                        activity.startActivity(new Intent(activity, PremiumActivity.class));
                        activity.finish();
                        return handled;
                    }
                    k7.l_2 directory = BaseCustomIconPreferencesFragment.defaultIconFactory;
                    Intent intent = new Intent("org.adw.launcher.icons.ACTION_PICK_ICON");
                    // Any launch failure, such as no app handling the intent, shows a toast and
                    // still returns true.
                    try {
                        baseCustomIconPreferencesFragment.contentLauncher.a(intent);
                        return handled;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastHelper toastHelper = ToastHelper.INSTANCE;
                        String string = baseCustomIconPreferencesFragment.t(2132083493);
                        j_2.d("getString(...)", string);
                        toastHelper.getClass();
                        ToastHelper.showToast(string, 0);
                        return handled;
                    }
                }
                return false;
            }
            case 1: {
                j_2.e("preference", preference);
                CategoryRepository repository = CategoryRepository.INSTANCE;
                CategoryRepository.updateCategories(new CategoryConsumer(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel(), 1));
                // The preference key is the app index; a category using exclusions toggles it as
                // an exclusion, others as an inclusion, and only a category that is found is
                // saved.
                if (((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel().usesExclusions()) {
                    String str = preference.N_2;
                    j_2.d("getKey(...)", str);
                    int appIndex = Integer.parseInt(str);
                    CategoryConfig catModel = CategoryRepository.findCategory(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel().getId());
                    if (catModel != null) {
                        catModel.toggleExclusion(appIndex);
                        CategoryRepository.saveCategories();
                    }
                } else {
                    String key = preference.N_2;
                    j_2.d("getKey(...)", key);
                    int appIndex = Integer.parseInt(key);
                    CategoryConfig categoryConfig = CategoryRepository.findCategory(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel().getId());
                    if (categoryConfig != null) {
                        categoryConfig.toggleInclusion(appIndex);
                        CategoryRepository.saveCategories();
                    }
                }
                // The refresh runs even when the category was not found.
                CategoryRepository.refreshCategory(((CategoryAppsPreferencesFragment) basePreferencesFragment).getCategoryModel(), null);
                return true;
            }
            default: {
                j_2.e("newValue", serializable);
                ChannelsPreferencesFragment channelsPreferencesFragment = (ChannelsPreferencesFragment) basePreferencesFragment;

                // Parsed on the calling thread, so a bad value throws here before anything is
                // launched.
                int selected = Integer.parseInt((String) serializable);
                W7.e_2 dispatcher = J_2.a;
                // Loading is handed to CategoryFragmentLoader in a new coroutine, and true is
                // returned without waiting for it.
                P7.A_2.G(P7.A_2.c(U7.n_2.a), null, new CategoryFragmentLoader(channelsPreferencesFragment, selected, null), 3);
                return true;
            }
        }
    }
}
