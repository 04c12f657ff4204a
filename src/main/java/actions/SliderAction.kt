package actions

import android.content.Context
import androidx.leanback.widget.GuidedAction

/** Builds a [ValueAction]: a guided action whose value is picked on a slider. */
class SliderAction(context: Context) : GuidedAction.BuilderBase<SliderAction>(context) {
    @JvmField var min = 0f
    @JvmField var max = 100f
    @JvmField var step = 1f
    @JvmField var isPercent = false
    @JvmField var value = 0f

    fun build(): ValueAction {
        val action = ValueAction()
        applyValues(action)
        action.min = min
        action.max = max
        action.step = step
        action.isPercent = isPercent
        // The value is kept inside the range even when the stored preference is not.
        action.value = value.coerceIn(min, maxOf(min, max))
        return action
    }
}
