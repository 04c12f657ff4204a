/*
 * Decides per format whether decoding is supported, builds the decoder and reports its cue
 * replacement behaviour.
 */
package app.subtitle;

import C0.t_2;

public interface SubtitleDecoderFactory {
    c5.e_2 DEFAULT = new c5.e_2(2);

    SubtitleDecoder createDecoder(t_2 format);

    int getCueReplacementBehavior(t_2 format);

    boolean supportsFormat(t_2 format);
}
