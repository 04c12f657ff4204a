// Stands in for fetch2's NetworkType (com.tonyodev.fetch2; the library is not served) under the
// minified name InstallAppsActivity uses: the networks a download request may run on.
package S6;

public enum f_2 {
    /** Any connected network. */
    ALL(0);

    public final int value;

    f_2(int value) {
        this.value = value;
    }
}
