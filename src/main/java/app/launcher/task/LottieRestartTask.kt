/*
 * Plays the given Lottie animation after a 500 ms wait; cancellation during the wait skips it.
 */
package app.launcher.task

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

class LottieRestartTask(
    private val view: LottieAnimationView
) {
    suspend fun run() {
        delay(500)
        view.playAnimation()
    }
}
