package com.zaldatra.projengmenu.ui.onboarding

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.home.AppPreferences
import app.onboarding.anim.GradientColorUpdater
import app.onboarding.anim.Startable
import app.onboarding.anim.delayedStart
import app.onboarding.anim.fadeInLottie
import app.onboarding.anim.playLottie
import app.onboarding.anim.showOnboarding
import com.airbnb.lottie.LottieAnimationView
import com.zaldatra.projengmenu.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first-run screen of [OnboardingActivity], over a background gradient whose first colour
 * moves from blue to green: after two seconds ([start]) the welcome step shows, its animation fading in
 * a second later ([fadeInLottie]); Continue looks up root access off the main thread ([showOnboarding])
 * and shows the last step, which plays the animation again ([playLottie]); Done stores that the
 * onboarding is completed and closes the screen.
 */
class OnboardingFragment : Fragment(), Startable {
    @JvmField val backgroundGradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(GRADIENT_START, GRADIENT_END))
    private var colorAnimator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.background = backgroundGradient
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), GRADIENT_START, GRADIENT_END).apply {
            duration = 4000L
            addUpdateListener(GradientColorUpdater(intArrayOf(GRADIENT_START, GRADIENT_END), this@OnboardingFragment))
        }
        colorAnimator?.start()
        viewLifecycleOwner.lifecycleScope.launch { delayedStart(this@OnboardingFragment) }
    }

    override fun onDestroyView() {
        colorAnimator?.cancel()
        super.onDestroyView()
    }

    /** Shows the welcome step. */
    override fun start() {
        showStep(R.string.onboarding_welcome, R.string.onboarding_welcome_text, R.string.onboarding_continue, ::fadeInLottie) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { showOnboarding(this@OnboardingFragment) }
        }
    }

    /** Shows the last step, whose button ends the onboarding. */
    fun showLastStep() {
        showStep(R.string.onboarding_done, R.string.onboarding_done_text, R.string.onboarding_finish, ::playLottie) {
            AppPreferences.onboardingCompleted.set(true)
            requireActivity().finish()
        }
    }

    private fun showStep(title: Int, text: Int, button: Int, animate: suspend (LottieAnimationView) -> Unit, onClick: () -> Unit) {
        val view = view ?: return
        viewLifecycleOwner.lifecycleScope.launch { animate(view.findViewById(R.id.onboarding_animation)) }
        view.findViewById<TextView>(R.id.onboarding_title).setText(title)
        view.findViewById<TextView>(R.id.onboarding_text).setText(text)
        view.findViewById<Button>(R.id.onboarding_button).apply {
            setText(button)
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
            requestFocus()
        }
    }

    private companion object {
        val GRADIENT_START = Color.rgb(0x1A, 0x23, 0x7E)
        val GRADIENT_END = Color.rgb(0x00, 0x69, 0x5C)
    }
}
