// Stands in for the core-library desugaring runtime's j$.util.Spliterator (added to a build by D8, not a served
// package), which the decompiled e8.JsonArray makes and converts: it carries a java.util one.
package j$.util;

public final class Spliterator {
    public final java.util.Spliterator spliterator;

    public Spliterator(java.util.Spliterator spliterator) {
        this.spliterator = spliterator;
    }
}
