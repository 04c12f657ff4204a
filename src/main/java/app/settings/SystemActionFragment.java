package app.settings;

import I3.AppHelper;

import N4.DrawableUtils;

import android.graphics.drawable.Drawable;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.SystemActionActivity;

import h.BaseActivity;

import java.util.ArrayList;

import app.preferences.ui.PreferenceGuidedFragment;

import v.TextConcat;

import y7.Intrinsics;

/**
 * Guide step shown inside SystemActionActivity. Title, icon and description come from that host,
 * and any other host gets the defaults.
 */
public final class SystemActionFragment extends PreferenceGuidedFragment {
    public SystemActionFragment() {
        super(2132148247, com.zaldatra.projengmenu.R.string.system_action_guide_title, 0, com.zaldatra.projengmenu.R.string.ic_maki_domain, com.zaldatra.projengmenu.R.drawable.gradient_green);
    }

    @Override
    public final String getDescriptionText() {
        BaseActivity activity = n();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        // The instruction is filled with the host's action title and detail, with the apply tip on
        // a new line.
        return systemActionActivity != null ? TextConcat.concat(u(com.zaldatra.projengmenu.R.string.system_action_instruction, systemActionActivity.getActionTitle(), systemActionActivity.getDetail()), "\n", t(com.zaldatra.projengmenu.R.string.system_action_apply_tip)) : super.getDescriptionText();
    }

    @Override
    public final Drawable getIconDrawable() {
        BaseActivity activity = n();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        if (systemActionActivity != null) {
            PTApplication.appHelper.getClass();
            return DrawableUtils.getDrawable(AppHelper.getInstance(), systemActionActivity.getIcon());
        }
        return super.getIconDrawable();
    }

    @Override
    public final String getTitleText() {
        BaseActivity activity = n();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        return systemActionActivity != null ? systemActionActivity.getActionTitle() : super.getTitleText();
    }

    @Override
    public final void onCreateActions(ArrayList arrayList) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, com.zaldatra.projengmenu.R.string.system_action_apply_install, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, com.zaldatra.projengmenu.R.string.system_action_apply_restore, null, false)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter("action", action);
        BaseActivity activity = n();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        // Without the host there is no script name or props list, so the click does nothing.
        if (systemActionActivity == null) {
            return;
        }
        // Id 1 installs the script. Any other id, here 2, restores by removing it.
        new MagiskPropsTask(systemActionActivity.getScriptName(), systemActionActivity.getPropsList()).launch(new Boolean[]{Boolean.valueOf(action.a == 1)});
    }
}
