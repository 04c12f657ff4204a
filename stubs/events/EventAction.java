// Stands in for media3's ListenerSet.Event under the name the decompiled app.request.FlagUpdater
// implements: it is events.ListenerEvent, what one listener is told.
package events;

public interface EventAction extends ListenerEvent {
}
