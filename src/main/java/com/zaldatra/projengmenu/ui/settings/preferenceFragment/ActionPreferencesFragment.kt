/*
 * Builds the settings screen for one action card and carries out what the user picks on it.
 * onCreatePreferences resolves the action lazily, then shows or hides each preference according to
 * the action's subtype, its parental-control lock and the category it sits in, and attaches change
 * listeners. onPreferenceTreeClick dispatches by key: some branches act at once through
 * CategoryRepository, others return an Intent that is started at the end. The icon hooks
 * (getIconUri, applyIcon, updateIconPreview, isResetAllowed) connect the base fragment's
 * custom-icon handling to the ActionCustomizer that getDetails returns.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment

import actions.Action
import actions.ActionCustomizer
import actions.ActivityAction
import actions.ClassAction
import actions.InputSourceAction
import actions.MediaSessionItem
import actions.ShortcutItem
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.LauncherApps.ShortcutQuery
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Drawable
import android.media.session.MediaController
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.tvprovider.media.tv.WatchNextProgram
import app.core.util.AppHelper
import appcore.ParentalControl
import app.offer.SubscriptionOffer
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.launcherActivities.SettingsIntentActivity
import com.zaldatra.projengmenu.ui.launcherActivities.ToggleParentalControlActivity
import com.zaldatra.projengmenu.ui.settings.preference.CustomSwitchPreference
import util.BuildConfig
import app.backup.TextHelper
import app.home.AppPreferences
import app.home.CategoryRepository
import app.home.ToastHelper
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.util.StringUtils

/**
 * Relies on the inherited viewModel being the category the card is shown in. When it is null, the
 * visibility group stays hidden and the category-related clicks do nothing.
 */
class ActionPreferencesFragment : BaseCustomIconPreferencesFragment() {

    override fun getPreferencesXmlRes(): Int = R.xml.actioncard_preferences

    /**
     * Resolved on first access from the "actionId" launch extra or argument (lazyHelper), so the
     * activity and arguments must be set by then.
     */
    val actionHolder: Lazy<Action> = lazy {
        lazyHelper.value as Action
    }

    /**
     * Reading this also resolves action on first access. The customizer from that first getDetails
     * call is kept, so title, crop and icon edits all go through the same object.
     */
    val iconHolder: Lazy<ActionCustomizer> = lazy { action.getDetails() }

    val action: Action
        get() = actionHolder.value

    val iconHelper: ActionCustomizer
        get() = iconHolder.value

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set only when a category exists and at least one child of the visibility group is
        // visible. The final line uses it to decide whether the whole group is shown.
        var hasVisibleItem = false
        super.onCreatePreferences(savedInstanceState, rootKey)

        preferenceScreen.title = action.title

        findPreference<Preference>("action_exec_input_internal")?.let { actionExec ->
            val source = getString(R.string.inputSourceInternal)
            // The title gets the internal-source label in parentheses, so a title "Open" with
            // label X reads "Open (X)". This row is shown only for input sources.
            actionExec.title = "${actionExec.title} ($source)"
            actionExec.isVisible = action is InputSourceAction
        }

        findPreference<Preference>("action_stop")?.let { actionExec ->
            actionExec.isVisible = action is MediaSessionItem
        }

        findPreference<Preference>("action_app_settings")?.let { actionExec ->
            actionExec.isVisible = action is ActivityAction
        }

        findPreference<Preference>("action_app_uninstall")?.let { actionExec ->
            actionExec.isVisible = action is ActivityAction
        }

        findPreference<Preference>("action_start_at_boot")?.let { isStartedFromKey ->
            isStartedFromKey.isVisible = action is ActivityAction || action is InputSourceAction
        }

        // This row and the remove row below are mutually exclusive, chosen by the lock state. Both
        // stay hidden for shortcuts and media sessions.
        findPreference<Preference>("action_add_parental_control")?.let { actionExec ->
            actionExec.isVisible = !ParentalControl.isLocked(action.actionId) && action !is ShortcutItem && action !is MediaSessionItem
        }

