/*
 * Starts background work as a coroutine on the IO dispatcher and lets progress come back on the
 * main dispatcher. launch hands the task and its arguments to invokeWithArgs, then files the
 * resulting Job in the shared jobs map under the lazily built key. With deduplicate set, a launch
 * is skipped while the job filed under that key is still active. update wraps the values in a
 * SetValuesCoroutine so that onUpdate runs on the main dispatcher.
 */
package app.backup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.factory.ObjectFactory;

import app.core.util.AppHelper;

import java.util.WeakHashMap;

public abstract class BackgroundTask {
    /**
     * Shared by all instances and filled by launch; as a WeakHashMap it keeps an entry only while
     * its key string is still referenced elsewhere.
     */
    public static final WeakHashMap jobs = new WeakHashMap();
    public final boolean deduplicate;
    public final String key;
    public final Lazy keyHolder;

    public BackgroundTask() {
        this(false, null);
    }

    public static String getString(int resId) {
        return AppHelper.getInstance().getString(resId);
    }

    public abstract Object doInBackground(Object... params);

    public final void launch(Object... params) {
        WeakHashMap jobMap = jobs;
        Lazy keyValue = this.keyHolder;
        if (this.deduplicate) {
            // a job with the same key that is still active is not started again
            Job job = (Job) jobMap.get((String) keyValue.getValue());
            if (job != null && job.isActive()) {
                return;
            }
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Job list = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> InvokeWithArgsCoroutineKt.invokeWithArgs(this, params, cont));

        // The job is filed even when deduplicate is false, replacing any earlier job under the
        // same key.
        jobMap.put((String) keyValue.getValue(), list);
    }

    public void onFinished() {
    }

    public void onUpdate(String... values) {
    }

    public abstract void process(Object result);

    public final void update(String... values) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetValuesCoroutine(this, values, null));
    }

    public BackgroundTask(boolean deduplicate, String key) {
        this.deduplicate = deduplicate;
        this.key = key;
        this.keyHolder = LazyKt.lazy(new ObjectFactory(9, this));
    }
}
