// Stands in for the Kotlin runtime's kotlin.coroutines.Continuation under its minified name (o7.c_2), which
// the decompiled app.settings.preferences.CropIconCoroutine takes as its completion; it is a Continuation
// (continuations.Function, which wraps one the runtime hands over, is one too).
package o7;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
