/*
 * Converts Scm to and from the serializer's element stream, with connection, developerConnection
 * and url at indexes 0, 1 and 2. Unlike OrganizationSerializer, every field is written and read
 * through the same q call with a0_2.a, and b wraps all three serializers with b_2.w. c collects
 * the fields in any order and tracks them in a bit mask, which the Scm constructor checks.
 */
package app.lanvono.entity;

import d8.P_2;
import d8.a0_2;
import d8.w_2;

public final class ScmSerializer implements w_2 {
    public static final ScmSerializer INSTANCE = new ScmSerializer();
    private static final b8.h_2 descriptor;

    static {
        // The count 3 and the order of the m calls fix the element indexes that a and c rely on.
        P_2 generatedDescriptor = new P_2("com.mikepenz.aboutlibraries.entity.Scm", INSTANCE, 3);
        generatedDescriptor.m("connection", false);
        generatedDescriptor.m("developerConnection", false);
        generatedDescriptor.m("url", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(f8.r_2 encoder, Object value) {
        Scm scm = (Scm) value;
        b8.h_2 descriptor = ScmSerializer.descriptor;
        f8.r_2 output = encoder.b(descriptor);
        a0_2 stringSerializer = a0_2.a;
        output.q(descriptor, 0, stringSerializer, scm.connection);
        output.q(descriptor, 1, stringSerializer, scm.developerConnection);
        output.q(descriptor, 2, stringSerializer, scm.url);
        output.w(descriptor);
    }

    @Override
    public final Z7.a_2[] b() {
        a0_2 stringSerializer = a0_2.a;
        return new Z7.a_2[]{android.support.v4.media.session.b_2.w(stringSerializer),
                android.support.v4.media.session.b_2.w(stringSerializer),
                android.support.v4.media.session.b_2.w(stringSerializer)};
    }

    @Override
    public final Object c(c8.b_2 decoder) {
        b8.h_2 descriptor = ScmSerializer.descriptor;
        c8.a_2 input = decoder.r(descriptor);
        String connection = null;
        String developerConnection = null;
        String url = null;
        // one bit per element that was read
        int seenMask = 0;
        boolean done = false;
        while (!done) {
            int index = input.a(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    // Each q call receives the field's current value, which is null until that
                    // element has been read once.
                    connection = (String) input.q(descriptor, 0, a0_2.a, connection);
                    seenMask |= 1;
                    break;
                case 1:
                    developerConnection = (String) input.q(descriptor, 1, a0_2.a, developerConnection);
                    seenMask |= 2;
                    break;
                case 2:
                    url = (String) input.q(descriptor, 2, a0_2.a, url);
                    // Arrival order does not matter. Reading 2, then 0, then -1 leaves 4 | 1 = 5,
                    // which the constructor rejects because bit 2 is missing.
                    seenMask |= 4;
                    break;
                default:
                    throw new Z7.e_2(index);
            }
        }
        input.l(descriptor);
        return new Scm(seenMask, connection, developerConnection, url);
    }

    @Override
    public final b8.h_2 d() {
        return descriptor;
    }
}
