/*
 * Base for JSON format instances holding a configuration and a serializers module, with Default as
 * a shared ready-made one. decodeFromString tokenizes the input with f8.m_2.d and reads one value
 * in OBJ mode with the deserializer. It calls t() on the tokenizer only after that read returns.
 * encodeToString writes into a y2.p_2 buffer through a composer and an encoder, takes its text,
 * and calls x() on the buffer in finally, whether encoding succeeded or threw.
 */
package e8;

import J1.G_2;

import V1.a0_2;

public abstract class Json {
    public final JsonConfiguration configuration;
    public final I3.C_2 serializersModule;
    public final a0_2 c;
    public static final b_2 Default = new b_2(new JsonConfiguration(false, true, "    ", false, "type", true, ClassDiscriminatorMode.POLYMORPHIC), q8.l_2.d());

    public Json(JsonConfiguration configuration, I3.C_2 serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.c = new a0_2(12);
    }

    public final Object decodeFromString(Z7.a_2 deserializer, String string) {
        y7.j_2.e("deserializer", deserializer);
        y7.j_2.e("string", string);
        G_2 tokenizer = f8.m_2.d(this, string);
        Object result = new f8.q_2(this, f8.u_2.OBJ, tokenizer, deserializer.d()).v(deserializer);
        tokenizer.t();
        return result;
    }

    public final String encodeToString(Z7.a_2 serializer, Object value) {
        y7.j_2.e("serializer", serializer);
        y2.p_2 sb = new y2.p_2(11);
        try {
            f8.u_2 mode = f8.u_2.OBJ;
            f8.r_2[] encoders = new f8.r_2[f8.u_2.J.d()];
            f8.e_2 composer = f8.m_2.a(sb, this);
            new f8.r_2(composer, this, mode, encoders).s(serializer, value);
            return sb.toString();
        } finally {
            sb.x();
        }
    }
}
