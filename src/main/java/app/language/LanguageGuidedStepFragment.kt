/*
 * Builds a leanback guided-step settings screen with a language picker, an optional "set as
 * default home" action and several preference toggles, then handles clicks on them. Language
 * sub-actions get ids 101 + their index in languageTags, and onSubGuidedActionClicked turns the id
 * back into that index, so both methods depend on the same tag order. Top-level clicks are sorted
 * out by id: id 1 asks for the home role, and each preference id updates its preference, with some
 * also re-applying dependent state.
 */
package app.language

import helpers.ActionHelper
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.os.Bundle
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.GappsUninstallActivity
import com.zaldatra.projengmenu.ui.home.MainActivity
import androidx.core.os.LocaleListCompat as LocaleListWrapper
import androidx.core.content.ContextCompat
import app.preferences.ui.PreferenceGuidedFragment
import app.core.util.AppHelper
import androidx.leanback.widget.GuidedAction
import common.ItemFilter as DeviceSupport
import app.backup.LauncherHelper
import localization.SupportedLocales
import androidx.appcompat.app.AppCompatDelegate as AppLocaleDelegate
import android.app.role.RoleManager
import app.home.AppPreferences
import app.settings.preferences.SortComparator

class LanguageGuidedStepFragment : PreferenceGuidedFragment(2132148245, 2132082812, 2132082882, 2132083339, 2131231032) {

    /**
     * Its order fixes the sub-action ids, so it must stay the same between building the actions
     * and handling clicks.
     */
    private val languageTags = SupportedLocales.tags
    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment starts; onGuidedActionClicked uses it to start the home-role request.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // Language sub-actions use ids starting at 101, in the order of languageTags
        val subActions = arrayListOf<GuidedAction>()
        // With three tags, the sub-actions get ids 101, 102 and 103. Each title is the locale's
        // name in its own language with the first letter title-cased, or null if the tag gives no
        // locale.
        for (i in languageTags.indices) {
            subActions.add(
                buildAction(
                    createAction(
                        101 + i.toLong(),
                        LocaleListWrapper.forLanguageTags(languageTags[i]).get(0)
                            ?.let { it.getDisplayName(it) }
                            ?.replaceFirstChar { it.titlecase() }
                    )
                )
            )
        }
        // Sorting changes only the display order: each action keeps its 101 + index id, so clicks
        // still map back to the right tag.
        subActions.sortWith(SortComparator(4, String.CASE_INSENSITIVE_ORDER))
        // Null when no per-app locale is set, which leaves the language action without a
        // description.
        val currentLocale = AppLocaleDelegate.getApplicationLocales().get(0)
        val languageAction = createActionWithText(100, 2132082879, null, false)
        languageAction.description(currentLocale?.displayLanguage)
        languageAction.subActions(subActions)
        actions.add(buildAction(languageAction))
        // Checked only while the fragment is attached to a host.
        if (host != null) {
            if (LauncherHelper.isDefaultTvHome) {
                val roleManager = LauncherHelper.roleManager
                // Also shown when no role manager is available, but clicking it then does nothing,
                // because no intent gets created.
                if (roleManager == null || !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
                    actions.add(
                        buildAction(
                            createActionWithText(
                                1,
                                R.string.set_as_default_home,
                                null,
                                false
                            )
                        )
                    )
                }
            }
        }
        actions.add(buildAction(createPreferenceAction(AppPreferences.launcherOverrideHome)))
        if (DeviceSupport.isSupported()) actions.add(buildAction(createPreferenceAction(AppPreferences.defaultIconTint.value)))
        // These actions are built but not added to the list
        buildAction(createPreferenceAction(AppPreferences.launcherAnalytics))
        buildAction(createPreferenceAction(AppPreferences.launcherCrashlytics))
        buildAction(createPreferenceAction(AppPreferences.checkUpdates))
        // Added only when GappsUninstallActivity reports that uninstalling is possible.
        if (GappsUninstallActivity.canUninstall()) actions.add(buildAction(createPreferenceAction(AppPreferences.autoFixGplay)))
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        val id = action.id
        if (id == 1L) {
            var intent: Intent? = null

            // The intent stays null without a role manager, and then nothing is launched.
            LauncherHelper.roleManager?.let { roleManager ->
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            }

            intent?.let {
                // Any exception from launching is caught, so the click cannot crash the screen.
                try {
                    intentLauncher.launch(it)
                } catch (e: Exception) {
                }
            }

        } else if (id == AppPreferences.launcherOverrideHome.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.launcherOverrideHome)
            // Accessibility settings are re-applied so that the new home-override value takes
            // effect.
            app.settings.AccessibilityServiceState.applySettings()
        } else if (id == AppPreferences.defaultIconTint.value.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.defaultIconTint.value)
        } else if (id == AppPreferences.launcherAnalytics.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.launcherAnalytics)
            // Analytics and Crashlytics toggles both trigger the same telemetry refresh.
            AppHelper.getInstance().refreshTelemetrySettings()
        } else if (id == AppPreferences.launcherCrashlytics.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.launcherCrashlytics)
            AppHelper.getInstance().refreshTelemetrySettings()
        } else if (id == AppPreferences.checkUpdates.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.checkUpdates)
        } else if (id == AppPreferences.autoFixGplay.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.autoFixGplay)
        }

    }

    override fun onSubGuidedActionClicked(action: GuidedAction): Boolean {
        // Id 103 gives index 2. The parent action, id 100, gives -1 and is rejected by the range
        // check.
        val index = (action.id - 101).toInt()
        if (index >= 0 && index < languageTags.size) {
            val locale = LocaleListWrapper.forLanguageTags(languageTags[index])
            // An empty locale list is skipped, leaving the current locale unchanged.
            if (locale.size() > 0) {
                AppLocaleDelegate.setApplicationLocales(locale)
                val appHelper = AppHelper.getInstance()
                // The helper's localized context is rebuilt for the new language, and MainActivity
                // is flagged about the change.
                appHelper.locContext = ContextCompat.getContextForLanguage(appHelper)
                MainActivity.localeChanged = true
            }
        }
        // Returning true collapses the sub-action list, whether or not a locale was applied.
        return true
    }
}
