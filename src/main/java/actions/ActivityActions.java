/*
 * Builds actions from two item types chosen by kind. Kind 0 takes activities: it accepts
 * ResolveInfo entries through unwrap, keys them by component id and builds ActivityAction objects.
 * Any other kind takes ActionDetails, keys them by a hash of the companion's activity class and
 * builds ClassAction objects. Each created action receives this source's actionId as its first
 * constructor argument.
 */
package actions;

import ids.ComponentIds;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.media.session.ClassKeys;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityActions extends ActionSource {
    public final int kind;

    public ActivityActions(int i) {
        this.kind = i;
    }

    @Override
    public final Action createAction(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityInfo activityInfo = (ActivityInfo) obj;
                Intrinsics.checkNotNullParameter(activityInfo, "item");
                return new ActivityAction(this.actionId, activityInfo);
            default:
                ActionDetails actionDetails = (ActionDetails) obj;
                Intrinsics.checkNotNullParameter(actionDetails, "item");
                return new ClassAction(this.actionId, actionDetails);
        }
    }

    @Override
    public final int getItemKey(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityInfo activityInfo = (ActivityInfo) obj;
                Intrinsics.checkNotNullParameter(activityInfo, "item");
                // Same id ActivityAction.computeActionId reports, so include and exclude lists
                // hold the ids the actions themselves expose.
                return ComponentIds.computeId(activityInfo);
            default:
                ActionDetails actionDetails = (ActionDetails) obj;
                Intrinsics.checkNotNullParameter(actionDetails, "item");
                // Same hash ClassAction.computeActionId uses.
                return ClassKeys.hashOf(actionDetails.companion.getActivityClass());
        }
    }

    @Override
    public Object unwrap(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ResolveInfo) obj).activityInfo;
            default:
                return super.unwrap(obj);
        }
    }
}
