// Stands in for the Kotlin runtime's kotlin.Unit under the name the decompiled suspend lambdas
// (app.home.CategoryUpdater) resume with: INSTANCE is the runtime's Unit.
package core;

public final class Empty {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
