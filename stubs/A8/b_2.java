// Stands in for the data-type enum of the QR-code library the app's encoder was decompiled from (the
// qrcode-kotlin QRCodeDataType; no registry here serves it) under its minified name (A8.b_2), which the
// decompiled segments app.qrcode.ByteSegment and NumericAlphanumericSegment name: each mode's indicator.
package A8;

public enum b_2 {
    NUMBERS(1),
    UPPER_ALPHA_NUM(2),
    DEFAULT(4);

    public final int value;

    b_2(int value) {
        this.value = value;
    }
}
