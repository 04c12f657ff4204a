// Stands in for the TransportManager of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 initialises: the app (F), its context (L) and package
// (Q), the config resolver (M), rate limiter (N), app-state monitor (O), transport-factory provider (I),
// transport (J), application-info builder (P), the initialised flag (E), events queued before that
// (D) and the executor that sends them (K). U is the shared instance.
package v5;

import android.content.Context;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 {
    public static final e_2 U = new e_2();

    public final ConcurrentLinkedQueue<b_2> D = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean E = new AtomicBoolean(false);
    public x4.f_2 F;
    public d5.b_2 I;
    public a_2 J;
    public final ExecutorService K = Executors.newSingleThreadExecutor();
    public Context L;
    public m5.a_2 M;
    public d_2 N;
    public l5.c_2 O;
    public x5.e_2 P;
    public String Q;

    /** Sends one event: queued until the transport is initialised. */
    public void a(b_2 event) {
        if (!E.get()) {
            D.add(event);
            return;
        }
        J.log(event.metric);
    }
}
