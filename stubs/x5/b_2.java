// Stands in for the AndroidApplicationInfo message of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 builds: A() is a new builder, u sets the package name,
// v the SDK version, w the app version name.
package x5;

import com.google.protobuf.n_2;

public final class b_2 implements n_2.Message {
    /** The Firebase Performance SDK version; the stand-in has no SDK of its own, so it is empty. */
    public static final String SDK_VERSION = "";

    public String packageName = "";
    public String sdkVersion = "";
    public String versionName = "";

    public static n_2 A() {
        return new n_2(new b_2());
    }

    public static void u(b_2 info, String packageName) {
        info.packageName = packageName;
    }

    public static void v(b_2 info) {
        info.sdkVersion = SDK_VERSION;
    }

    public static void w(b_2 info, String versionName) {
        info.versionName = versionName;
    }

    @Override
    public b_2 copy() {
        b_2 copy = new b_2();
        copy.packageName = packageName;
        copy.sdkVersion = sdkVersion;
        copy.versionName = versionName;
        return copy;
    }
}
