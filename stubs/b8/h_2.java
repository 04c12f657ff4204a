// Stands in for kotlinx.serialization's SerialDescriptor under the minified name (b8.h_2) that the decompiled
// copy e8.* implements and reads, and the app.lanvono.entity serializers pass to their encoders and decoders; it
// is the same descriptor as b8.Descriptor, whose serial name is b(). getElementsCount and getElementName are
// the number and names of the elements (e and f) under the names the entities' missing-field check reads.
package b8;

import java.util.List;

public interface h_2 extends Descriptor {
    /** The index of the element with that name. */
    int a(String name);

    /** The serial name. */
    String b();

    /** The kind (list, map, primitive, ...). */
    com.bumptech.glide.d_2 c();

    /** The annotations of the described type (none unless a descriptor says). */
    default List d() {
        return l7.p_2.C;
    }

    /** The number of elements. */
    int e();

    /** The name of element i. */
    String f(int i);

    /** Whether null is a value (no, unless a descriptor says). */
    default boolean g() {
        return false;
    }

    /** Whether the type is an inline class (no, unless a descriptor says). */
    default boolean i() {
        return false;
    }

    /** The annotations of element i. */
    List j(int i);

    /** The descriptor of element i. */
    h_2 k(int i);

    /** Whether element i may be left out. */
    boolean l(int i);

    @Override
    default String getSerialName() {
        return b();
    }

    default int getElementsCount() {
        return e();
    }

    default String getElementName(int index) {
        return f(index);
    }
}
