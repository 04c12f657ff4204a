// Stands in for an unidentified minified library type that the decompiled androidx.leanback.widget.V
// keeps two of (sources 0 and 1) and selects between; it only holds its id.
package androidx.leanback.widget;

public final class U_2 {
    public final int id;

    public U_2(int id) {
        this.id = id;
    }
}
