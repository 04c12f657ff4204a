/*
 * Shows the follow-up step for the launcher picked in LauncherListFragment. The title repeats that
 * choice's label, and two actions are offered whose ids encode both the launcher and the
 * operation. Any click hands the action id to a new RemoveLauncherTask, which maps it to package
 * changes.
 */
package app.install.ui;

import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveLauncherOptionsFragment extends PreferenceGuidedFragment {

    public RemoveLauncherOptionsFragment() {
        super(2132148242, 0, 2132082781, 2132083331, 2131231014);
    }

    @Override
    public final String getTitleText() {
        String string;
        Bundle bundle = getArguments();
        // Bundle.getLong returns 0 for a missing key, so launcherId is null only when there are no
        // arguments at all. Both null and 0 fall to the else branch and give the label used for
        // launcher 10.
        Long launcherId = bundle != null ? bundle.getLong("launcher") : null;
        if (launcherId != null && launcherId == 11L) {
            string = getString(2132082783);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = getString(2132082785);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        return string;
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        Long launcherId = bundle != null ? bundle.getLong("launcher") : null;
        // Ids 1 and 2 belong to launcher 10 and ids 3 and 4 to launcher 11, while the two label
        // strings are shared between them. RemoveLauncherTask switches on these exact ids, so both
        // places must change together. Any other launcher value adds no actions.
        if (launcherId != null && launcherId == 10L) {
            arrayList.add(
                    PreferenceGuidedFragment.buildAction(
                            this.createActionWithText(1L, 2132082782, null, false)
                    )
            );
            arrayList.add(
                    PreferenceGuidedFragment.buildAction(
                            this.createActionWithText(2L, 2132082786, null, false)
                    )
            );
        } else if (launcherId != null && launcherId == 11L) {
            arrayList.add(
                    PreferenceGuidedFragment.buildAction(
                            this.createActionWithText(3L, 2132082782, null, false)
                    )
            );
            arrayList.add(
                    PreferenceGuidedFragment.buildAction(
                            this.createActionWithText(4L, 2132082786, null, false)
                    )
            );
        }

    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        (new RemoveLauncherTask(getActivity())).launch(new Long[]{action.getId()});
    }
}
