package app.onboarding.anim

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

/**
 * Waits one second, then makes the lottie view fully opaque and plays it.
 */
suspend fun fadeInLottie(entry: LottieAnimationView) {
    delay(1000L)
    // Alpha is set before playback so the animation is visible from its first frame. Cancelling
    // during the delay skips both steps.
    entry.alpha = 1.0f
    entry.playAnimation()
}
