/*
 * Guided screen offering four package operations, each run by a PackageActionTask bound to the
 * host activity. Ids 1 and 3 run over the whole MainActivity.packageList, processing or verifying
 * respectively, while ids 2 and 4 take one package name typed into the action's editable field and
 * process or verify just that one.
 */
package app.install.ui;

import android.text.TextUtils;

import android.os.Bundle;
import androidx.leanback.widget.GuidedAction;

import app.preferences.ui.PreferenceGuidedFragment;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class PackageActions extends PreferenceGuidedFragment {
    public PackageActions() {
        super(2132148242, 2132082766, 2132082769, 2132083331, 2131231011);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, 2132082771, null, false)));
        // Actions are listed in the order 1, 3, 4, 2; clicks are dispatched by id, not by
        // position.
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(3L, 2132082773, null, false)));

        GuidedAction.BuilderBase verifyAction = createActionWithText(4L, 2132082770, null, false);
        // The example name is only the initial edit text; if left unchanged it is submitted as it
        // stands.
        verifyAction.editDescription("com.example.packagename");
        verifyAction.descriptionEditable(true);
        arrayList.add(PreferenceGuidedFragment.buildAction(verifyAction));

        GuidedAction.BuilderBase installAction = createActionWithText(2L, 2132082772, null, false);
        installAction.editDescription("com.example.packagename");
        installAction.descriptionEditable(true);
        arrayList.add(PreferenceGuidedFragment.buildAction(installAction));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // A one-element list is filled only in the typed-name cases, so single and bulk runs go
        // through the same task.
        ArrayList arrayList = new ArrayList();
        if (action.getId() == 1L) {
            new PackageActionTask(getHostActivity(), false).launch(new List[]{MainActivity.packageList});
            return;
        }
        if (action.getId() == 3L) {
            new PackageActionTask(getHostActivity(), true).launch(new List[]{MainActivity.packageList});
            return;
        }
        if (action.getId() == 2L) {
            String packageName = String.valueOf(action.getEditDescription());
            // Empty text starts no task at all.
            if (!TextUtils.isEmpty(packageName)) {
                arrayList.add(packageName);
                new PackageActionTask(getHostActivity(), false).launch(new List[]{arrayList});
            }
        } else if (action.getId() == 4L) {
            String packageName = String.valueOf(action.getEditDescription());
            if (!TextUtils.isEmpty(packageName)) {
                arrayList.add(packageName);
                new PackageActionTask(getHostActivity(), true).launch(new List[]{arrayList});
            }
        }
    }
}
