// Stands in for kotlinx-serialization-json's internal helpers under the minified name (f8.m_2) that the
// decompiled copy e8.* calls: d makes the lexer of a JSON text (StringJsonLexer), a the composer of a writer,
// c the error of unexpected JSON (the served SerializationException; offset -1 for none) and element reads the
// decoder's next element, which must be of the type a serializer expects.
package f8;

import kotlinx.serialization.SerializationException;

public final class m_2 {
    private m_2() {
    }

    public static J1.G_2 d(e8.Json json, String string) {
        return new J1.G_2(string);
    }

    public static e_2 a(y2.p_2 sb, e8.Json json) {
        return new e_2(sb);
    }

    public static SerializationException c(int offset, String message, CharSequence input) {
        String at = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " : "";
        return new SerializationException(at + message + "\nJSON input: " + input);
    }

    public static e8.JsonElement element(c8.b_2 decoder, Class type) {
        e8.JsonElement element = android.support.v4.media.session.b_2.f(decoder).f1();
        if (!type.isInstance(element)) {
            throw c(-1, "Unexpected JSON element, expected " + type.getSimpleName() + ", had "
                    + y7.s_2.a(element.getClass()), element.toString());
        }
        return element;
    }
}
