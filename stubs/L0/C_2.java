// Stands in for media3's MediaCodecAudioRenderer (its fields are private in the served media3) under the
// minified name app.download.MultiRoleHolder reads for an underrun: the renderer's owner (s, whose C is
// the L0.E_2 with the event dispatcher) and the time it last fed the sink (d0, elapsed-realtime ms).
package L0;

public class C_2 {
    public Owner s;
    public long d0;

    public static final class Owner {
        public Object C;

        public Owner(Object c) {
            this.C = c;
        }
    }
}
