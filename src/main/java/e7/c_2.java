/*
 * Abstract Closeable base that holds a process-wide cached thread pool and a static root check.
 * a() decides once whether the process runs as uid 0 or whether PATH holds an executable su. It
 * caches that answer in j_2.b, so later calls skip the scan.
 */
package e7;

import f7.j_2;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class c_2 implements Closeable {
    /**
     * Created at class load and shared by every user of c_2. It creates threads on demand.
     */
    public static final ExecutorService C = Executors.newCachedThreadPool();
    public static boolean D;

    // Cached state in j_2.b: negative = unchecked, 0 = no su binary, 1 = su binary found
    // (access unknown, returns null), 2 = running as uid 0.
    public static Boolean a() {
        Boolean bool;
        // The lock makes the check and the cache write a single step for concurrent callers of
        // a().
        synchronized (j_2.class) {
            if (j_2.b < 0) {
                if (android.os.Process.myUid() == 0) {
                    j_2.b = 2;
                    bool = Boolean.TRUE;
                } else {
                    String[] paths = System.getenv("PATH").split(":");
                    int length = paths.length;
                    int i = 0;
                    // Stays null when su is found, so that case returns null rather than TRUE.
                    bool = null;
                    while (true) {
                        if (i >= length) {
                            j_2.b = 0;
                            bool = Boolean.FALSE;
                            break;
                        }
                        if (new File(paths[i], "su").canExecute()) {
                            j_2.b = 1;
                            break;
                        }
                        i++;
                    }
                }
            } else {
                int state = j_2.b;
                bool = state != 0 ? state != 2 ? null : Boolean.TRUE : Boolean.FALSE;
            }
        }
        return bool;
    }
}
