/*
 * Describes a JsonArray to the serialization layer as a list whose element is
 * JsonElementSerializer's descriptor. a(name) and k(i) delegate to the wrapped d8.b_2. The other
 * methods return fixed answers: the serial name, an element count of 1, index strings as names
 * (f(3) gives "3"), false from g, i and l, and l7.p_2.C from d and j.
 */
package e8;

import java.util.List;

public final class JsonArrayDescriptor implements b8.h_2 {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    public final d8.b_2 a;

    public JsonArrayDescriptor() {
        // Reads JsonElementSerializer's descriptor, so that class is initialized before this one
        // finishes building.
        b8.h_2 elementDesc = JsonElementSerializer.INSTANCE.d();
        y7.j_2.e("elementDesc", elementDesc);
        this.a = new d8.b_2(elementDesc);
    }

    @Override // b8.h_2
    public int a(String name) {
        y7.j_2.e("name", name);
        return this.a.a(name);
    }

    @Override // b8.h_2
    public String b() {
        return serialName;
    }

    @Override // b8.h_2
    public com.bumptech.glide.d_2 c() {
        this.a.getClass();
        return b8.m_2.g;
    }

    @Override // b8.h_2
    public List d() {
        this.a.getClass();
        return l7.p_2.C;
    }

    @Override // b8.h_2
    public int e() {
        this.a.getClass();
        return 1;
    }

    @Override // b8.h_2
    public String f(int i) {
        this.a.getClass();
        return String.valueOf(i);
    }

    @Override // b8.h_2
    public boolean g() {
        this.a.getClass();
        return false;
    }

    @Override // b8.h_2
    public boolean i() {
        this.a.getClass();
        return false;
    }

    @Override // b8.h_2
    public List j(int i) {
        this.a.j(i);
        return l7.p_2.C;
    }

    @Override // b8.h_2
    public b8.h_2 k(int i) {
        return this.a.k(i);
    }

    @Override // b8.h_2
    public boolean l(int i) {
        this.a.l(i);
        return false;
    }
}
