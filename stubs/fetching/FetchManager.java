// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the client the app holds (InstallAppsActivity.getFetchInstance()): enqueue downloads,
// attach listeners, close. It is X6.f_2, the client under the name InstallAppsActivity reads
// (that base holds the lock and the closed flag).
package fetching;

import android.os.Handler;

import fetchcore.DownloadRequest;
import fetchcore.FetchLauncher;
import fetchsetup.FetchContext;
import fetchsetup.FetchListener;
import fetchutil.FetchInstance;
import fetchutil.Logger2;

import java.util.ArrayList;
import java.util.List;

public class FetchManager extends X6.f_2 {
    public final FetchContext context;
    public final FetchInstance instance;
    public final Handler uiHandler;
    public final FetchStore store;
    public final Logger2 logger;
    public final FetchQueue queue;
    public final FetchLauncher launcher;
    /** Guards the closed flag (X6.f_2's f and g); enqueue and close both hold it. */
    public final Object lock = f;
    private final List<FetchListener> attached = new ArrayList<>();

    public FetchManager(FetchContext context, FetchInstance instance, Handler uiHandler, FetchStore store,
            Logger2 logger, FetchQueue queue, FetchLauncher launcher) {
        super(instance, logger);
        this.context = context;
        this.instance = instance;
        this.uiHandler = uiHandler;
        this.store = store;
        this.logger = logger;
        this.queue = queue;
        this.launcher = launcher;
        attach(context.listener);
    }

    /** Adds a listener for the events of every download of this client's name. */
    public void attach(FetchListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            attached.add(listener);
        }
        queue.addListener(listener);
    }

    /**
     * Records the download and runs it on the background thread. A download of the same url to
     * the same file that is still open is not started twice: it fails with an error event.
     */
    @Override
    public DownloadRequest enqueue(DownloadRequest download) {
        synchronized (lock) {
            if (g) {
                throw new IllegalStateException("This fetch instance has been closed. Create a new instance using the builder.");
            }
            launcher.add(download);
            queue.notifyQueued(download);
            if (queue.dispatcher.isPending(download)) {
                IllegalStateException error = new IllegalStateException("Already downloading " + download.url);
                download.status = DownloadRequest.STATUS_FAILED;
                download.error = error;
                queue.notifyError(download, error);
            } else if (!instance.post(() -> store.download(download))) {
                IllegalStateException error = new IllegalStateException("The download thread is not running");
                download.status = DownloadRequest.STATUS_FAILED;
                download.error = error;
                queue.notifyError(download, error);
            }
        }
        return download;
    }

    /** Detaches the listeners attached through this client. */
    @Override
    public void b() {
        List<FetchListener> mine;
        synchronized (lock) {
            mine = new ArrayList<>(attached);
            attached.clear();
        }
        for (FetchListener listener : mine) {
            queue.removeListener(listener);
        }
    }

    /** Detaches this client's listeners and releases the background thread; later calls do nothing. */
    @Override
    public void close() {
        b();
        synchronized (lock) {
            if (g) {
                return;
            }
            g = true;
            d.a(logger.name + " closing/shutting down");
            a.d(new X6.c_2(this, 0));
        }
    }

    /** Gives the background thread back (the last step of closing). */
    @Override
    public void shutdown() {
        instance.release();
    }
}
