// Stands in for an unidentified library type under the minified name app.download.MultiRoleHolder (kind 11)
// builds with a 500 ms interval; nothing else of it is used there.
package J2;

public final class t_2 {
    public final long intervalMs;

    public t_2(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
