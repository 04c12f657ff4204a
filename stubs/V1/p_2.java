// Stands in for the bit buffer of the QR-code library the app's encoder was decompiled from (the
// qrcode-kotlin BitBuffer; no registry here serves it) under its minified name (V1.p_2), which the
// decompiled segments app.qrcode.ByteSegment and NumericAlphanumericSegment write to: c puts the low
// `length` bits of a number, most significant first.
package V1;

public final class p_2 {
    public byte[] buffer = new byte[16];
    public int lengthInBits;

    public void c(int num, int length) {
        for (int i = 0; i < length; i++) {
            boolean bit = ((num >>> (length - i - 1)) & 1) == 1;
            if (lengthInBits / 8 == buffer.length) {
                buffer = java.util.Arrays.copyOf(buffer, buffer.length * 2);
            }
            if (bit) {
                buffer[lengthInBits / 8] |= (byte) (0x80 >>> (lengthInBits % 8));
            }
            lengthInBits++;
        }
    }
}
