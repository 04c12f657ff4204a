// Stands in for fetch2's FetchException (com.tonyodev.fetch2core; the library is not served)
// under the minified name InstallAppsActivity uses; R8 merged it with other exceptions, so its
// constructor also takes the merged class's kind (0 here).
package E3;

public class a_2 extends IllegalStateException {
    public final int kind;

    public a_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
