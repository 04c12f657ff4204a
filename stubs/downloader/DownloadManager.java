// Stands in for fetch2's DownloadManagerImpl (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) starts a download with (kind 21): the
// active downloads by id, under its lock; removeMappings drops a download from them and from the
// registry.
package downloader;

import delegate.ListenerCoordinator;
import fetchutil.Logger2;
import java.util.HashMap;
import java.util.Map;
import model.DownloadRequest;

public final class DownloadManager {
    public final Object lock = new Object();
    public final Map activeDownloads = new HashMap();
    public final DownloadContext context;
    public final DownloadOptions options;
    public final DownloaderRegistry registry;
    public final DownloadScheduler scheduler;
    public final ListenerCoordinator coordinator;
    public final Logger2 logger;
    private final DownloaderFactory factory;

    public DownloadManager(DownloadContext context, DownloadOptions options, DownloaderRegistry registry,
            DownloadScheduler scheduler, ListenerCoordinator coordinator, Logger2 logger, DownloaderFactory factory) {
        this.context = context;
        this.options = options;
        this.registry = registry;
        this.scheduler = scheduler;
        this.coordinator = coordinator;
        this.logger = logger;
        this.factory = factory;
    }

    public FileDownloader createDownloader(DownloadRequest request) {
        return factory.create(request);
    }

    public void removeMappings(DownloadRequest request) {
        synchronized (lock) {
            activeDownloads.remove(request.id);
        }
        registry.unregister(request.id);
    }
}
