// Stands in for kotlinx.serialization's PolymorphicKind under the minified name (b8.c_2) that the decompiled
// e8.JsonElementSerializer reads: h is SEALED.
package b8;

import com.bumptech.glide.d_2;

public final class c_2 {
    public static final d_2 h = new d_2("SEALED");

    private c_2() {
    }
}
