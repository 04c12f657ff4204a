// Stands in for media3's Format.Builder under its minified name (C0.s_2), as the decompiled
// app.subtitle.SubtitleTrackOutput sets its fields: sample MIME type m, codecs j, subsample offset r and
// cue replacement behaviour H. B.i.t builds the C0.t_2 format from it.
package C0;

public final class s_2 {
    public String m;
    public String j;
    public long r = Long.MAX_VALUE;
    public int H;
}
