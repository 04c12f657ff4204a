// Stands in for a play-services-measurement internal interface (not served here) that the decompiled
// app.core.util.FlagCache asks: readValue() reads one flag's current value from the service.
package app.core.util;

public interface FlagSource {
    Object readValue();
}
