// Stands in for androidx.core's ContinuationOutcomeReceiver (private to the served core) under the name the
// decompiled app.util2.HtmlCompat imports: it hands on to the receiver the served asOutcomeReceiver makes,
// which resumes the continuation with the result or the error.
package outcomes

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

class ContinuationOutcomeReceiver(continuation: Continuation<Any?>) :
    OutcomeReceiver<Any?, Throwable> by continuation.asOutcomeReceiver()
