// Stands in for helpers R8 merged from the Kotlin runtime and fetch2 (the download library, not served) under
// the name the decompiled app.util2.HtmlCompat imports: invokeWrapped starts a suspend lambda that is not
// compiled as a coroutine body (the served startCoroutineUninterceptedOrReturn wraps it), getFileUri is the
// Uri of a download's file path (a content: or file: URI as given, else a file on disk), getFile the File of
// a path.
package corehelpers

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoreHelpers {
    @JvmStatic
    fun invokeWrapped(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val suspendBlock = block as suspend (Any?) -> Any?
        return suspendBlock.startCoroutineUninterceptedOrReturn(receiver, completion)
    }

    @JvmStatic
    fun getFileUri(path: String): Uri {
        val uri = Uri.parse(path)
        return if (uri.scheme == "content" || uri.scheme == "file") uri else Uri.fromFile(File(path))
    }

    @JvmStatic
    fun getFile(path: String): File = File(path)
}
