// Stands in for media3's Format under its minified name (C0.t_2), as the decompiled
// app.subtitle.SubtitleTrackOutput reads it: the served androidx.media3.common.Format is final, so this
// holds the fields that code reads and copies (sample MIME type n, subsample offset s) and the ones its
// builder sets.
package C0;

import java.util.Objects;

public final class t_2 {
    /** The sample MIME type. */
    public final String n;
    public final String codecs;
    /** The subsample offset in microseconds (Long.MAX_VALUE when the samples carry absolute times). */
    public final long s;
    public final int cueReplacementBehavior;

    public t_2(s_2 builder) {
        this.n = builder.m;
        this.codecs = builder.j;
        this.s = builder.r;
        this.cueReplacementBehavior = builder.H;
    }

    /** A builder that starts from this format's values. */
    public s_2 a() {
        s_2 builder = new s_2();
        builder.m = this.n;
        builder.j = this.codecs;
        builder.r = this.s;
        builder.H = this.cueReplacementBehavior;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof t_2)) {
            return false;
        }
        t_2 format = (t_2) other;
        return Objects.equals(this.n, format.n) && Objects.equals(this.codecs, format.codecs)
                && this.s == format.s && this.cueReplacementBehavior == format.cueReplacementBehavior;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.n, this.codecs, this.s, this.cueReplacementBehavior);
    }
}
