// Stands in for fetch2's Priority (com.tonyodev.fetch2; the library is not served) under the
// minified name InstallAppsActivity uses: the priority a download request asks for.
package S6;

public enum g_2 {
    NORMAL(0),
    HIGH(1);

    public final int value;

    g_2(int value) {
        this.value = value;
    }
}
