// Stands in for a play-services-measurement internal type (not served here) that the decompiled
// app.core.util.AppComponent hands out as its settings part.
package app.core.util;

public interface Settings {
}
