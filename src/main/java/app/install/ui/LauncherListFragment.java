package app.install.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.B_2;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

import y7.j_2;

public final class LauncherListFragment extends PreferenceGuidedFragment {

    public LauncherListFragment() {
        super(2132148242, 2132082779, 2132082780, 2132083331, 2131231014);
    }

    @Override
    public final void onCreateActions(ArrayList arrayList) {
        // Ids 10 and 11 are the launcher keys RemoveLauncherOptionsFragment reads. Changing them
        // breaks its title and action mapping.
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
    public final void onGuidedActionClicked(B_2 action) {
        j_2.e("action", action);
        long id = action.a;
        // Id 0 finishes the activity. Any other id opens the options step for that launcher.
        if (0L == id) {
            Activity activitySystem = this.n();
            if (activitySystem != null) {
                activitySystem.finish();
            }
        } else {
            RemoveLauncherOptionsFragment fragment = new RemoveLauncherOptionsFragment();
            Bundle bundle = H_3;
            // This fragment's own arguments bundle is reused when present, so the launcher key is
            // written into it.
            if (bundle == null) bundle = new Bundle();
            bundle.putLong("launcher", id);
            fragment.Y(bundle);
            this.attachGuidedStep(fragment);
        }

    }
}
