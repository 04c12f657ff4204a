/*
 * Waits two seconds, then turns CategoryRepository's enabled state off.
 */
package accessibility

import app.home.CategoryRepository
import kotlinx.coroutines.delay

internal class DelayedStateReset {
    suspend fun run() {
        delay(2000)
        CategoryRepository.setEnabled(false)
    }
}
