// Stands in for Glide's GifDrawable (its state and frame loader are private in the served Glide 4.16.0)
// under the name the decompiled app.core.util.StreamLoaderFactory reads: state.frameLoader.decoder is the
// GIF decoder, whose rawData holds the GIF's bytes.
package gifdrawable;

import java.nio.ByteBuffer;

public class GifDrawable {
    public static final class Decoder {
        public final ByteBuffer rawData;

        public Decoder(ByteBuffer rawData) {
            this.rawData = rawData;
        }
    }

    public static final class FrameLoader {
        public final Decoder decoder;

        public FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public final State state;

    public GifDrawable(ByteBuffer rawData) {
        this.state = new State(new FrameLoader(new Decoder(rawData)));
    }
}
