package app.launcher.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

/**
 * Runs [observeStates] once the fragment's view lifecycle is at least `STARTED`.
 */
internal suspend fun collectLifecycle(fragment: LibsSupportFragment) {
    val lifecycle = fragment.viewLifecycleOwner.lifecycle

    // The view lifecycle is used so collection ends with the view. The block is paused below
    // STARTED and cancelled when the lifecycle is destroyed.
    lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
        observeStates(fragment)
    }
}
