// Stands in for fetch2's ParallelFileDownloaderImpl (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) downloads a slice for (kind 22): run
// hands each slice to a pool thread as kind 22 and waits until all are done; the first failure is
// kept in error.
package downloader;

import app.dispatch.DispatchTask;
import delegate.DownloaderDelegate;
import fetch.InterruptMonitor;
import fetchutil.Logger2;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import model.DownloadRequest;

/**
 * Runs one DispatchTask of kind 22 per slice on a fixed pool with one thread per slice, and blocks
 * until onSliceDone has been called once per slice; run must come first, since it creates the
 * latch. An interrupt while waiting sets interrupted and restores the thread's flag, and the pool
 * is shut down either way.
 */
public final class ParallelDownloader implements FileDownloader {
    private final DownloadRequest download;
    private final List slices;
    private CountDownLatch slicesLeft;
    public final DownloadClient client;
    public final String tempDir;
    public final OutputTarget output;
    public final InterruptMonitor interruptMonitor;
    public final Logger2 logger;
    public final Object lock = new Object();
    public final boolean totalUnknown;
    public final int progressTracker;
    public DownloaderDelegate delegate;
    public volatile boolean interrupted;
    public volatile boolean terminated;
    public volatile long downloadedBytes;
    public volatile Exception error;

    public ParallelDownloader(DownloadRequest download, List slices, DownloadClient client, String tempDir,
            OutputTarget output, InterruptMonitor interruptMonitor, Logger2 logger, boolean totalUnknown) {
        this.download = download;
        this.slices = slices;
        this.client = client;
        this.tempDir = tempDir;
        this.output = output;
        this.interruptMonitor = interruptMonitor;
        this.logger = logger;
        this.totalUnknown = totalUnknown;
        this.progressTracker = slices.size();
    }

    public DownloadRequest download() {
        return download;
    }

    @Override
    public void setDelegate(DownloaderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        slicesLeft = new CountDownLatch(slices.size());
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, slices.size()));
        for (Object slice : slices) {
            pool.execute(new DispatchTask(this, 22, slice));
        }
        try {
            slicesLeft.await();
        } catch (InterruptedException e) {
            interrupted = true;
            Thread.currentThread().interrupt();
        } finally {
            pool.shutdown();
        }
    }

    public void onSliceDone() {
        slicesLeft.countDown();
    }
}
