// Stands in for a play-services-measurement internal interface (not served here) under its minified
// name, which the decompiled perf.log.LogBackend implements: a() supplies one measurement flag's value.
package I3;

public interface H_2 {
    Object a();
}
