package app.preferences.ui

import action.ActionActivity
import actions.ClassAction
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.leanback.app.GuidedStepSupportFragment
import app.home.CategoryRepository
import app.profile.ProfileActions

/**
 * Host activity of a leanback guided-step flow. Each subclass passes the first step to the
 * constructor; it becomes the root step when the activity is first created (a restored activity
 * keeps the steps the fragment manager brings back).
 *
 * When started from a settings card, the intent carries "catId" and "actionId"; [classAction] is
 * that card's action, which the steps use for their icon and shared-element transition names.
 *
 * An [ActionActivity] (so AppCompat): the steps ask their host for a result through its
 * [ActionActivity.resultLauncher] (the parental-control code), and AppCompat stores the language
 * the general step picks only while an AppCompat activity is open.
 */
open class GuidedActivity(private val firstFragment: Fragment) : ActionActivity() {

    /** Receives key presses before the steps do while set (a display-profile editor, say). */
    var keyListener: ProfileActions? = null

    val classAction: ClassAction? by lazy {
        val actionId = intent?.getIntExtra("actionId", 0) ?: 0
        val categoryId = intent?.getIntExtra("catId", -1) ?: -1
        // -1 marks a launch with no category, so there is no card action to look up.
        if (categoryId == -1) null
        else CategoryRepository.getCategoryById(categoryId)?.getActionById(actionId) as? ClassAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            if (firstFragment is GuidedStepSupportFragment) {
                GuidedStepSupportFragment.addAsRoot(this, firstFragment, android.R.id.content)
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, firstFragment)
                    .commit()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyListener?.handleKeyEvent(keyCode, event) == true) return true
        return super.onKeyDown(keyCode, event)
    }
}
