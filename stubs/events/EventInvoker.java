// Stands in for a minified media3 listener lambda that carries no value, under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) builds: its kind is told to
// each player event listener.
package events;

public final class EventInvoker implements ListenerEvent {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof PlayerEventListener) {
            ((PlayerEventListener) listener).onEvent(kind, null, null);
        }
    }
}
