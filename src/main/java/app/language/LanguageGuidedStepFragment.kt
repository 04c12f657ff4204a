package app.language

import actions.ActionHelper
import activityresult.ResultContract
import android.content.Intent
import androidx.leanback.widget.B_2
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.GappsUninstallActivity
import com.zaldatra.projengmenu.ui.home.MainActivity
import compat.LocaleListWrapper
import contexts.ContextUtils
import app.preferences.ui.PreferenceGuidedFragment
import app.core.util.AppHelper
import app.guided.GuidedActionItem
import launcher.DeviceSupport
import app.backup.LauncherHelper
import localization.SupportedLocales
import locales.AppLocaleDelegate
import roles.RoleHelper
import app.home.AppPreferences
import app.settings.preferences.SortComparator
import text.TextComparators

class LanguageGuidedStepFragment : PreferenceGuidedFragment(2132148245, 2132082812, 2132082882, 2132083339, 2131231032) {

    private val languageTags = SupportedLocales.tags
    private val intentLauncher = registerForActivityResult(ResultContract(5, false)) { result ->
    }

    override fun buildActions(actions: ArrayList<GuidedActionItem>) {
        // Language sub-actions use ids starting at 101, in the order of languageTags
        val subActions = arrayListOf<GuidedActionItem>()
        // Each id is 101 plus the tag's index. onSubActionClicked subtracts 101 to find the tag
        // again.
        for (i in languageTags.indices) {
            subActions.add(
                buildAction(
                    createAction(
                        101 + i.toLong(),
                        LocaleListWrapper.forLanguageTags(languageTags[i]).list.get(0)
                            ?.let { it.getDisplayName(it) }
                            ?.replaceFirstChar { it.titlecase() }
                    )
                )
            )
        }
        // Sorting changes only the display order. Each action keeps its id, so the index lookup
        // still works.
        subActions.sortWith(SortComparator(4, TextComparators.defaultOrder()))
        // Only the first application locale is shown. If it is null, the description stays null.
        val currentLocale = AppLocaleDelegate.getApplicationLocales().list.get(0)
        val languageAction = createActionWithText(100, 2132082879, null, false)
        languageAction.d = currentLocale?.displayLanguage
        languageAction.k = subActions
        actions.add(buildAction(languageAction))
        // Id 1 appears only when a hosting fragment exists and the TV-home check passes. The role
        // must also be missing or unheld.
        if (getHostingFragment() != null) {
            if (LauncherHelper.isDefaultTvHome()) {
                val roleManager = LauncherHelper.getRoleManager()
                if (roleManager == null || !RoleHelper.isRoleHeld(roleManager)) {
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
        if (GappsUninstallActivity.canUninstall()) actions.add(buildAction(createPreferenceAction(AppPreferences.autoFixGplay)))
    }

    override fun onActionClicked(action: B_2) {
        val id = action.a
        // With no role manager, no intent is built and nothing launches.
        if (id == 1L) {
            var intent: Intent? = null

            LauncherHelper.getRoleManager()?.let { roleManager ->
                intent = RoleHelper.createRequestRoleIntent(roleManager)
            }

            intent?.let {
                try {
                    intentLauncher.launch(it)
                } catch (e: Exception) {
                }
            }

        } else if (id == AppPreferences.launcherOverrideHome.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.launcherOverrideHome)
            com.bumptech.glide.d_2.l0()
        } else if (id == AppPreferences.defaultIconTint.value.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.defaultIconTint.value)
        } else if (id == AppPreferences.launcherAnalytics.actionId()) {
            ActionHelper.updatePreference(action, AppPreferences.launcherAnalytics)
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

    override fun onSubActionClicked(action: B_2): Boolean {
        // Out-of-range ids change nothing but are still reported as handled.
        val index = (action.a - 101).toInt()
        if (index >= 0 && index < languageTags.size) {
            val locale = LocaleListWrapper.forLanguageTags(languageTags[index])
            // An empty locale list leaves the current language unchanged.
            if (locale.list.size() > 0) {
                AppLocaleDelegate.setApplicationLocales(locale)
                val appHelper = AppHelper.getInstance()
                // The localized context is rebuilt only after the new locales are set.
                // MainActivity.localeChanged is set after that.
                appHelper.locContext = ContextUtils.localizedContext(appHelper)
                MainActivity.localeChanged = true
            }
        }
        return true
    }
}
