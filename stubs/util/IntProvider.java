// Stands in for a library int supplier under the name the decompiled app.dispatch.DispatchTask (an
// R8 merge of library roles) reads (kind 3).
package util;

public interface IntProvider {
    int getValue();
}
