package actions

import android.content.Context
import androidx.leanback.widget.GuidedAction
import app.widget.CheckableGuidedAction

/** Builds an on/off guided action ([CheckableGuidedAction]) whose state is [checked]. */
class SwitchAction(context: Context) : GuidedAction.BuilderBase<SwitchAction>(context) {
    @JvmField var checked = false

    /** Copies the builder's settings into [target]. */
    fun applyTo(target: GuidedAction) = applyValues(target)

    fun build(): CheckableGuidedAction = CheckableGuidedAction().also {
        applyTo(it)
        it.isChecked = checked
    }

    /** Builds an on/off action from the usual builder settings; its state is set on the result. */
    class Builder(context: Context) : GuidedAction.BuilderBase<Builder>(context) {
        init {
            // A switch toggles on its own when clicked.
            checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID)
        }

        fun build(): CheckableGuidedAction = CheckableGuidedAction().also { applyValues(it) }
    }
}
