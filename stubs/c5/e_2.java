// Stands in for a minified class (c5.e_2) that R8 merged library roles into; kind 2 is media3's
// subtitle parser factory that supports no format, app.subtitle.SubtitleDecoderFactory.DEFAULT: with it
// SubtitleTrackOutput builds no decoder and forwards samples unchanged.
package c5;

import C0.t_2;

import app.subtitle.SubtitleDecoder;
import app.subtitle.SubtitleDecoderFactory;

public final class e_2 implements SubtitleDecoderFactory {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SubtitleDecoder createDecoder(t_2 format) {
        throw new IllegalStateException("This subtitle decoder factory supports no format.");
    }

    @Override
    public int getCueReplacementBehavior(t_2 format) {
        throw new IllegalStateException("This subtitle decoder factory supports no format.");
    }

    @Override
    public boolean supportsFormat(t_2 format) {
        return false;
    }
}
