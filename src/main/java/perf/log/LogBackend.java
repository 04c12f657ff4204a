/*
 * Multipurpose helper implementing three interfaces, with behavior chosen by the level passed at
 * construction. a() uses level to pick one flag value to read and return, d() compares two version
 * numbers obtained from the given c_2 and records which one to use, and h() forwards to the
 * analytics connector registrar. Static helpers provide a shared instance, a main-thread check, a
 * trace factory and logging under the fixed tag FirebasePerformance, which PerfLogger calls.
 */
package perf.log;

import B3.c_2;
import B3.d_2;
import B3.e_2;

import E4.g_2;
import E4.z_2;

import F2.D_2;
import F2.r_2;
import F2.w_2;
import F2.x_2;

import I3.H_2;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import s4.G_2;
import s4.I_2;
import s4.e0_2;

public final class LogBackend implements e_2, g_2, H_2 {
    public static LogBackend instance;
    /**
     * Selects the branch taken by a(); values outside 8 to 28 fall into the default branch.
     */
    public final int level;

    public LogBackend(int i) {
        this.level = i;
    }

    public LogBackend() {
        // The no-argument form uses level 3, which a() handles through its default branch.
        this(3);
        G_2 firstPreset = I_2.D;
        e0_2 secondPreset = e0_2.G;
    }

    @Override
    public d_2 d(Context context, String processName, c_2 availabilityMode) {
        int selection;
        d_2 result = new d_2(0);
        // a comes from e(context, processName) and b from h(context, processName, true); c records
        // the outcome.
        result.a = availabilityMode.e(context, processName);
        result.b = availabilityMode.h(context, processName, true);
        int localVersion = result.a;
        int remoteVersion = result.b;
        // Selection is 0 when both are 0, -1 when the first is at least the second, and 1
        // otherwise; e.g. 5 and 3 give -1, 0 and 2 give 1, and 4 and 4 give -1.
        if (localVersion == 0 && remoteVersion == 0) {
            selection = 0;
        } else if (localVersion >= remoteVersion) {
            selection = -1;
        } else {
            selection = 1;
        }
        result.c = selection;
        return result;
    }

    @Override
    public Object h(z_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object a() {
        // Each case first calls get() on a holder object before reading a value through a(); some
        // cases return the Long as read and others narrow it to int.
        switch (this.level) {
            case 8: {
                S3_2.D.get();
                Boolean value = (Boolean) U3_2.h.a();
                return value;
            }
            case 9: {
                S3_2.D.get();
                Boolean value = (Boolean) U3_2.c.a();
                return value;
            }
            case 10: {
                G3_2.D.get();
                Boolean value = (Boolean) I3_2.a.a();
                return value;
            }
            case 11: {
                o3_2.D.get();
                // The cast to int keeps only the low 32 bits of the Long, so values beyond int
                // range wrap.
                return (int) ((Long) q3_2.f0.a()).longValue();
            }
            case 12: {
                o3_2.D.get();
                return (int) ((Long) q3_2.i0.a()).longValue();
            }
            case 13: {
                v3_2.D.get();
                Boolean value = (Boolean) x3_2.b.a();
                return value;
            }
            case 14: {
                o3_2.D.get();
                Long value = (Long) q3_2.M.a();
                return value;
            }
            case 15: {
                o3_2.D.get();
                Long value = (Long) q3_2.J.a();
                return value;
            }
            case 16: {
                o3_2.D.get();
                Long value = (Long) q3_2.n0.a();
                return value;
            }
            case 17: {
                o3_2.D.get();
                Long value = (Long) q3_2.h.a();
                return value;
            }
            case 18: {
                o3_2.D.get();
                Long value = (Long) q3_2.D.a();
                return value;
            }
            case 19: {
                o3_2.D.get();
                return (int) ((Long) q3_2.k0.a()).longValue();
            }
            case 20: {
                o3_2.D.get();
                return (int) ((Long) q3_2.m.a()).longValue();
            }
            case 21: {
                N3_2.D.get();
                return (String) P3_2.f.a();
            }
            case 22: {
                N3_2.D.get();
                return (int) ((Long) P3_2.d.a()).longValue();
            }
            case 23: {
                o3_2.D.get();
                return (int) ((Long) q3_2.s.a()).longValue();
            }
            case 24: {
                i3.D.get();
                Boolean value = (Boolean) k3_2.a.a();
                return value;
            }
            case 25: {
                o3_2.D.get();
                return (String) q3_2.U.a();
            }
            case 26: {
                o3_2.D.get();
                Long value = (Long) q3_2.i.a();
                return value;
            }
            case 27: {
                o3_2.D.get();
                return (String) q3_2.j.a();
            }
            case 28: {
                o3_2.D.get();
                return (int) ((Long) q3_2.P.a()).longValue();
            }
            // Levels 0 to 7 and any other unlisted value, including the shared instance's level 0,
            // read this Boolean.
            default: {
                o3_2.D.get();
                Boolean value = (Boolean) q3_2.c.a();
                return value;
            }
        }
    }

    /**
     * Created lazily with level 0 under the class lock, so concurrent callers share one instance.
     */
    public static synchronized LogBackend getInstance() {
        LogBackend logBackend;
        synchronized (LogBackend.class) {
            if (instance == null) {
                instance = new LogBackend(0);
            }
            logBackend = instance;
        }
        return logBackend;
    }

    public static boolean isMainThread() {
        // On a thread with no Looper, myLooper returns null and the result is false.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        return false;
    }

    public static x_2 createTrace(D_2 perfSession, boolean flag, w_2 transportManager, r_2 configResolver) {
        // The third constructor argument is always true here; the other four are passed through
        // unchanged.
        return new x_2(perfSession, flag, true, transportManager, configResolver);
    }

    public static void debug(final String message) {
        // The four log helpers write straight to android.util.Log with no gate of their own.
        Log.d("FirebasePerformance", message);
    }

    public static void error(final String message) {
        Log.e("FirebasePerformance", message);
    }

    public static void info(final String message) {
        Log.i("FirebasePerformance", message);
    }

    public static void warn(final String message) {
        Log.w("FirebasePerformance", message);
    }
}
