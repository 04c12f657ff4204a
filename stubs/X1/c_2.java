// Stands in for one row of Room's foreign-key listing (Room is not served here) under the minified name
// the fetch2 schema check in app.download.MultiRoleHolder reads: the key's id (C), its sequence (D), and
// the column (E) with the column it references (F).
package X1;

public final class c_2 implements Comparable<c_2> {
    public final int C;
    public final int D;
    public final String E;
    public final String F;

    public c_2(int id, int sequence, String from, String to) {
        this.C = id;
        this.D = sequence;
        this.E = from;
        this.F = to;
    }

    @Override
    public int compareTo(c_2 other) {
        int byId = Integer.compare(C, other.C);
        return byId != 0 ? byId : Integer.compare(D, other.D);
    }
}
