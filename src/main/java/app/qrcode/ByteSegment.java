/*
 * Segment holding the string's bytes in the G7.a_2.a charset, built with b_2.DEFAULT; h gives the
 * byte count and o hands each byte to c with width 8.
 */
package app.qrcode;

import V1.p_2;

import e4.k_2;

import A8.b_2;

public final class ByteSegment extends k_2
{

    public final byte bytes[];

    public ByteSegment(String s)
    {
        super(b_2.DEFAULT, s);
        byte abyte0[] = s.getBytes(G7.a_2.a);
        bytes = abyte0;
    }

    @Override
    public final int h()
    {
        return bytes.length;
    }

    @Override
    public final void o(p_2 p_2)
    {
        byte abyte0[] = bytes;
        int j = abyte0.length;
        for(int i = 0; i < j; i++)
            p_2.c(abyte0[i], 8);

    }
}
