// Stands in for the Kotlin runtime's kotlin.jvm.functions.Function2 under its minified name (x7.p_2), which
// the decompiled suspend lambdas (app.settings.preferences.CropIconCoroutine, through q7.i) implement and
// app.download.MultiRoleHolder (kind 22) holds; it is the runtime's interface.
package x7;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
