// Stands in for androidx.arch.core's ArchTaskExecutor (its delegate is private in the served library) under
// the name the decompiled app.util2.HtmlCompat imports: delegate is the served executor.
package executors

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor

class TaskExecutors private constructor() {
    val delegate: TaskExecutor
        get() = ArchTaskExecutor.getInstance()

    companion object {
        private val instance = TaskExecutors()

        @JvmStatic
        fun getInstance(): TaskExecutors = instance
    }
}
