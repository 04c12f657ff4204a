// Stands in for the minified holder of a library's default flags under the name the decompiled
// app.support.SupportUtils reads (flags.Flags.DEFAULT): no flag is set.
package flags;

public final class Flags {
    public static final int DEFAULT = 0;

    private Flags() {
    }
}
