// Stands in for media3's renderer EventDispatcher (audio and video) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) posts events with: the handler and the
// listener they go to.
package renderer;

import android.os.Handler;
import exoplayer.PlayerHolder;

public final class EventDispatcher {
    public final Handler handler;
    public final PlayerHolder listener;

    public EventDispatcher(Handler handler, PlayerHolder listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
