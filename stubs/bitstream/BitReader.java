// Stands in for media3's ParsableBitArray under the name the decompiled app.support.SupportUtils imports
// (bitstream.BitReader, built from the limit and the data); each call hands on to the served class.
package bitstream;

import androidx.media3.common.util.ParsableBitArray;

public class BitReader {
    private final ParsableBitArray bits;

    public BitReader(int limit, byte[] data) {
        bits = new ParsableBitArray(data, limit);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int getPosition() {
        return bits.getPosition();
    }

    public int readBits(int numBits) {
        return bits.readBits(numBits);
    }
}
