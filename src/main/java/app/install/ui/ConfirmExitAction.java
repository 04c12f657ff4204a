/*
 * Two-button guided confirmation screen: the first button starts a SystemTweakTask in mode 3 with
 * the argument true, and the cancel button closes the hosting activity.
 */
package app.install.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import accessibility.SystemTweakTask;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.List;

public final class ConfirmExitAction extends PreferenceGuidedFragment {
    public ConfirmExitAction() {
        super(2132148242, 2132082951, 2132082952, 2132083331, 2131231012);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, 2132083546, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, android.R.string.cancel, null, false)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // Only id 1 launches the task; every other id, including cancel's id 2, falls through to
        // finishing the host.
        if (1L == action.getId()) {
            new SystemTweakTask(3).launch(new Boolean[]{Boolean.TRUE});
            return;
        }
        Activity hostActivity = getActivity();
        // getActivity is null once the fragment is detached, so the finish is skipped then.
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }
}
