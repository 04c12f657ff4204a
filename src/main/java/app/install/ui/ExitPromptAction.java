/*
 * Two-button guided prompt that passes the choice as a Boolean to a SystemTweakTask in mode 2: id
 * 1 sends true and id 2 sends false.
 */
package app.install.ui;

import accessibility.SystemTweakTask;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.List;

public final class ExitPromptAction extends PreferenceGuidedFragment {
    public ExitPromptAction() {
        super(2132148242, 2132082762, 2132082764, 2132083331, 2131231016);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, 2132082763, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, 2132082765, null, false)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // Any id other than 3 launches the task, with true only for id 1; the two actions built
        // here have ids 1 and 2, so both go through this branch.
        if (3L != action.getId()) {
            new SystemTweakTask(2).launch(new Boolean[]{action.getId() == 1L});
        } else {
            Activity hostActivity = getActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }
}
