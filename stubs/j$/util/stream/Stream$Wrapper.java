// Stands in for the core-library desugaring runtime's j$.util.stream.Stream$Wrapper (added to a build by D8, not
// a served package), which the decompiled e8.JsonArray calls: convert gives the java.util.stream stream.
package j$.util.stream;

public final class Stream$Wrapper {
    private Stream$Wrapper() {
    }

    public static java.util.stream.Stream convert(Stream stream) {
        return stream == null ? null : stream.stream;
    }
}
