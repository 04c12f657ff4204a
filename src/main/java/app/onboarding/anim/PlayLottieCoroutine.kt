package app.onboarding.anim

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

/**
 * Suspend that waits half a second and then starts the passed lottie animation.
 */
suspend fun playLottie(animation: LottieAnimationView) {
    // Cancelling during the half-second delay means the animation never starts.
    delay(500L)
    animation.playAnimation()
}
