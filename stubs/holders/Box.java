// Stands in for a library holder of one value under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads (kind 15: the splash screen's view
// provider) and builds (kind 18: the methods an RTSP server offers).
package holders;

public final class Box {
    public final Object content;

    public Box(Object content) {
        this.content = content;
    }
}
