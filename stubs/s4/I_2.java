// Stands in for an unidentified minified library type: D is the preset s4.G_2 that the decompiled
// perf.log.LogBackend's constructor reads and drops.
package s4;

public final class I_2 {
    public static final G_2 D = new G_2();

    private I_2() {
    }
}
