// Stands in for kotlinx.serialization's StructureKind under the minified name (b8.m_2) that the decompiled
// e8.JsonArrayDescriptor reads: g is LIST. MAP (e8.JsonObjectSerializer's kind) and ENUM (SerialKind.ENUM,
// e8.JsonNullSerializer's) sit beside it.
package b8;

import com.bumptech.glide.d_2;

public final class m_2 {
    public static final d_2 g = new d_2("LIST");
    public static final d_2 MAP = new d_2("MAP");
    public static final d_2 ENUM = new d_2("ENUM");

    private m_2() {
    }
}
