/*
 * Passes the result of a transport send on to a crash report handler. Separately, it builds a list
 * of task items from the same four fields. Each method casts the untyped fields to the types its
 * role needs. onComplete reads them as a ReportSender, a ResultHandler, a wait flag and a
 * CrashReport. createTasks reads them as a TaskConfig, a SizeInfo, a disposable flag and an int
 * array. An instance therefore only works for the role it was built for, and other types fail with
 * ClassCastException.
 */
package crashlytics.transport;

import batch.TaskBatch;

import delivery.CompletionListener;

import app.dispatch.DispatchTask;

import lists.RtspBody;
import lists.RtspResponseBuilder;
import lists.StringList;

import reports.CrashReport;
import reports.ExecutorHolder;

import results.ResultHandler;

import tasks.SizeInfo;
import tasks.TaskConfig;
import tasks.TaskContext;
import tasks.TaskFactory;
import tasks.TaskItem;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportSendCallback implements CompletionListener, TaskFactory {
    public final Object sender;
    public final Object handler;
    public final boolean waitForCompletion;
    public final Object report;

    public ReportSendCallback(Object sender,
                              Object handler,
                              boolean waitForCompletion,
                              Object report) {
        this.sender = sender;
        this.handler = handler;
        this.waitForCompletion = waitForCompletion;
        this.report = report;
    }

    /**
     * A failure stops early: the handler gets the exception and onSuccess is never called. On
     * success with the wait flag set, a DispatchTask on a new thread is given a one-count latch.
     * This thread then blocks until the latch opens or two seconds pass, whichever comes first.
     * The report is passed to onSuccess either way.
     */
    @Override
    public void onComplete(Exception e) {
        ReportSender sender = (ReportSender) this.sender;
        sender.getClass();

        boolean wait = this.waitForCompletion;

        ResultHandler handler = (ResultHandler) this.handler;
        if (e != null) {
            // Sending the report failed.
            handler.onFailure(e);
            return;
        }

        if (wait) {
            // Start the task on its own thread and wait up to two seconds for it, ignoring interrupts.
            final CountDownLatch countDownLatch = new CountDownLatch(1);

            new Thread(new DispatchTask(
                    sender,
                    17,
                    countDownLatch
            )).start();

            TimeUnit timeUnit = TimeUnit.SECONDS;
            long timeout = 2;

            ExecutorService threadPoolExecutor = ExecutorHolder.executor;

            boolean interrupted = false;
            try {
                long remainingNanos;
                remainingNanos = timeUnit.toNanos(timeout);
                // The deadline is fixed up front, so each interrupt only shortens the remaining
                // wait. If interrupted after 0.5 s, the next await gets about 1.5 s. Once past the
                // deadline, the remaining time is zero or negative and await returns at once.
                long endNanos = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruptedException) {
                        remainingNanos = endNanos - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                // The interrupt is swallowed inside the loop so the wait can finish, then restored
                // here so callers still see the thread's interrupted status.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        handler.onSuccess((CrashReport) report);
    }

    /**
     * Builds one TaskItem per entry in taskIds, each with its index j and subtaskCounts[j], so
     * subtaskCounts needs at least taskIds.count entries. Every item shares one TaskContext and
     * the base id read from the int array at index taskCount.
     */
    @Override
    public RtspBody createTasks(int taskCount, TaskBatch taskIds, int[] subtaskCounts) {
        TaskConfig config = (TaskConfig) this.sender;
        TaskContext context = new TaskContext(config);

        int baseId = ((int[]) this.report)[taskCount];

        RtspResponseBuilder builder = StringList.builder();
        for (int j = 0; j < taskIds.count; j++) {
            int subtaskId = subtaskCounts[j];

            SizeInfo sizeInfo = (SizeInfo) this.handler;
            boolean disposable = this.waitForCompletion;
            builder.add(
                    new TaskItem(
                            taskCount,
                            taskIds,
                            j,
                            sizeInfo,
                            subtaskId,
                            disposable,
                            context,
                            baseId
                    )
            );
        }
        return builder.build();
    }
}