        findPreference<Preference>("action_remove_parental_control")?.let { actionExec ->
            actionExec.isVisible = ParentalControl.isLocked(action.actionId) && action !is ShortcutItem && action !is MediaSessionItem
        }

        findPreference<PreferenceCategory>("action_shortcuts")?.let { shortcutsPrefs ->
            shortcutsPrefs.isVisible = false
            // Shortcut rows are filled only in debug builds; in any other build the category stays
            // hidden.
            if (BuildConfig.DEBUG) {
                val appAction = action as? ActivityAction
                if (appAction != null) {
                    // Lists the app's launcher shortcuts once they are loaded
                    CoroutineScope(Dispatchers.Main).launch {
                        val packageName = (appAction.payload as ActivityInfo).packageName
                        val shortcuts = withContext(Dispatchers.IO) {
                            // LauncherApps.getShortcuts exists only from API 25. On older devices
                            // the list is empty and the category remains hidden.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return@withContext emptyList<ShortcutInfo>()
                            try {
                                val launcherApps = AppHelper.getInstance().getSystemService("launcherapps") as LauncherApps
                                // Queries both dynamic and manifest shortcuts of the app's package
                                // for the current user. A null result becomes an empty list.
                                launcherApps.getShortcuts(
                                    ShortcutQuery()
                                        .setPackage(packageName)
                                        .setQueryFlags(ShortcutQuery.FLAG_MATCH_DYNAMIC or ShortcutQuery.FLAG_MATCH_MANIFEST),
                                    Process.myUserHandle()
                                ) ?: emptyList<ShortcutInfo>()
                            } catch (e: Exception) {
                                // Any failure, such as the caller lacking shortcut-host access,
                                // also yields an empty list instead of crashing the coroutine.
                                emptyList<ShortcutInfo>()
                            }
                        }
                        // If the fragment has no context by the time the IO work finishes, nothing
                        // is added and the category stays hidden.
                        val context = context ?: return@launch

                        shortcuts.forEach { shortcut ->
                            val pref = Preference(context).apply {
                                key = shortcut.id
                                title = shortcut.shortLabel
                                summary = shortcut.longLabel
                            }
                            shortcutsPrefs.addPreference(pref)
                        }

                        // Visible only when at least one shortcut row was added.
                        shortcutsPrefs.isVisible = shortcuts.isNotEmpty()
                    }
                }
            }
        }

        val appearancePrefs = findPreference<PreferenceCategory>("action_appearance")
        appearancePrefs?.let { appearance ->
            appearance.isVisible = action.canBeEdited() && action !is MediaSessionItem
        }

