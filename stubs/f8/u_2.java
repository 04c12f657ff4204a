// Stands in for kotlinx-serialization-json's WriteMode under the minified name (f8.u_2) that the decompiled
// e8.Json encodes and decodes in: OBJ at the top, LIST inside an array, MAP inside an object. J is its list of
// entries, whose d() is their number (one cached encoder a mode).
package f8;

public enum u_2 {
    OBJ,
    LIST,
    MAP;

    public static final Entries J = new Entries();

    public static final class Entries {
        private Entries() {
        }

        public int d() {
            return values().length;
        }
    }
}
