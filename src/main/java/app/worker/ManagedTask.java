/*
 * A Runnable that can also be started, cancelled, checked for completion, given a listener, and
 * asked for its request.
 */
package app.worker;

import app.download.DownloadRequest;

import app.event.TaskListener;

/**
 * Implemented by classes that manage tasks.
 */
public interface ManagedTask extends Runnable {

    boolean isFinished();

    void cancel();

    void setListener(TaskListener listener);

    void start();

    DownloadRequest getState();
}
