/*
 * Converts Organization to and from the serializer's element stream. a writes name at index 0 and
 * url at index 1. c reads indexes until it gets -1 and records each one in a bit mask, and the
 * Organization constructor rejects a mask that lacks either bit. The static descriptor names both
 * elements in that index order, d exposes the descriptor, and b gives the per-element serializers
 * in the same order.
 */
package app.lanvono.entity;

import d8.P_2;
import d8.a0_2;
import d8.w_2;

public final class OrganizationSerializer implements w_2 {
    public static final OrganizationSerializer INSTANCE = new OrganizationSerializer();
    private static final b8.h_2 descriptor;

    static {
        // The element count 2 and the order of the m calls must match the indexes used in a, b and
        // c.
        P_2 generatedDescriptor = new P_2("com.mikepenz.aboutlibraries.entity.Organization", INSTANCE, 2);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("url", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(f8.r_2 encoder, Object value) {
        Organization organization = (Organization) value;
        b8.h_2 descriptor = OrganizationSerializer.descriptor;
        f8.r_2 output = encoder.b(descriptor);
        output.v(descriptor, 0, organization.name);
        output.q(descriptor, 1, a0_2.a, organization.url);
        output.w(descriptor);
    }

    @Override
    public final Z7.a_2[] b() {
        a0_2 stringSerializer = a0_2.a;
        return new Z7.a_2[]{stringSerializer, android.support.v4.media.session.b_2.w(stringSerializer)};
    }

    @Override
    public final Object c(c8.b_2 decoder) {
        b8.h_2 descriptor = OrganizationSerializer.descriptor;
        c8.a_2 input = decoder.r(descriptor);
        String name = null;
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
                    name = input.u(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    url = (String) input.q(descriptor, 1, a0_2.a, url);
                    seenMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 stops decoding, and the index is carried in
                    // the thrown exception.
                    throw new Z7.e_2(index);
            }
        }
        input.l(descriptor);
        return new Organization(name, seenMask, url);
    }

    @Override
    public final b8.h_2 d() {
        return descriptor;
    }
}
