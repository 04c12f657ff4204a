package app.widget

import android.content.Context
import androidx.leanback.widget.GuidedAction

/** Builds a [TimeGuidedAction] for a duration of [minutes]. */
class TimeAction(context: Context) : GuidedAction.BuilderBase<TimeAction>(context) {
    var minutes = 0

    /** Copies the builder's settings into [target]. */
    fun applyTo(target: GuidedAction) = applyValues(target)

    fun build(): TimeGuidedAction = TimeGuidedAction().also {
        applyTo(it)
        it.minutes = minutes
    }
}
