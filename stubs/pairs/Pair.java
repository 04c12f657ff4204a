// Stands in for Kotlin's Pair under the name the decompiled app.dispatch.DispatchTask (an R8 merge
// of library roles) builds and reads (kinds 23 to 25); kotlin.Pair is final, so this is a pair of
// its own.
package pairs;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
