// Stands in for the core-library desugaring runtime's j$.util.stream.Stream (added to a build by D8, not a served
// package), which the decompiled e8.JsonArray makes and converts: it carries a java.util.stream one.
package j$.util.stream;

public final class Stream {
    public final java.util.stream.Stream stream;

    public Stream(java.util.stream.Stream stream) {
        this.stream = stream;
    }
}
