package app.guided;

import androidx.leanback.widget.B_2;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.R;

import x7.p_2;

/* Fills in the premium status row (id 2) and the description row (id 4) while the fragment is still attached. */
public final class GuidanceUpdateCoroutine extends q7.i implements p_2 {
    public final String $description;
    public final DeviceInfoFragment $this_updateDescriptionWithPremiumStatus;
    public final boolean $userHasPremium;

    public GuidanceUpdateCoroutine(DeviceInfoFragment deviceInfoFragment, boolean userHasPremium, String str, o7.c_2 continuation) {
        super(2, continuation);
        this.$this_updateDescriptionWithPremiumStatus = deviceInfoFragment;
        this.$userHasPremium = userHasPremium;
        this.$description = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        // Builds a new instance bound to the given continuation and runs it immediately. The
        // result is always the unit value.
        GuidanceUpdateCoroutine coroutine = (GuidanceUpdateCoroutine) k(obj, (o7.c_2) continuation);
        k7.x_2 unit = k7.x_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final o7.c_2 k(Object obj, o7.c_2 continuation) {
        boolean userHasPremium = this.$userHasPremium;
        String description = this.$description;
        return new GuidanceUpdateCoroutine(this.$this_updateDescriptionWithPremiumStatus, userHasPremium, description, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x2_2.r0(obj);
        DeviceInfoFragment deviceInfoFragment = this.$this_updateDescriptionWithPremiumStatus;
        // Both checks must pass before any row is written. Otherwise the update is dropped and not
        // retried.
        if (!deviceInfoFragment.d0 && deviceInfoFragment.z()) {
            B_2 d0 = deviceInfoFragment.d0(2L);
            // Each row lookup may return null. The two rows are handled separately, so a missing
            // one does not stop the other from updating.
            if (d0 != null) {
                d0.d = deviceInfoFragment.t(this.$userHasPremium ? R.string.guided_step_syscrr_is_premium : R.string.guided_step_syscrr_not_premium);
            }
            B_2 d02 = deviceInfoFragment.d0(4L);
            if (d02 != null) {
                d02.d = this.$description;
            }
        }
        return k7.x_2.a;
    }
}
