package app.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.home.PreferenceItem
import app.preferences.ui.PreferenceGuidedFragment
import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial

/**
 * Result of an activity started by a fragment, handled by [kind]:
 * - [KIND_COLOR_PICKER]: the colour picker launched by a [PreferenceGuidedFragment] for its
 *   colorPreference. An OK result stores the picked colour ("color_picker_selected_color"),
 *   repaints that action's swatch and lets the screen react as to any preference change.
 *   A cancelled picker changes nothing.
 */
class FragmentResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            KIND_COLOR_PICKER -> onColorPicked(target as PreferenceGuidedFragment, result)
            else -> throw IllegalStateException("No result handling of kind $kind")
        }
    }

    private fun onColorPicked(fragment: PreferenceGuidedFragment, result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        @Suppress("UNCHECKED_CAST")
        val preference = fragment.colorPreference as PreferenceItem<Any>? ?: return
        if (!data.hasExtra(EXTRA_COLOR)) return
        val color = data.getIntExtra(EXTRA_COLOR, 0)
        preference.set(color)
        fragment.findActionById(preference.id())?.let { action ->
            action.icon = fragment.createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_palette, color)
            fragment.notifyActionChanged(fragment.findActionPositionById(preference.id()))
        }
        fragment.onPreferenceItemClick(preference)
    }

    companion object {
        const val KIND_COLOR_PICKER = 10
        const val EXTRA_COLOR = "color_picker_selected_color"
    }
}
