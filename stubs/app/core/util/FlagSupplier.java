// Stands in for a play-services-measurement internal interface (not served here), the supplier of one flag's value,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package app.core.util;

public interface FlagSupplier {
    Object get();
}
