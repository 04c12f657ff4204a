// Stand-in for the decompiled library task that ClockReceiver's library role (kind 2) queues.
package tasks;

public class RunnerTask implements Runnable {
    public RunnerTask(TaskRunner runner, int kind) {
    }

    @Override
    public void run() {
    }
}
