/*
 * Waits 500 ms, then, if config 12 exists, passes it to setConfig with null.
 */
package app.media

import app.home.CategoryRepository
import kotlinx.coroutines.delay

suspend fun delayedCacheReset() {
    delay(500);
    CategoryRepository.getConfig(12).also { config ->
        if (config != null) {
            CategoryRepository.setConfig(config, null);
        }
    };
}
