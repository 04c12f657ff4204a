// Stands in for an unidentified minified library type that app.callbacks.CallbackRunnable kind 5 hands
// a pending event to (dispatch(type, payload)). Only that member is written.
package events;

public interface EventDispatcher {
    void dispatch(Object type, Object payload);
}
