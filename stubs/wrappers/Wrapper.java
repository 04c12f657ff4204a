// Stands in for a library holder of one value, with its kind, under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads (kind 12: the HLS source of a
// stream) and builds (kind 18: a parsed RTSP session header).
package wrappers;

public final class Wrapper {
    public final int kind;
    public final Object value;

    public Wrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
