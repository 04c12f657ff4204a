// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the listener coordinator, which hands every download event to the listeners on the
// main thread.
package fetching;

import android.os.Handler;

import app.ui2.Dispatcher;
import fetchcore.DownloadRequest;
import fetchsetup.FetchListener;
import repositories.SubtitleRepository;

import java.util.ArrayList;
import java.util.List;

public class FetchQueue {
    public final SubtitleRepository groups;
    public final Dispatcher dispatcher;
    public final Handler handler;
    private final List<FetchListener> listeners = new ArrayList<>();

    public FetchQueue(SubtitleRepository groups, Dispatcher dispatcher, Handler handler) {
        this.groups = groups;
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    public synchronized void addListener(FetchListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    private synchronized List<FetchListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    public void notifyQueued(DownloadRequest download) {
        handler.post(() -> {
            for (FetchListener listener : snapshot()) {
                listener.onQueued(download);
            }
        });
    }

    public void notifyProgress(DownloadRequest download) {
        handler.post(() -> {
            for (FetchListener listener : snapshot()) {
                listener.onProgress(download);
            }
        });
    }

    public void notifyCompleted(DownloadRequest download) {
        handler.post(() -> {
            for (FetchListener listener : snapshot()) {
                listener.onCompleted(download);
            }
        });
    }

    public void notifyError(DownloadRequest download, Throwable error) {
        handler.post(() -> {
            for (FetchListener listener : snapshot()) {
                listener.onError(download, error);
            }
        });
    }
}
