package app.install.ui;

import android.text.TextUtils;

import androidx.leanback.widget.A_2;
import androidx.leanback.widget.B_2;

import app.preferences.ui.PreferenceGuidedFragment;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class PackageActions extends PreferenceGuidedFragment {
    public PackageActions() {
        super(2132148242, 2132082766, 2132082769, 2132083331, 2131231011);
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, 2132082771, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(3L, 2132082773, null, false)));

        A_2 verifyAction = createActionWithText(4L, 2132082770, null, false);
        verifyAction.e = "com.example.packagename";
        verifyAction.e(true);
        arrayList.add(PreferenceGuidedFragment.buildAction(verifyAction));

        A_2 installAction = createActionWithText(2L, 2132082772, null, false);
        installAction.e = "com.example.packagename";
        installAction.e(true);
        arrayList.add(PreferenceGuidedFragment.buildAction(installAction));
    }

    @Override
    public final void onActionClicked(B_2 action) {
        ArrayList arrayList = new ArrayList();
        if (action.a == 1L) {
            new PackageActionTask(getHostActivity(), false).launch(new List[]{MainActivity.packageList});
            return;
        }
        if (action.a == 3L) {
            new PackageActionTask(getHostActivity(), true).launch(new List[]{MainActivity.packageList});
            return;
        }
        if (action.a == 2L) {
            String packageName = String.valueOf(action.g);
            if (!TextUtils.isEmpty(packageName)) {
                arrayList.add(packageName);
                new PackageActionTask(getHostActivity(), false).launch(new List[]{arrayList});
            }
        } else if (action.a == 4L) {
            String packageName = String.valueOf(action.g);
            if (!TextUtils.isEmpty(packageName)) {
                arrayList.add(packageName);
                new PackageActionTask(getHostActivity(), true).launch(new List[]{arrayList});
            }
        }
    }
}
