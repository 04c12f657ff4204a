package app.widget

import androidx.leanback.widget.GuidedAction
import java.util.Locale

/**
 * A guided action holding a duration in whole [minutes], edited on a time picker (hours and
 * minutes) that opens when the action is clicked.
 */
class TimeGuidedAction : GuidedAction() {
    var minutes = 0

    /** The duration as "h:mm", e.g. 90 minutes as "1:30". */
    fun formatMinutes(): String = String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60)
}
