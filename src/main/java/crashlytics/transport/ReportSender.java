/*
 * Sends crash reports through a data transport and tracks a saturation level for a single-thread
 * executor with a bounded queue. sendReport wraps the report's payload in a highest-priority
 * request and hands it to the transport with a ReportSendCallback, which passes the outcome to the
 * caller's handler. updateLevel raises a level capped at 100 while the queue is full and lowers it
 * toward 0 otherwise, one step per whole interval elapsed.
 */
package crashlytics.transport;

import delivery.Priority;
import delivery.TransportRequest;

import payload.ReportPayload;

import reports.CrashReport;

import results.ResultHandler;

import settings.RateLimitSettings;

import transport.DataTransport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.measurement.V1_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final DataTransport transport;
    public final double maxQueueSize;
    public final double refillRate;
    public final long intervalMillis;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public final V1_2 clock;

    public final long startTime;
    public int currentLevel;
    public long lastCheckTime;

    public ReportSender(DataTransport transport,
                        RateLimitSettings settings,
                        V1_2 clock) {
        double base = settings.maxQueueSize;
        long intervalMillis = settings.intervalSeconds * 1000L;

        this.maxQueueSize = base;
        this.refillRate = settings.refillRate;
        this.intervalMillis = intervalMillis;

        this.transport = transport;
        this.clock = clock;

        // Construction time on the elapsed-realtime clock; sendReport compares against it to
        // detect sends made in the first two seconds.
        this.startTime = SystemClock.elapsedRealtime();
        // The configured size is truncated to an int and used as the queue capacity, so 10.9 gives
        // a capacity of 10. ArrayBlockingQueue rejects a capacity below 1.
        int capacity = (int) maxQueueSize;
        this.queueCapacity = capacity;

        this.queue = new ArrayBlockingQueue(capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        currentLevel = 0;
        lastCheckTime = 0;
    }

    /**
     * The level changes by the number of whole intervals since lastCheckTime. That time is only
     * reset when the level actually moves, so partial intervals build up across calls. Example:
     * with a 60000 ms interval, 150000 ms elapsed, a full queue and level 99, delta is 2 and the
     * level is capped at 100. intervalMillis must be non-zero or the division throws
     * ArithmeticException.
     */
    public final int updateLevel() {
        if (lastCheckTime == 0) {
            lastCheckTime = System.currentTimeMillis();
        }

        long now = System.currentTimeMillis();
        long elapsedMillis = now - lastCheckTime;
        int deltaCount = (int) (elapsedMillis / intervalMillis);

        int newValue;
        boolean isSaturated = queue.size() == queueCapacity;

        if (isSaturated) {
            newValue = Math.min(100, currentLevel + deltaCount);
        } else {
            newValue = Math.max(0, currentLevel - deltaCount);
        }

        if (currentLevel != newValue) {
            currentLevel = newValue;
            lastCheckTime = System.currentTimeMillis();
        }

        return newValue;
    }

    public final void sendReport(CrashReport report,
                                 ResultHandler handler) {
        final String reportName = report.getReportName();
        final String prefix = "Sending report through Google DataTransport: ";
        final String combinedMessage = prefix + reportName;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", combinedMessage, null);
        }

        final long currentElapsed = SystemClock.elapsedRealtime();
        final long delta = currentElapsed - startTime;
        // Reports sent within 2000 ms of construction set the callback's wait flag. A successful
        // send then blocks for up to two seconds before the handler is told.
        final boolean isInitialSend = delta < 2000L;

        final ReportPayload payload = report.getPayload();

        final TransportRequest request = new TransportRequest(payload, Priority.HIGHEST);

        ReportSendCallback callback = new ReportSendCallback(
                this,
                handler,
                isInitialSend,
                report
        );

        transport.send(request, callback);
    }
}
