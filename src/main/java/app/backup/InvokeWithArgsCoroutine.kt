package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T, A> BackgroundTask<T, A>.invokeWithArgs(args: Array<out A?>) {
	withContext(Dispatchers.Main) { clearSettingsForTask() }
	// run executes on the caller's dispatcher, between the two main-thread steps.
	val result = run(*args)
	withContext(Dispatchers.Main) { onExecuted(result) }
}
