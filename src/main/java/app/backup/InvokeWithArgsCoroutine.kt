package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackgroundTask.invokeWithArgs(args: Array<out Any?>) {
	withContext(Dispatchers.Main) { onFinished() }
	// doInBackground executes on the caller's dispatcher, between the two main-thread steps.
	val result = doInBackground(*args)
	withContext(Dispatchers.Main) { process(result) }
}
