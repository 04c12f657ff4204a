// Stands in for kotlinx.serialization's StructureKind under the minified name (b8.m_2) that the decompiled
// e8.JsonArrayDescriptor reads: g is LIST. MAP (e8.JsonObjectSerializer's kind), ENUM (SerialKind.ENUM,
// e8.JsonNullSerializer's) and CLASS (d8.P_2's, the app.lanvono.entity classes) sit beside it.
package b8;

import com.bumptech.glide.d_2;

public final class m_2 {
    public static final d_2 g = new d_2("LIST");
    public static final d_2 MAP = new d_2("MAP");
    public static final d_2 ENUM = new d_2("ENUM");
    public static final d_2 CLASS = new d_2("CLASS");

    private m_2() {
    }
}
