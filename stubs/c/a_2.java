// Stands in for androidx.activity's BackEventCompat under its minified name (c.a_2), which the
// decompiled app.fragment.TransitionEffect takes: the progress of a back gesture.
package c;

public final class a_2 {
    public final float progress;

    public a_2(float progress) {
        this.progress = progress;
    }
}
