package app.home

import actions.Action
import actions.ActionDetails
import actions.CategoryConfig
import actions.ClassAction
import app.guided.GuidedActionItem
import com.zaldatra.projengmenu.R

/**
 * The built-in tools, the actions of a tools category: the screens that GuidedActionItem 0 to 29
 * open, each with its title (a string resource, with its argument) and icon. Only the tools whose
 * companion says they are available on this device are listed.
 */
object ToolActions {
    /** Title resource, title argument and icon of GuidedActionItem n, at index n. */
    private val TOOLS: Array<Triple<Int, String?, Int>> = arrayOf(
        Triple(R.string.tool_about_app, null, R.drawable.ic_about),
        Triple(R.string.tool_about_background, null, R.drawable.ic_image_info),
        Triple(R.string.tool_about_device, null, R.drawable.ic_tools_about),
        Triple(R.string.premium, null, R.drawable.ic_premium),
        Triple(R.string.tool_block_play_update, null, R.drawable.ic_packages),
        Triple(R.string.tool_gapps_uninstall, null, R.drawable.ic_packages),
        Triple(R.string.install_apps_title, null, R.drawable.ic_install_apps),
        Triple(R.string.launchers_title, null, R.drawable.ic_launchers),
        Triple(R.string.web_remote_title, null, R.drawable.ic_apps),
        Triple(R.string.display_profiles, null, R.drawable.ic_settings),
        Triple(R.string.four_k_wm_title, null, R.drawable.ic_settings),
        Triple(R.string.tool_input_lag, null, R.drawable.ic_settings),
        Triple(R.string.zoom, null, R.drawable.ic_settings),
        Triple(R.string.tool_hdmi, "1", R.drawable.ic_source_more),
        Triple(R.string.tool_hdmi, "2", R.drawable.ic_source_more),
        Triple(R.string.tool_hdmi, "3", R.drawable.ic_source_more),
        Triple(R.string.tool_hdmi, "4", R.drawable.ic_source_more),
        Triple(R.string.source_more, null, R.drawable.ic_source_more),
        Triple(R.string.action_projectivy_launcher, null, R.drawable.ic_settings),
        Triple(R.string.tool_eng_menu, "FengOS", R.drawable.ic_settings),
        Triple(R.string.tool_eng_menu, "Fengmi", R.drawable.ic_settings),
        Triple(R.string.settings_title_format, "Amlogic", R.drawable.ic_settings),
        Triple(R.string.settings_title_format, "Android", R.drawable.ic_settings),
        Triple(R.string.settings_title_format, "FengOS", R.drawable.ic_settings),
        Triple(R.string.tool_mediatek_factory_menu, null, R.drawable.ic_settings),
        Triple(R.string.settings_title_format, "Mi TV", R.drawable.ic_settings),
        Triple(R.string.tool_google_smart_home, null, R.drawable.ic_apps),
        Triple(R.string.tool_media_explorer, null, R.drawable.ic_apps),
        Triple(R.string.accessibility_service, null, R.drawable.ic_accessibility_required),
        Triple(R.string.custom_props_title, null, R.drawable.ic_custom_props),
    )

    /** The available tools, as actions of the tools category's type. */
    @JvmStatic
    fun actions(): List<Action> = TOOLS.mapIndexed { index, (title, titleArg, icon) ->
        ActionDetails(null, title, titleArg, -1, icon, GuidedActionItem(index))
    }.filter { it.companion.isAvailable() }.map { ClassAction(CategoryConfig.TYPE_TOOLS, it) }
}
