// Stands in for kotlinx-serialization-json's StreamingJsonDecoder under the minified name (f8.q_2) that the
// decompiled e8.Json reads with: v reads a value with its deserializer, f1 the next JSON element (through
// y2.JsonTreeReader); a list ('[') or a class object ('{', the app.lanvono.entity serializers' element decoder
// c8.a_2) is read element by element off the lexer, an object's elements found by their names.
package f8;

import b8.h_2;

public final class q_2 implements c8.b_2, c8.a_2 {
    public final e8.Json json;
    public final u_2 mode;
    public final J1.G_2 lexer;
    public final h_2 descriptor;
    private int index = -1;

    public q_2(e8.Json json, u_2 mode, J1.G_2 lexer, h_2 descriptor) {
        this.json = json;
        this.mode = mode;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    public Object v(Z7.a_2 deserializer) {
        return deserializer.c(this);
    }

    public e8.JsonElement f1() {
        return new y2.JsonTreeReader(lexer).read();
    }

    @Override
    public q_2 beginStructure(h_2 descriptor) {
        com.bumptech.glide.d_2 kind = descriptor.c();
        if (kind != b8.m_2.g && kind != b8.m_2.CLASS) {
            throw new IllegalArgumentException("Only lists and classes are read element by element, not " + descriptor.b());
        }
        boolean list = kind == b8.m_2.g;
        lexer.consumeNextToken(list ? (byte) 8 : (byte) 6);
        return new q_2(json, list ? u_2.LIST : u_2.OBJ, lexer, descriptor);
    }

    @Override
    public int decodeElementIndex(h_2 descriptor) {
        if (lexer.peekNextToken() == (mode == u_2.LIST ? 9 : 7)) {
            return -1;
        }
        if (index >= 0) {
            lexer.consumeNextToken((byte) 4);
        }
        ++index;
        if (mode == u_2.LIST) {
            return index;
        }
        String name = lexer.consumeString();
        lexer.consumeNextToken((byte) 5);
        int element = descriptor.a(name);
        if (element == -3) {
            lexer.fail("Encountered an unknown key '" + name + "'");
        }
        return element;
    }

    @Override
    public Object decodeSerializableElement(h_2 descriptor, int index, Z7.a_2 deserializer) {
        return deserializer.c(this);
    }

    @Override
    public void endStructure(h_2 descriptor) {
        lexer.consumeNextToken(mode == u_2.LIST ? (byte) 9 : (byte) 7);
    }

    @Override
    public c8.a_2 r(h_2 descriptor) {
        return beginStructure(descriptor);
    }

    @Override
    public String decodeString() {
        return lexer.consumeString();
    }

    @Override
    public boolean decodeNotNullMark() {
        if (lexer.peekNextToken() != 0) {
            return true;
        }
        int start = lexer.getPosition();
        if (lexer.consumeLiteral().equals("null")) {
            return false;
        }
        lexer.setPosition(start);
        return true;
    }

    /** The null that decodeNotNullMark consumed. */
    @Override
    public Object decodeNull() {
        return null;
    }

    @Override
    public int a(h_2 descriptor) {
        return decodeElementIndex(descriptor);
    }

    @Override
    public String u(h_2 descriptor, int index) {
        return decodeString();
    }

    @Override
    public Object q(h_2 descriptor, int index, Z7.a_2 serializer, Object previousValue) {
        return android.support.v4.media.session.b_2.w(serializer).c(this);
    }

    @Override
    public void l(h_2 descriptor) {
        endStructure(descriptor);
    }
}
