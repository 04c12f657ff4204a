package app.install.ui;

import android.os.BaseBundle;

import androidx.leanback.widget.B_2;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

import y7.j_2;

/**
 * Offers the two package actions for the launcher id that LauncherListFragment stores under
 * "launcher".
 */
public final class RemoveLauncherOptionsFragment extends PreferenceGuidedFragment {

    public RemoveLauncherOptionsFragment() {
        super(2132148242, 0, 2132082781, 2132083331, 2131231014);
    }

    @Override
    public final String getTitleText() {
        String string;
        BaseBundle bundle = H_3;
        // getLong returns 0 for a missing key, so launcherId is null only when there is no bundle.
        Long launcherId = bundle != null ? bundle.getLong("launcher") : null;
        // Id 11 gets its own title. Any other id, or no bundle, gets the other one.
        if (launcherId != null && launcherId == 11L) {
            string = t(2132082783);
            j_2.d("getString(...)", string);
        } else {
            string = t(2132082785);
            j_2.d("getString(...)", string);
        }
        return string;
    }

    @Override
    public final void onCreateActions(ArrayList arrayList) {
        BaseBundle bundle = H_3;
        Long launcherId = bundle != null ? bundle.getLong("launcher") : null;
        // Id 10 maps to actions 1 and 2, and id 11 to actions 3 and 4. These must match the codes
        // RemoveLauncherTask.run handles. Any other id leaves the list empty.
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
    public final void onGuidedActionClicked(B_2 action) {
        // The clicked action's id is passed to the task unchanged as its action code.
        j_2.e("action", action);
        (new RemoveLauncherTask(n())).launch(new Long[]{action.a});
    }
}
