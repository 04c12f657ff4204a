// Stands in for a minified class (B.i) into which R8 merged small library functions; t is the step of
// media3's subtitle transcoding that builds the new format and gives it to the output, as the decompiled
// app.subtitle.SubtitleTrackOutput calls it; f is the thrower R8 put in place of a Room database callback
// (Room is not served here), which app.download.MultiRoleHolder throws: a pending callback can't be run here.
package B;

import C0.s_2;
import C0.t_2;

import d1.H_2;

import java.util.Iterator;

public final class i {
    private i() {
    }

    /** Builds the format the builder holds and sets it on output. */
    public static void t(s_2 builder, H_2 output) {
        output.f(new t_2(builder));
    }

    public static RuntimeException f(Iterator<?> callbacks) {
        return new IllegalStateException("Database callback can't be run: " + callbacks.next());
    }
}
