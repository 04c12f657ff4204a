// Stands in for kotlinx.coroutines' CoroutineScope under its minified name (P7.x_2), the receiver the
// decompiled app.settings.preferences.CropIconCoroutine casts to; it is the library's interface.
package P7;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
