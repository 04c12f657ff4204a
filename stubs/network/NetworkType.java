// Stands in for fetch2's NetworkType (not served here) under the name the decompiled
// app.core.util.StreamLoaderFactory maps its numbers to.
package network;

public enum NetworkType {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
