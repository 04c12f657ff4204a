package app.install.ui;

import accessibility.SystemTweakTask;

import android.app.Activity;

import androidx.leanback.widget.B_2;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

public final class ExitPromptAction extends PreferenceGuidedFragment {
    public ExitPromptAction() {
        super(2132148242, 2132082762, 2132082764, 2132083331, 2131231016);
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, 2132082763, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, 2132082765, null, false)));
    }

    @Override
    public final void onActionClicked(B_2 action) {
        if (3L != action.a) {
            new SystemTweakTask(2).launch(new Boolean[]{action.a == 1L});
        } else {
            Activity hostActivity = getHostActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }
}
