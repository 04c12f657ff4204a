// Stands in for a minified media3 EventDispatcher lambda under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) posts (kind 10): on the handler's thread
// it tells the player's listeners the event.
package renderer;

import events.EventCall;

public final class DispatchEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final MediaEvent event;
    public final int kind;

    public DispatchEvent(EventDispatcher dispatcher, MediaEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.player.listeners.send(kind, new EventCall(kind, event));
    }
}
