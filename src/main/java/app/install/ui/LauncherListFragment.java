/*
 * Offers two launcher choices as guided actions with ids 10 and 11. When one is clicked, it opens
 * a RemoveLauncherOptionsFragment step that reads the clicked id back from its arguments under the
 * "launcher" key.
 */
package app.install.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherListFragment extends PreferenceGuidedFragment {

    public LauncherListFragment() {
        super(2132148242, 2132082779, 2132082780, 2132083331, 2131231014);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(
                PreferenceGuidedFragment.buildAction(
                        this.createActionWithText(10L, 2132082785, null, true)
                )
        );
        arrayList.add(
                PreferenceGuidedFragment.buildAction(
                        this.createActionWithText(11L, 2132082783, null, true)
                )
        );
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        long id = action.getId();
        if (0L == id) {
            Activity activitySystem = this.getActivity();
            if (activitySystem != null) {
                activitySystem.finish();
            }
        } else {
            RemoveLauncherOptionsFragment fragment = new RemoveLauncherOptionsFragment();
            Bundle bundle = getArguments();
            // Reuses this fragment's own arguments when present, so any extras it received carry
            // on to the next step; otherwise a fresh Bundle is made. For example, clicking action
            // 11 gives the next step launcher = 11.
            if (bundle == null) bundle = new Bundle();
            bundle.putLong("launcher", id);
            fragment.setArguments(bundle);
            this.attachGuidedStep(fragment);
        }

    }
}
