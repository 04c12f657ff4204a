// Stand-in for a decompiled library background task runner, the target of ClockReceiver's library role
// (kind 2).
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
}
