/*
 * Sits in front of a downstream H_2. When the decoder factory supports the incoming format, it
 * buffers sample bytes in sampleData, queues each finished sample to a decoder whose CueSubmitter
 * writes the cues on, and announces a cues format downstream. Otherwise every call passes straight
 * through. Bytes from readPosition to writePosition are pending, and ensureCapacity compacts them
 * to the front before growing.
 */
package app.subtitle;

import C0.M;
import C0.s_2;
import C0.t_2;

import F0.x_2;

import d1.G_2;
import d1.H_2;

import java.io.EOFException;
import java.io.IOException;

public final class SubtitleTrackOutput implements H_2 {
    public SubtitleDecoder subtitleDecoder;
    public t_2 format;
    public final H_2 output;
    public final SubtitleDecoderFactory decoderFactory;
    public int readPosition;
    public int writePosition;
    public byte[] sampleData;
    public final x_2 scratch;

    public SubtitleTrackOutput(H_2 output, SubtitleDecoderFactory subtitleDecoderFactory) {
        this.output = output;
        this.decoderFactory = subtitleDecoderFactory;
        this.readPosition = 0;
        this.writePosition = 0;
        this.sampleData = F0.H_2.f;
        this.scratch = new x_2();
    }

    @Override
    public final void a(x_2 data, int length, int sampleDataPart) {
        if (this.subtitleDecoder == null) {
            this.output.a(data, length, sampleDataPart);
            return;
        }
        ensureCapacity(length);
        data.g(this.sampleData, this.writePosition, length);
        this.writePosition += length;
    }

    @Override
    public final void b(long timeUs, int flags, int size, int offset, G_2 drmData) {
        if (this.subtitleDecoder == null) {
            this.output.b(timeUs, flags, size, offset, drmData);
            return;
        }
        com.bumptech.glide.c_2.i("DRM on subtitles is not supported", drmData == null);
        // A sample ends offset bytes before writePosition: with writePosition 100, offset 0 and
        // size 40 it starts at 60, and readPosition becomes 100, which equals writePosition, so
        // both reset to 0.
        int start = (this.writePosition - offset) - size;
        this.subtitleDecoder.queueInputBuffer(this.sampleData, start, size, SubtitleDecodeOptions.UNSET, new CueSubmitter(this, timeUs, flags));
        this.readPosition = start + size;
        if (this.readPosition == this.writePosition) {
            this.readPosition = 0;
            this.writePosition = 0;
        }
    }

    @Override
    public final int c(C0.k_2 input, int length, boolean allowEndOfInput) throws IOException {
        if (this.subtitleDecoder == null) {
            return this.output.c(input, length, allowEndOfInput);
        }
        ensureCapacity(length);
        int read = input.u(this.sampleData, this.writePosition, length);
        if (read != -1) {
            this.writePosition += read;
            return read;
        }
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public final void d(int length, x_2 data) {
        a(data, length, 0);
    }

    @Override
    public final int e(C0.k_2 input, int length, boolean allowEndOfInput) throws IOException {
        return c(input, length, allowEndOfInput);
    }

    @Override
    public final void f(t_2 newFormat) {
        newFormat.n.getClass();
        String mimeType = newFormat.n;
        com.bumptech.glide.c_2.j(M.g(mimeType) == 3);
        // The decoder is rebuilt only when the format changes; repeating the same format keeps the
        // current decoder, or keeps passing through.
        boolean sameFormat = newFormat.equals(this.format);
        SubtitleDecoderFactory subtitleDecoderFactory = this.decoderFactory;
        if (!sameFormat) {
            this.format = newFormat;
            this.subtitleDecoder = subtitleDecoderFactory.supportsFormat(newFormat) ? subtitleDecoderFactory.createDecoder(newFormat) : null;
        }
        SubtitleDecoder subtitleDecoder = this.subtitleDecoder;
        H_2 output = this.output;
        if (subtitleDecoder == null) {
            output.f(newFormat);
            return;
        }
        // Downstream sees the cues mime type, the original mime type in j, r set to Long.MAX_VALUE
        // and the factory's cue replacement behaviour.
        s_2 builder = newFormat.a();
        builder.m = M.l("application/x-media3-cues");
        builder.j = mimeType;
        builder.r = Long.MAX_VALUE;
        builder.H = subtitleDecoderFactory.getCueReplacementBehavior(newFormat);
        B.i.t(builder, output);
    }

    public final void ensureCapacity(int required) {
        // With an array of length 10, read 5, write 8 and 6 bytes required: 2 are free, 3 pending,
        // newSize is 9, so the same array is reused and the 3 bytes move to the front.
        int available = this.sampleData.length - this.writePosition;
        if (available >= required) {
            return;
        }
        int pending = this.writePosition - this.readPosition;
        int newSize = Math.max(pending * 2, pending + required);
        byte[] target = this.sampleData;
        if (newSize > target.length) {
            target = new byte[newSize];
        }
        System.arraycopy(this.sampleData, this.readPosition, target, 0, pending);
        this.readPosition = 0;
        this.writePosition = pending;
        this.sampleData = target;
    }
}
