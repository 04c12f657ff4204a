package app.onboarding.anim

import android.animation.ValueAnimator
import com.zaldatra.projengmenu.ui.onboarding.OnboardingFragment

/**
 * [ValueAnimator] update listener that writes the animated color into the
 * first entry of [colors] and applies them to the fragment's background gradient.
 */
class GradientColorUpdater(
    private val colors: IntArray,
    private val fragment: OnboardingFragment
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Int values, such as ARGB colors, or the cast throws. Only index 0
     * changes. The shared array is changed in place and reapplied on every frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newColor = animation.animatedValue as Int
        colors[0] = newColor
        fragment.backgroundGradient.setColors(colors)
    }

}
