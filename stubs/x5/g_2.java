// Stands in for the ApplicationInfo message of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 builds: F() is a new builder, u sets the Google app id,
// y the Android application info.
package x5;

import com.google.protobuf.n_2;

public final class g_2 implements n_2.Message {
    public String googleAppId = "";
    public b_2 androidAppInfo;

    public static e_2 F() {
        return new e_2(new g_2());
    }

    public static void u(g_2 info, String googleAppId) {
        info.googleAppId = googleAppId;
    }

    public static void y(g_2 info, b_2 androidAppInfo) {
        info.androidAppInfo = androidAppInfo;
    }

    @Override
    public g_2 copy() {
        g_2 copy = new g_2();
        copy.googleAppId = googleAppId;
        copy.androidAppInfo = androidAppInfo;
        return copy;
    }
}
