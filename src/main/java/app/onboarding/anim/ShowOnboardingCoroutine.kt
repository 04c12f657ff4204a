package app.onboarding.anim

import app.backup.StringUtils
import com.zaldatra.projengmenu.ui.onboarding.OnboardingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares [StringUtils], then continues the onboarding work for the
 * fragment on the main dispatcher.
 */
internal suspend fun showOnboarding(fragment: OnboardingFragment) {
    // This runs on the caller's dispatcher before the switch. Only continueOnboarding is
    // guaranteed to run on Main.
    StringUtils.prepare()

    withContext(Dispatchers.Main) {
        continueOnboarding(fragment)
    }
}
