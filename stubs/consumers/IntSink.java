// Stands in for a library int consumer under the name the decompiled app.dispatch.DispatchTask (an
// R8 merge of library roles) hands a value to (kind 3).
package consumers;

public interface IntSink {
    void accept(int value);
}