        findPreference<EditTextPreference>("action_title")?.let { titlePref ->
            titlePref.text = action.title
            titlePref.summary = action.title
            // Stores the new title on the customizer and queues a category refresh. Returning true
            // lets the EditTextPreference keep the new text.
            titlePref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                iconHelper.setCustomTitle(newValue as String?)
                onPreferenceChangedRefresh()
                true
            }
        }

        appearancePrefs?.findPreference<ListPreference>("action_card_change_icon")?.let { changeIconPref ->
            changeIconPref.onPreferenceChangeListener = preferenceChangeListener
            // Picks one of two drawable ids depending on whether the dark theme is active.
            val iconRes = if (StringUtils.isDarkTheme(PTApplication.appHelper)) 2131231063 else 2131231064
            changeIconPref.title = TextHelper.withIcon(requireContext(), iconRes, getString(R.string.resetIcon), true, 0)
        }

        appearancePrefs?.findPreference<CustomSwitchPreference>("action_card_icon_crop")?.let { iconCropPref ->
            iconCropPref.isChecked = iconHelper.isCustomIconCrop
            // The crop switch only matters once a custom icon exists, so it is hidden otherwise.
            iconCropPref.isVisible = iconHelper.hasCustomIcon()
        }

        populateIconPreference("action_card_change_icon")

        val visibilityPrefs = findPreference<Preference>("action_visibility")
        val category = viewModel
        if (category != null) {
            // This cast assumes "action_visibility" is declared as a PreferenceCategory in the
            // XML.
            val group = visibilityPrefs as PreferenceCategory?

            group?.findPreference<Preference>("action_card_move")?.let { movePref ->
                movePref.isVisible = action !is MediaSessionItem && category.items().size > 1
            }

            group?.findPreference<Preference>("action_card_remove_favorite")?.let { unpinActionPref ->
                unpinActionPref.title = getString(R.string.preference_removeFromApp_title, category.displayName())
                // Type 0 categories offer "remove from" and all other types offer "hide". A
                // non-media action therefore sees exactly one of these two rows.
                unpinActionPref.isVisible = action !is MediaSessionItem && category.categoryType() == 0
            }

            group?.findPreference<Preference>("action_card_hide")?.let { actionHidePref ->
                actionHidePref.isVisible = action !is MediaSessionItem && category.categoryType() != 0
            }

            group?.findPreference<ListPreference>("action_card_add_to")?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    addToCategory((newValue as String).toInt())
                    true
                }

            group?.findPreference<ListPreference>("action_card_move_to")?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    removeFavorite()
                    addToCategory((newValue as String).toInt())
                    true
                }

            refreshCardTargets()

            val count = group?.preferenceCount ?: 0
            // Stops at the first visible child; only existence matters, not how many are visible.
            for (index in 0 until count) {
                if (group?.getPreference(index)?.isVisible == true) {
                    hasVisibleItem = true
                    break
                }
            }
        }
        (visibilityPrefs as PreferenceCategory?)?.isVisible = hasVisibleItem
    }

    /**
     * Fills the "add to" and "move to" lists with every type 0 category that does not already
     * contain this action. Both lists share the same entries and values. Example: given categories
     * A (type 0, contains the action), B (type 0) and C (type 1), only B is offered. Both rows are
     * hidden when nothing qualifies or the action is a media session.
     */
    fun refreshCardTargets() {
        class AppEntry(val id: String, val name: String)

        val targets = CategoryRepository.categories
            .filter { it.categoryType() == 0 && !it.contains(action.actionId) }
            .map { AppEntry(it.categoryId().toString(), it.displayName()) }

        preferenceScreen.findPreference<ListPreference>("action_card_add_to")?.apply {
            entries = targets.map { it.name }.toTypedArray()
            // Values are category ids as strings, matching the toInt parsing in the change
            // listeners.
            entryValues = targets.map { it.id }.toTypedArray()

            isVisible = action !is MediaSessionItem && targets.isNotEmpty()
        }

        preferenceScreen.findPreference<ListPreference>("action_card_move_to")?.apply {
            entries = targets.map { it.name }.toTypedArray()
            entryValues = targets.map { it.id }.toTypedArray()

            isVisible = action !is MediaSessionItem && targets.isNotEmpty()
        }
    }

    /**
     * Branches that yield null or an Intent fall through to the block at the end, which starts the
     * Intent and refreshes. Branches that return directly skip both steps.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Without a context no branch runs and the click goes straight to the superclass.
        val context = context ?: return super.onPreferenceTreeClick(preference)
        val key = preference.key
        val intent: Intent? = when (key) {
            null -> null
            "action_card_hide" -> {
                if (viewModel != null) {
                    // Only the card is changed when a category exists; the screen is then rebuilt
                    // to match.
                    unpinCard()
                    refreshPreferences()
                }
                null
            }
            "action_card_move" -> {
                // Without a category the click is passed to the superclass and nothing is
                // recorded.
                val category = viewModel ?: return super.onPreferenceTreeClick(preference)
                category.setSortOrder(0)
                CategoryRepository.recordChange(category, action)
                CategoryRepository.markUsed(action, true)
                refreshPreferences()
                null
            }
            "action_card_remove_favorite" -> {
                val category = viewModel
                if (category != null) {
                    // Type 0 categories drop the action from their pinned set; any other category
                    // type only shows an error toast.
                    if (category.categoryType() == 0) {
                        removeFavorite()
                    } else {
                        AppHelper.getInstance()
                        val program = (action as ClassAction).payload as WatchNextProgram
                        ToastHelper.showError(null)
                    }
                    refreshPreferences()
                }
                null
            }
            "action_card_icon_crop" -> {
                val isIconCropped = (preference as CustomSwitchPreference).isChecked
                iconHelper.setCustomIconCrop(isIconCropped)
                // Icons are marked changed before the category refresh, so the new crop setting is
                // applied to the refreshed cards.
                CategoryRepository.notifyIconsChanged()
                onPreferenceChangedRefresh()
                return super.onPreferenceTreeClick(preference)
            }
            "action_app_settings" -> {
                // The app-details Intent is not started directly. It travels as the "launchIntent"
                // extra of SettingsIntentActivity, and that wrapper is what the final block
                // starts.
                val uri = Uri.fromParts("package", ((action as ActivityAction).payload as ActivityInfo).packageName, null)
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                i.addCategory(Intent.CATEGORY_DEFAULT)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                val openAppIntent = Intent(context, SettingsIntentActivity::class.java)
                openAppIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
                openAppIntent.putExtra("launchIntent", i)
                openAppIntent
            }
            "action_app_uninstall" -> {
                val uri = Uri.fromParts("package", ((action as ActivityAction).payload as ActivityInfo).packageName, null)
                // Opens the system uninstall prompt for the action's package.
                Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            "action_start_at_boot" -> {
                // Stores the action's source as the autostart target, then shows a toast.
                AppPreferences.autostart.set(action.source)
                ToastHelper.showToast(getString(R.string.outdatedUI), 0)
                null
            }
            "action_add_parental_control",
            "action_remove_parental_control" -> {
                val action = action

                val appIntent = Intent(context, ToggleParentalControlActivity::class.java)
                appIntent.putExtra("uniquename", action.actionId.toString())
                appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // The toggle activity is wrapped in a parental-control check Intent, and that
                // wrapper is started at the end. Both add and remove share this path because the
                // toggle flips the current state.
                val intent = ParentalControlCheckActivity.createCheckIntent(appIntent, null, context)
                intent
            }
            "action_exec" -> {
                // Input sources run with "tvView" set to "external"; the separate internal row
                // passes "internal". Other actions start with no extras.
                if (action is InputSourceAction) {
                    val extra = Bundle()
                    extra.putString("tvView", "external")
                    action.startAction(context, extra, null)
                } else {
                    action.startAction(context, null, null)
                }
                refreshPreferences()
                null
            }
            "action_exec_input_internal" -> {
                val extra = Bundle()
                extra.putString("tvView", "internal")
                action.startAction(context, extra, null)
                refreshPreferences()
                return super.onPreferenceTreeClick(preference)
            }
            "action_stop" -> {
                // action is a property with a custom getter, so Kotlin cannot smart-cast it. The
                // explicit cast reaches the MediaController to stop playback.
                if (action is MediaSessionItem) {
                    ((action as MediaSessionItem).payload as MediaController).transportControls.stop()
                    refreshPreferences()
                }
                return super.onPreferenceTreeClick(preference)
            }
            else -> return super.onPreferenceTreeClick(preference)
        }

        // A failure to start the Intent is logged and shown as an error toast. The screen is
        // refreshed in either case.
        if (intent != null) {
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showError(null)
            }
            refreshPreferences()
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Uses the base accent color only when the action has its own icon background color; otherwise
     * it returns 0.
     */
    override fun getAccentColor(): Int =
        if (action.iconBackgroundColor != 0) super.getAccentColor() else 0

    /**
     * Title icon width follows the card's aspect ratio.
     */
    override fun getTitleIconWidth(): Int = SubscriptionOffer.getCardWidth(action.getAspectRatio(), 30)

    override fun getIconUri(): Uri? = iconHelper.customIconUri

    /**
     * Resetting is offered only while a custom icon is set.
     */
    override fun isResetAllowed(): Boolean = iconHelper.hasCustomIcon()

    override fun getPreferenceKey(): String = action.actionId.toString()

    /**
     * Loads action.image through Glide and shows it as the change-icon row's icon. onLoadCleared
     * does nothing, so the last icon stays in place.
     */
    override fun updateIconPreview() {
        requestManager.`as`(Drawable::class.java)
            .load(action.image)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    findPreference<Preference>("action_card_change_icon")?.icon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The category update is queued on the repository rather than run inline. Actions without a
     * category skip it.
     */
    override fun onPreferenceChangedRefresh() {
        val category = action.category
        if (category != null) {
            CategoryRepository.enqueue { CategoryRepository.updateCategory(category, null) }
        }
    }

    override fun applyIcon(uri: Uri?) {
        iconHelper.setCustomIconUri(uri)
    }

    /**
     * togglePinned flips membership, so choosing a category that already held the action would
     * remove it. refreshCardTargets lists only categories without it. The targets are refreshed
     * afterwards even when the id matches no category.
     */
    fun addToCategory(categoryId: Int) {
        val target = CategoryRepository.findCategory(categoryId)
        if (target != null) {
            val uniquename = action.actionId
            val current = CategoryRepository.findCategory(target.categoryId())
            if (current != null) {
                current.togglePinned(uniquename)
                CategoryRepository.saveCategories()
            }
            CategoryRepository.updateCategory(target) { }
        }
        refreshCardTargets()
    }

    fun removeFavorite() {
        val category = viewModel ?: return

        // The change is recorded before the pinned set is toggled and saved.
        CategoryRepository.recordChange(category, action)

        val uniquename = action.actionId
        val current = CategoryRepository.findCategory(category.categoryId())
        if (current != null) {
            current.togglePinned(uniquename)
            CategoryRepository.saveCategories()
        }

        CategoryRepository.updateCategory(category, null)
    }

    /**
     * Hides the card from its category. Shortcut actions (type 11) on API 26+ are instead unpinned
     * or pinned through the launcher, and both paths end by updating the category.
     */
    fun unpinCard() {
        val category = viewModel ?: return

        CategoryRepository.recordChange(category, action)

        if (action.type == 11 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // unpin shortcut
            val shortcutInfo = (action as ShortcutItem).payload as ShortcutInfo

            try {
                val launcherApps = AppHelper.getInstance().getSystemService("launcherapps") as LauncherApps

                val pinnedShortcutQuery = ShortcutQuery()
                    .setPackage(shortcutInfo.getPackage())
                    .setQueryFlags(ShortcutQuery.FLAG_MATCH_PINNED)

                val pinnedShortcuts = shortcutInfo.let {
                    launcherApps.getShortcuts(
                        pinnedShortcutQuery,
                        Process.myUserHandle()
                    )
                }

                // pinShortcuts replaces the package's whole pinned set, so the current pinned ids
                // are gathered and only this one is flipped. Example: pinned [a, b] with b pinned
                // gives [a]; with c unpinned it gives [a, b, c].
                val list = pinnedShortcuts?.map { it.id }?.toMutableList() ?: mutableListOf()

                if (shortcutInfo.isPinned)
                    list.remove(shortcutInfo.getId())
                else
                    list.add(shortcutInfo.getId())
                launcherApps.pinShortcuts(shortcutInfo.getPackage(), list, shortcutInfo.getUserHandle())
            } catch (e: Exception) {
                // Launcher calls can fail, for example without shortcut-host access. The error is
                // logged and a toast is shown, and the category is still updated below.
                e.printStackTrace()
                ToastHelper.showError(null)
            }
        } else {

            // hiding within the category
            val uniquename = action.actionId
            val current = CategoryRepository.findCategory(category.categoryId())
            if (current != null) {
                // Outside the shortcut case, the action is toggled in the category's hidden set
                // and the categories are saved.
                current.toggleHidden(uniquename)
                CategoryRepository.saveCategories()
            }
        }

        CategoryRepository.updateCategory(category, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
