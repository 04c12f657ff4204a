// Stands in for play-services-basement's DynamiteModule.VersionPolicy.SelectionResult (not served here)
// under its minified name, as the decompiled perf.log.LogBackend fills it: a the local version, b the
// remote version, c the selection (-1 local, 1 remote, 0 none).
package B3;

public final class d_2 {
    public final int kind;
    public int a;
    public int b;
    public int c;

    public d_2(int kind) {
        this.kind = kind;
    }
}
