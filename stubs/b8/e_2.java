// Stands in for kotlinx.serialization's PrimitiveKind under the minified name (b8.e_2) that the decompiled
// e8.JsonPrimitiveSerializer reads: m is STRING.
package b8;

import com.bumptech.glide.d_2;

public final class e_2 {
    public static final d_2 m = new d_2("STRING");

    private e_2() {
    }
}
