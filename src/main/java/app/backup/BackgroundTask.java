package app.backup;

import P7.b0_2;
import P7.q0_2;

import app.core.util.AppHelper;

import java.util.WeakHashMap;

public abstract class BackgroundTask {
    public static final WeakHashMap jobs = new WeakHashMap();
    public final boolean deduplicate;
    public final String key;
    public final k7.l_2 keyHolder;

    public BackgroundTask() {
        this(false, null);
    }

    public static String getString(int resId) {
        return AppHelper.getInstance().getString(resId);
    }

    public abstract Object doInBackground(Object... params);

    public final void launch(Object... params) {
        WeakHashMap jobMap = jobs;
        k7.l_2 keyValue = this.keyHolder;
        if (this.deduplicate) {
            // a job with the same key that is still active is not started again
            b0_2 job = (b0_2) jobMap.get((String) keyValue.getValue());
            if (job != null && job.a()) {
                return;
            }
        }
        W7.e_2 dispatcher = P7.J_2.a;
        q0_2 list = P7.A_2.G(P7.A_2.c(W7.d_2.E), null, new InvokeWithArgsCoroutine(this, params, null), 3);

        jobMap.put((String) keyValue.getValue(), list);
    }

    public void onFinished() {
    }

    public void onUpdate(String... values) {
    }

    public abstract void process(Object result);

    public final void update(String... values) {
        W7.e_2 dispatcher = P7.J_2.a;
        P7.A_2.G(P7.A_2.c(U7.n_2.a), null, new SetValuesCoroutine(this, values, null), 3);
    }

    public BackgroundTask(boolean deduplicate, String key) {
        this.deduplicate = deduplicate;
        this.key = key;
        this.keyHolder = k7.a_2.d(new D6.a_2(9, this));
    }
}
