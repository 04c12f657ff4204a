// Stands in for the core-library desugaring runtime's j$.util.Spliterator$Wrapper (added to a build by D8, not a
// served package), which the decompiled e8.JsonArray calls: convert gives the java.util spliterator.
package j$.util;

public final class Spliterator$Wrapper {
    private Spliterator$Wrapper() {
    }

    public static java.util.Spliterator convert(Spliterator spliterator) {
        return spliterator == null ? null : spliterator.spliterator;
    }
}
