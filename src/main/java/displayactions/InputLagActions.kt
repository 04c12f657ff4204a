package displayactions

import android.os.Bundle
import androidx.leanback.widget.GuidedAction
import actions.SwitchAction
import app.backup.MediaUtils
import app.home.ToastHelper
import app.preferences.ui.PreferenceGuidedFragment
import app.videosettings.VideoSettingsCheck
import com.zaldatra.projengmenu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "Decrease input lag": the noise reduction and deinterlacing of the Amlogic video driver, which
 * hold every frame back. Each switch shows the driver's current value; a change is written at
 * once through the root shell, and put back on screen when the write fails. Both off gives the
 * least lag.
 */
class InputLagActions : PreferenceGuidedFragment(
    R.style.GuidedStepTheme_Tools,
    R.string.DecreaseInputLag,
    R.string.input_lag_description,
    R.string.breadcrumb_tools,
    0,
) {
    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // nr2_en holds 1 while noise reduction runs; bypass_all holds 1 while deinterlacing is
        // bypassed.
        actions.add(switchAction(ACTION_NOISE_REDUCTION, R.string.noise_reduction, readFlag(NOISE_REDUCTION_PATH) == 1))
        actions.add(switchAction(ACTION_DEINTERLACE, R.string.deinterlacing, readFlag(BYPASS_PATH) == 0))
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        val enabled = action.isChecked
        val (path, value) = when (action.id) {
            ACTION_NOISE_REDUCTION -> NOISE_REDUCTION_PATH to enabled
            ACTION_DEINTERLACE -> BYPASS_PATH to !enabled
            else -> return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val written = VideoSettingsCheck.writeSysfsBool(path, value)
            if (!written) {
                withContext(Dispatchers.Main) {
                    ToastHelper.showError(getString(R.string.video_setting_write_failed))
                    action.isChecked = !enabled
                    notifyActionChanged(findActionPositionById(action.id))
                }
            }
        }
    }

    private fun switchAction(id: Long, titleRes: Int, checked: Boolean): GuidedAction =
        buildAction(SwitchAction(requireContext()).also {
            setActionCommonProperties(id, getString(titleRes), null, false, it)
            it.checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID)
            it.checked = checked
        })

    companion object {
        const val ACTION_NOISE_REDUCTION = 1L
        const val ACTION_DEINTERLACE = 2L
        const val NOISE_REDUCTION_PATH = "/sys/module/di/parameters/nr2_en"
        const val BYPASS_PATH = "/sys/module/di/parameters/bypass_all"

        /** The driver's value in [path], or -1 when it cannot be read as a number. */
        @JvmStatic
        fun readFlag(path: String): Int =
            MediaUtils.readFileOrDefault(path, null)?.trim()?.toIntOrNull() ?: -1
    }
}
