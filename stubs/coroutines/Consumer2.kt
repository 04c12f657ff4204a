// Stands in for kotlin.coroutines.CoroutineContext under the name the decompiled app.sessions.AppEntry
// (Firebase Sessions' settings) imports for its blocking and background dispatchers: the real type.
package coroutines

typealias Consumer2 = kotlin.coroutines.CoroutineContext
