// Stands in for kotlinx.serialization's list descriptor (ArrayListClassDesc, internal to the served library)
// under the minified name (d8.b_2) that the decompiled e8.JsonArrayDescriptor and e8.JsonArraySerializer
// build over the element descriptor: one element slot named by the index, which must not be negative.
package d8;

import java.util.List;

import b8.h_2;

public final class b_2 implements h_2 {
    public final h_2 elementDescriptor;

    public b_2(h_2 elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + b() + " expects only non-negative indices");
        }
    }

    @Override
    public int a(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public String b() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public com.bumptech.glide.d_2 c() {
        return b8.m_2.g;
    }

    @Override
    public int e() {
        return 1;
    }

    @Override
    public String f(int index) {
        return String.valueOf(index);
    }

    @Override
    public List j(int index) {
        checkIndex(index);
        return l7.p_2.C;
    }

    @Override
    public h_2 k(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    @Override
    public boolean l(int index) {
        checkIndex(index);
        return false;
    }
}
