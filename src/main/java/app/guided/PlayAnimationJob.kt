/*
 * Waits one second in the calling coroutine, then starts the Lottie animation.
 */
package app.guided

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

class PlayAnimationJob(private val animationView: LottieAnimationView) {
    suspend fun run() {
        delay(1000)
        animationView.playAnimation()
    }
}
