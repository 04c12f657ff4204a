// Stands in for kotlinx-serialization-json's StreamingJsonDecoder under the minified name (f8.q_2) that the
// decompiled e8.Json reads with: v reads a value with its deserializer, f1 the next JSON element (through
// y2.JsonTreeReader); a list is read element by element off the lexer.
package f8;

import b8.h_2;

public final class q_2 implements c8.b_2 {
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
    public c8.b_2 beginStructure(h_2 descriptor) {
        if (descriptor.c() != b8.m_2.g) {
            throw new IllegalArgumentException("Only lists are read element by element, not " + descriptor.b());
        }
        lexer.consumeNextToken((byte) 8);
        return new q_2(json, u_2.LIST, lexer, descriptor);
    }

    @Override
    public int decodeElementIndex(h_2 descriptor) {
        if (lexer.peekNextToken() == 9) {
            return -1;
        }
        if (index >= 0) {
            lexer.consumeNextToken((byte) 4);
        }
        return ++index;
    }

    @Override
    public Object decodeSerializableElement(h_2 descriptor, int index, Z7.a_2 deserializer) {
        return deserializer.c(this);
    }

    @Override
    public void endStructure(h_2 descriptor) {
        lexer.consumeNextToken((byte) 9);
    }
}
