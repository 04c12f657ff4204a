// Stands in for a minified class into which R8 merged media3's listener lambdas, under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) builds: an event kind with up
// to two values (an event time and decoder counters, or a video size), told to each player event
// listener.
package events;

public final class EventCall implements ListenerEvent {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventCall(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public EventCall(int kind, Object value) {
        this(value, null, kind);
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof PlayerEventListener) {
            ((PlayerEventListener) listener).onEvent(kind, first, second);
        }
    }
}
