// Stands in for an unidentified minified library type of which the decompiled perf.log.LogBackend's
// constructor reads a preset (s4.I_2.D) and drops it.
package s4;

public class G_2 {
}
