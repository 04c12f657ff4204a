// Stands in for the string-concatenation helper R8 outlined under the minified name the decompiled
// app.install.ui.AboutFragment calls (v.a_2): b joins its three parts in order.
package v;

public final class a_2 {
    private a_2() {
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
