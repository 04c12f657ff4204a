// Stands in for a Kotlin one-argument function under the name the decompiled
// app.ui.ThemeAttributeApplier (an R8 merge of aboutlibraries and coroutine roles) implements.
package functions;

public interface ValueMapper {
    Object apply(Object value);
}
