// Stands in for Firebase Remote Config's success listener that delivers the rollouts state of the
// activated configs to a subscriber (artifact com.google.firebase:firebase-config, not served by any
// registry reachable here), under the name app.subtitle.ActionDispatcher creates.
package A5;

import B5.b_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class o_2 implements OnSuccessListener<Object> {
    public final b_2 handler;
    public final Task<?> task;
    public final H4.b_2 subscriber;
    public final int kind;

    public o_2(b_2 handler, Task<?> task, H4.b_2 subscriber, int kind) {
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object activatedConfigs) {
        // Nothing activated yet: the subscriber hears of the state once configs are activated.
        if (activatedConfigs != null) {
            subscriber.onRolloutsStateChanged(activatedConfigs);
        }
    }
}
