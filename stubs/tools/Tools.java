// Stands in for fetch2's file and time helpers (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) calls: the file at a path, made with its
// folders when missing, and whether an interval (ms) has passed between two System.nanoTime
// readings.
package tools;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class Tools {
    private Tools() {
    }

    public static File fileAt(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        }
        return file;
    }

    public static boolean hasElapsed(long startNanos, long nowNanos, long intervalMillis) {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos - startNanos) >= intervalMillis;
    }
}
