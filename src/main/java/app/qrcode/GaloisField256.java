package app.qrcode;

public abstract class GaloisField256
{

    public static final int expTable[] = new int[256];
    public static final int logTable[] = new int[256];

    // Powers of 2 in GF(256), reduced by x^8 + x^4 + x^3 + x^2 + 1, and their logarithms
    static 
    {
        for(int i = 0; i < 8; i++)
            expTable[i] = 1 << i;

        for(int i = 8; i < 256; i++)
            expTable[i] = expTable[i - 4] ^ expTable[i - 5] ^ expTable[i - 6] ^ expTable[i - 8];

        for(int i = 0; i < 255; i++)
            logTable[expTable[i]] = i;

    }

    public static int gfExp(int i)
    {
        // Reduces modulo 255 into 0-255; gfExp(-1) returns expTable[254]
        for(; i < 0; i += 255);
        for(; i >= 256; i -= 255);
        return expTable[i];
    }

}
