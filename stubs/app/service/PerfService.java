// Stands in for the service object Firebase Performance's module hands out (artifact
// com.google.firebase:firebase-perf, not served by any registry reachable here), under the name
// app/provider2/PerfServiceProvider uses. The provider only casts to it.
package app.service;

public class PerfService {
}
