package com.zaldatra.projengmenu.ui.guidedActions.activities.apps

import app.install.ui.ActivityTargetAction
import app.install.ui.PackageActions
import app.preferences.ui.GuidedActivity

/**
 * Package clean-up: disables the packages the remote config lists for removal, or checks them
 * ([PackageActions]). Needs root and a non-empty list ([targetAction]).
 */
class CleanupActivity : GuidedActivity(PackageActions()) {
    companion object {
        @JvmField val targetAction = ActivityTargetAction(0)

        fun isAvailable(): Boolean = targetAction.isAvailable()
    }
}
