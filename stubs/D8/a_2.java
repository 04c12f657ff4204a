// Stand-in for Timber's log facade (timber.log.Timber.Forest) under the minified name the decompiled
// code imports (D8.a_2). The build dropped the messages, so i() logs the arguments the code still passes.
package D8;

import java.util.Arrays;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    public static void i(Object[] args) {
        Timber.i(Arrays.deepToString(args));
    }
}
