// Stands in for the transport connector holder of Firebase Performance's module (artifact
// com.google.firebase:firebase-perf, not served by any registry reachable here), under the name
// app/provider2/PerfServiceProvider uses. The provider only casts to it.
package app.connector;

public class ConnectorHolder {
}
