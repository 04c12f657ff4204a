package app.launcher.async

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Collects the fragment view model's states on the main dispatcher and
 * hands every emitted list to the fragment's item adapter.
 */
internal suspend fun loadStates(fragment: LibsSupportFragment) {
    // flowOn only moves the upstream states flow. The collector runs in the caller's context,
    // which observeStates makes Main.
    fragment.viewModel.value.states
        .flowOn(Dispatchers.Main)
        .collect(CollectorDispatch(CollectorDispatch.KIND_LIBS_STATES_ITEMS, fragment))
}
