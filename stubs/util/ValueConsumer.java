// Stands in for a library one-argument callback under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) calls (kind 20).
package util;

public interface ValueConsumer {
    void accept(Object value);
}
