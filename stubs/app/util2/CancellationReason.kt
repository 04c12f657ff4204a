// Stands in for kotlinx-coroutines' Job.getCancellationException (an internal API of the served library)
// under the name the decompiled app.util2.HtmlCompat imports (unqualified, in its own package): the served
// member.
package app.util2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
fun Job.cancellationReason(): CancellationException = getCancellationException()
