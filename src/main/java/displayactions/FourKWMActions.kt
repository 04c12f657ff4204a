package displayactions

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.leanback.widget.GuidedAction
import app.backup.StringUtils
import app.home.ToastHelper
import app.preferences.ui.PreferenceGuidedFragment
import com.zaldatra.projengmenu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "4K interface": sets the window manager's screen size (the shell's `wm size` and `wm density`,
 * run as root), so that the interface is drawn at 3840x2160 with the same layout as at 1080p, or
 * puts the device's own size back. The choice that matches the current screen is checked.
 */
class FourKWMActions : PreferenceGuidedFragment(
    R.style.GuidedStepTheme_Tools,
    R.string.four_k_wm_title,
    R.string.four_k_wm_description,
    R.string.breadcrumb_tools,
    0,
) {
    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        val metrics: DisplayMetrics = resources.displayMetrics
        val is4k = maxOf(metrics.widthPixels, metrics.heightPixels) >= 3840
        actions.add(choice(ACTION_4K, R.string.four_k_wm_enable, is4k))
        actions.add(choice(ACTION_RESET, R.string.four_k_wm_reset, !is4k))
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        val command = when (action.id) {
            // Twice the density of a 1080p TV (320), so everything keeps its size on screen.
            ACTION_4K -> "wm size 3840x2160 && wm density 640"
            ACTION_RESET -> "wm size reset && wm density reset"
            else -> return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val done = StringUtils.runCommand(command, true)
            withContext(Dispatchers.Main) {
                if (done) {
                    activity?.finish()
                } else {
                    ToastHelper.showError(getString(R.string.video_setting_write_failed))
                }
            }
        }
    }

    private fun choice(id: Long, titleRes: Int, checked: Boolean): GuidedAction {
        val builder = createActionWithText(id, titleRes, null, false) as GuidedAction.Builder
        builder.checkSetId(GuidedAction.DEFAULT_CHECK_SET_ID)
        builder.checked(checked)
        return buildAction(builder)
    }

    companion object {
        const val ACTION_4K = 1L
        const val ACTION_RESET = 2L
    }
}
