// Stands in for a media3 function that R8 merged with others under this name; kind 1, which
// app.subtitle.CueSubmitter uses, turns a cue into its serializable bundle (the served
// androidx.media3.common.text.Cue.toSerializableBundle), other kinds into its plain bundle.
package app.subtitle;

import androidx.media3.common.text.Cue;

import java.util.function.Function;

public final class BundleFunction implements Function<Object, Object> {
    public final int kind;

    public BundleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object cue) {
        return this.kind == 1 ? ((Cue) cue).toSerializableBundle() : ((Cue) cue).toBundle();
    }
}
