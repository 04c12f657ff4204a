// Stands in for fetch2's NetworkType (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) copies.
package fetch;

public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
