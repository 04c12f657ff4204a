package app.widget

import androidx.leanback.widget.GuidedAction

/** A guided action shown with a check box (built by actions.SwitchAction). */
class CheckableGuidedAction : GuidedAction()
