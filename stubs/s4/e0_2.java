// Stands in for an unidentified minified library type: G is the preset that the decompiled
// perf.log.LogBackend's constructor reads and drops.
package s4;

public final class e0_2 {
    public static final e0_2 G = new e0_2();

    private e0_2() {
    }
}
