package app.config

import app.fragment.TaskRunner
import com.zaldatra.projengmenu.ui.home.MainFragment
import kotlinx.coroutines.delay

private suspend fun scrollFragments(
    initFragments: List<*>,
    onComplete: TaskRunner,
    targetFragment: MainFragment
) {
    // With 3 items, positions 2, 3 and 4 are selected one second apart. onComplete runs about 4 s
    // after the start.
    for (index in initFragments.indices) {
        // select each row in turn, offset by two positions
        targetFragment.setSelectedPosition(index + 2, true)
        delay(1000)
    }
    delay(1000)
    onComplete.run()
}
