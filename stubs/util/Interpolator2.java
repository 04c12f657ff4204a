// Stands in for a minified string helper under the name the decompiled app.support.SupportUtils imports
// (util.Interpolator2): the three strings joined.
package util;

public final class Interpolator2 {
    private Interpolator2() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
