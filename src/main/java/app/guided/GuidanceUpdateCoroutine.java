/*
 * Writes premium status and a caller-supplied description into rows 2 and 4 of a
 * DeviceInfoFragment, either as a coroutine body through invoke or directly through run. The body
 * has no suspension points, so both paths finish in one synchronous call.
 */
package app.guided;

import androidx.leanback.widget.GuidedAction;

import kotlin.ResultKt;
import com.zaldatra.projengmenu.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* Fills in the premium status row (id 2) and the description row (id 4) while the fragment is still attached. */
public final class GuidanceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $description;
    public final DeviceInfoFragment $this_updateDescriptionWithPremiumStatus;
    /**
     * Picks which of the two premium strings row 2 shows.
     */
    public final boolean $userHasPremium;

    public GuidanceUpdateCoroutine(DeviceInfoFragment deviceInfoFragment, boolean userHasPremium, String str, Continuation continuation) {
        super(2, continuation);
        this.$this_updateDescriptionWithPremiumStatus = deviceInfoFragment;
        this.$userHasPremium = userHasPremium;
        this.$description = str;
    }

    /** For a caller already on the main thread (StartupJob): {@link #run()} applies the update at once. */
    public GuidanceUpdateCoroutine(DeviceInfoFragment deviceInfoFragment, boolean userHasPremium, String str) {
        this(deviceInfoFragment, userHasPremium, str, null);
    }

    /** Writes the two rows now, under the same checks as the coroutine body. */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create binds a fresh instance to the continuation, and its body runs to completion
        // before Unit is returned.
        GuidanceUpdateCoroutine coroutine = (GuidanceUpdateCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance carries the same fragment, flag and description, so it writes the same
        // values.
        boolean userHasPremium = this.$userHasPremium;
        String description = this.$description;
        return new GuidanceUpdateCoroutine(this.$this_updateDescriptionWithPremiumStatus, userHasPremium, description, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the passed result is a failure; run and invoke both pass Unit, which is
        // not one.
        ResultKt.throwOnFailure(obj);
        DeviceInfoFragment deviceInfoFragment = this.$this_updateDescriptionWithPremiumStatus;
        // Skips everything once the fragment is detached or not yet added, so no string is read
        // from a fragment without a host.
        if (!deviceInfoFragment.isDetached() && deviceInfoFragment.isAdded()) {
            GuidedAction d0 = deviceInfoFragment.findActionById(2L);
            // A null lookup means the row was never created, and that row is left alone.
            if (d0 != null) {
                d0.setDescription(deviceInfoFragment.getString(this.$userHasPremium ? R.string.guided_step_syscrr_is_premium : R.string.guided_step_syscrr_not_premium));
            }
            GuidedAction d02 = deviceInfoFragment.findActionById(4L);
            if (d02 != null) {
                d02.setDescription(this.$description);
            }
        }
        return Unit.INSTANCE;
    }
}
