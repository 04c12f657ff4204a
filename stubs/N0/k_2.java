// Stands in for media3's MergingMediaPeriod (package-private in the served media3) under the minified name
// app.download.MultiRoleHolder prepares: its callback (S), the children still preparing (T), the merged
// track groups (U) and the children (V), each of which holds its track groups once prepared.
package N0;

import V0.b0_2;
import V0.c0_2;
import V0.j0_2;

public final class k_2 implements c0_2 {
    public Callback S;
    public int T;
    public j0_2 U;
    public Period[] V;

    public k_2(Callback callback, Period... children) {
        this.S = callback;
        this.V = children;
        this.T = children.length;
    }

    /** media3's MediaPeriod.Callback: i is called once the period is prepared. */
    public interface Callback extends b0_2 {
        void i(k_2 period);
    }

    /** A child period: k0 holds its track groups once prepared, and v() checks that it is. */
    public static class Period {
        public j0_2 k0;

        public void v() {
            if (k0 == null) {
                throw new IllegalStateException("Media period not prepared");
            }
        }
    }
}
