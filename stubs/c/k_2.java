// Stands in for an R8-merged runnable of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here)
// (R8 name c.k_2), under the name app.fragment.TaskRunner kind 8 creates: kind 5 sends one pending event
// through the transport manager.
package c;

public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public k_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((v5.e_2) target).a((v5.b_2) argument);
    }
}
