package app.onboarding.anim

import kotlinx.coroutines.delay

/**
 * Waits two seconds, then starts [entry].
 */
suspend fun delayedStart(entry: Startable) {
    // The delay can be cancelled. If it is cancelled, start is never called.
    delay(2000L)
    entry.start()
}
