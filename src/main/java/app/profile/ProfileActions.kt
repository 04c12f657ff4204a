package app.profile

import android.view.KeyEvent
import androidx.leanback.widget.GuidedAction

/**
 * What a display-profile editor offers its host: key presses to adjust the focused setting, a
 * refresh of the shown values, and applying a changed action to the profile.
 */
interface ProfileActions {
    /** Returns true when the key was used. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean

    fun refreshValues()

    fun applyAction(action: GuidedAction)
}
