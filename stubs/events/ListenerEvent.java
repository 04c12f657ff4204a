// Stands in for media3's ListenerSet.Event under the name the decompiled app.dispatch.DispatchTask
// (an R8 merge of library roles)'s events implement: what one listener is told.
package events;

public interface ListenerEvent {
    void invoke(Object listener);
}
