// Stands in for kotlinx-serialization-json's StreamingJsonEncoder under the minified name (f8.r_2) that the
// decompiled copy e8.* writes with: s writes a value with its serializer, a opens an array ('[', for a list
// descriptor) or an object ('{') and gives the encoder of its elements (one a mode, kept in the shared
// array), r writes element i (',' between elements; in an object ':' between a name and its value), w closes.
package f8;

import b8.h_2;

public final class r_2 {
    public final e_2 composer;
    public final e8.Json json;
    public final u_2 mode;
    private final r_2[] modeReuseCache;

    public r_2(e_2 composer, e8.Json json, u_2 mode, r_2[] modeReuseCache) {
        this.composer = composer;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
        modeReuseCache[mode.ordinal()] = this;
    }

    public void s(Z7.a_2 serializer, Object value) {
        serializer.a(this, value);
    }

    public r_2 a(h_2 descriptor) {
        u_2 newMode = descriptor.c() == b8.m_2.g ? u_2.LIST : u_2.MAP;
        composer.print(newMode == u_2.LIST ? '[' : '{');
        r_2 cached = modeReuseCache[newMode.ordinal()];
        return cached != null ? cached : new r_2(composer, json, newMode, modeReuseCache);
    }

    public void r(h_2 descriptor, int index, Z7.a_2 serializer, Object value) {
        if (mode == u_2.MAP && index % 2 == 1) {
            composer.print(':');
        } else if (index > 0) {
            composer.print(',');
        }
        s(serializer, value);
    }

    public void w(h_2 descriptor) {
        composer.print(mode == u_2.LIST ? ']' : '}');
    }

    public void encodeString(String value) {
        composer.printQuoted(value);
    }

    public void encodeUnquoted(String value) {
        composer.print(value);
    }

    public void encodeNull() {
        composer.print("null");
    }
}
