// Stands in for libsu's internal Utils (com.github.topjohnwu.libsu, not served here) under its minified
// name (f7.j_2), whose cached root state e7.c_2 reads and writes: negative = not probed yet.
package f7;

public final class j_2 {
    public static int b = -1;

    private j_2() {
    }
}
