// Stands in for fetch2's download client (FetchImpl, com.tonyodev.fetch2; the library is not
// served) under the minified name InstallAppsActivity uses. The app inlined the client's enqueue
// and close, so it reads the client's state directly: a the client's background thread, d its
// logger, f the lock guarding g (closed). fetching.FetchManager is the client.
package X6;

import fetchcore.DownloadRequest;
import fetchsetup.FetchLogger;
import fetchutil.FetchInstance;

public abstract class f_2 {
    /** The background thread the client's work runs on. */
    public final Worker a;
    /** The client's logger. */
    public final Log d;
    /** Guards {@link #g}; enqueueing and closing both hold it. */
    public final Object f = new Object();
    /** Set once the client is closed; a closed client takes no downloads. */
    public boolean g;

    protected f_2(FetchInstance thread, FetchLogger logger) {
        this.a = new Worker(thread);
        this.d = new Log(logger);
    }

    /** Records the download and runs it on the client's thread. */
    public abstract DownloadRequest enqueue(DownloadRequest request);

    /** Detaches the listeners attached through this client, so no further events reach them. */
    public abstract void b();

    /** Same as {@link #isClosed()}. */
    public final boolean c() {
        return isClosed();
    }

    public boolean isClosed() {
        synchronized (f) {
            return g;
        }
    }

    /** Detaches the listeners, marks the client closed and gives its thread back. */
    public abstract void close();

    /** The last step of closing, run on the client's thread (through {@link c_2}). */
    public abstract void shutdown();

    /** The client's background thread: {@code d} runs a task there. */
    public static final class Worker {
        private final FetchInstance thread;

        Worker(FetchInstance thread) {
            this.thread = thread;
        }

        /** Runs the task on the thread, or at once when the thread is not running. */
        public void d(Runnable task) {
            if (!thread.post(task)) {
                task.run();
            }
        }
    }

    /** The client's logger: {@code a} writes a message. */
    public static final class Log {
        private final FetchLogger logger;

        Log(FetchLogger logger) {
            this.logger = logger;
        }

        public void a(String message) {
            logger.log(message);
        }
    }
}
