// Stands in for kotlinx-serialization-json's StreamingJsonEncoder under the minified name (f8.r_2) that the
// decompiled copy e8.* and the app.lanvono.entity serializers write with (kotlinx.serialization's Encoder and
// CompositeEncoder, one minified type here): s writes a value with its serializer, a (and b, the entities' name
// for it) opens an array ('[', for a list descriptor) or an object ('{') and gives the encoder of its elements
// (one a mode, kept in the shared array), r writes element i with its serializer (',' between elements; in a map
// ':' between a key and its value, in a class object the element's name and ':' before it), v writes a string
// element, q an element that may be null (JSON needs no mark before a value that is not null), w closes.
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
        com.bumptech.glide.d_2 kind = descriptor.c();
        u_2 newMode = kind == b8.m_2.g ? u_2.LIST : kind == b8.m_2.CLASS ? u_2.OBJ : u_2.MAP;
        composer.print(newMode == u_2.LIST ? '[' : '{');
        r_2 cached = modeReuseCache[newMode.ordinal()];
        return cached != null ? cached : new r_2(composer, json, newMode, modeReuseCache);
    }

    public r_2 b(h_2 descriptor) {
        return a(descriptor);
    }

    private void encodeElement(h_2 descriptor, int index) {
        if (mode == u_2.MAP && index % 2 == 1) {
            composer.print(':');
            return;
        }
        if (index > 0) {
            composer.print(',');
        }
        if (mode == u_2.OBJ) {
            composer.printQuoted(descriptor.f(index));
            composer.print(':');
        }
    }

    public void r(h_2 descriptor, int index, Z7.a_2 serializer, Object value) {
        encodeElement(descriptor, index);
        s(serializer, value);
    }

    public void v(h_2 descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    public void q(h_2 descriptor, int index, Z7.a_2 serializer, Object value) {
        encodeElement(descriptor, index);
        s(android.support.v4.media.session.b_2.w(serializer), value);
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

    public void encodeNotNullMark() {
    }
}
