// Stands in for the Kotlin runtime's kotlin.Unit under the name the decompiled
// app.home.task.TitleCountCoroutine holds its result by: the one value that carries nothing.
package kotlinbase;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
