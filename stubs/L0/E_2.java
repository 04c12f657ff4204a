// Stands in for media3's audio sink listener holder under the minified name app.download.MultiRoleHolder
// reads: f1 is the renderer's event dispatcher, whose handler (b) delivers to the served
// AudioRendererEventListener (the served EventDispatcher keeps its handler private).
package L0;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public class E_2 {
    public final Dispatcher f1;

    public E_2(Dispatcher dispatcher) {
        this.f1 = dispatcher;
    }

    public static final class Dispatcher {
        public final Handler b;
        public final AudioRendererEventListener listener;

        public Dispatcher(Handler handler, AudioRendererEventListener listener) {
            this.b = handler;
            this.listener = listener;
        }
    }
}
