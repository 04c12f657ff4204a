/*
 * Decoder contract: decode a byte range, flush state, or queue input with a callback.
 */
package app.subtitle;

public interface SubtitleDecoder {
    DecodeResult decode(byte[] data, int offset, int length);

    void flush();

    void queueInputBuffer(byte[] data, int offset, int size, SubtitleDecodeOptions options, F0.d_2 callback);
}
