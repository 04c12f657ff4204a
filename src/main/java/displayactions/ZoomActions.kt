package displayactions

import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.GuidedAction
import app.backup.MediaUtils
import app.home.ToastHelper
import app.preferences.ui.PreferenceGuidedFragment
import app.videosettings.VideoSettingsCheck
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsMiTvActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * "Video zoom": how much the Amlogic video layer enlarges the picture, in percent (100 is the
 * normal size), to cut off the black borders or the overscan of a source. The levels are offered
 * as one choice, the driver's current one checked; a choice is written at once through the root
 * shell. Devices without the driver's zoom node (Xiaomi TVs) zoom from their own TV settings,
 * which the only action then opens.
 */
class ZoomActions : PreferenceGuidedFragment(
    R.style.GuidedStepTheme_Tools,
    R.string.label_VideoZoomSettings,
    R.string.message_VideoZoomWarning,
    R.string.breadcrumb_tools,
    0,
) {
    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        if (!File(ZOOM_PATH).exists()) {
            actions.add(buildAction(createActionWithText(ACTION_TV_SETTINGS, R.string.zoom_open_tv_settings, null, false)))
            return
        }
        val current = MediaUtils.readFileOrDefault(ZOOM_PATH, null)?.trim()?.toIntOrNull() ?: NORMAL_ZOOM
        for (level in ZOOM_LEVELS) {
            val title = if (level == NORMAL_ZOOM) getString(R.string.zoom_level_normal, level) else getString(R.string.zoom_level, level)
            val builder = createAction(this, level.toLong(), title) as GuidedAction.Builder
            builder.checkSetId(GuidedAction.DEFAULT_CHECK_SET_ID)
            builder.checked(level == current)
            actions.add(buildAction(builder))
        }
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        if (action.id == ACTION_TV_SETTINGS) {
            startActivity(Intent(requireContext(), SettingsMiTvActivity::class.java))
            return
        }
        val level = action.id.toInt()
        CoroutineScope(Dispatchers.IO).launch {
            // Forced, since the node may report the level in another form than it takes it.
            val written = VideoSettingsCheck.writeSysfs(level.toString(), ZOOM_PATH, true)
            if (!written) {
                withContext(Dispatchers.Main) {
                    ToastHelper.showError(getString(R.string.video_setting_write_failed))
                }
            }
        }
    }

    companion object {
        const val ZOOM_PATH = "/sys/class/video/zoom"
        const val NORMAL_ZOOM = 100
        const val ACTION_TV_SETTINGS = -2L
        @JvmField val ZOOM_LEVELS = intArrayOf(90, 95, 100, 105, 110, 115, 120, 125, 130)
    }
}
