// Stands in for an unidentified minified library type: the event that app.callbacks.CallbackRunnable
// kind 5 hands to an EventDispatcher, read as its type and its payload.
package events;

public final class PendingEvent {
    public final Object type;
    public final Object payload;

    public PendingEvent(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
