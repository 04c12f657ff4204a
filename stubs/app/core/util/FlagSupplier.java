// Stands in for a play-services-measurement internal interface (not served here), the supplier of one flag's value,
// under the name the decompiled app.core.util.{ProjectUtils,StreamLoaderFactory} (R8 merges of library roles) implement.
package app.core.util;

public interface FlagSupplier {
    Object get();
}
