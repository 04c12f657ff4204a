package app.onboarding.anim

import com.zaldatra.projengmenu.ui.onboarding.OnboardingFragment

/** The onboarding goes on to its last step once root access is looked up ([showOnboarding]). */
internal fun continueOnboarding(fragment: OnboardingFragment) {
    fragment.showLastStep()
}
