// Stands in for the Kotlin runtime's kotlin.Unit under the name the decompiled suspend lambdas
// (app.home.CategoryUpdater, ElementsSaver, PrefsSaver) resume with and answer: the one value that carries
// nothing.
package core;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
