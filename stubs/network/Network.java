// Stands in for a play-services-measurement internal type (not served here) that the decompiled
// app.core.util.AppComponent (the measurement service's component access) hands out as its network part.
package network;

public interface Network {
}
