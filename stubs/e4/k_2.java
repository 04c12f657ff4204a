// Stands in for the segment base class of the QR-code library the app's encoder was decompiled from (the
// qrcode-kotlin QRData; no registry here serves it) under its minified name (e4.k_2), which the decompiled
// app.qrcode.ByteSegment and NumericAlphanumericSegment extend: a = the data type, b = the data; h is the
// data's length and o writes it into a bit buffer.
package e4;

import A8.b_2;
import V1.p_2;

public abstract class k_2 {
    public final b_2 a;
    public final Object b;

    public k_2(b_2 dataType, Object data) {
        this.a = dataType;
        this.b = data;
    }

    public abstract int h();

    public abstract void o(p_2 buffer);
}
