// Stands in for fetch2's FetchException (com.tonyodev.fetch2core; the library is not served)
// under the minified name InstallAppsActivity uses; R8 merged it with other exceptions, so its
// constructor also takes the merged class's kind (0 here). The no-argument one is Kotlin's
// NoWhenBranchMatchedException (kind -1), which the decompiled e8.JsonElementSerializer throws for an element
// of no known kind.
package E3;

public class a_2 extends IllegalStateException {
    public final int kind;

    public a_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public a_2() {
        this(null, -1);
    }
}
