// Stands in for the Kotlin runtime's kotlin.Unit under its minified name (k7.x_2), what the decompiled
// app.settings.preferences.CropIconCoroutine resumes with and answers: a is the one value that carries
// nothing.
package k7;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
