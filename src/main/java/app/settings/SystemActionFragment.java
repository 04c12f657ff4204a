/*
 * Shows one system action from SystemActionActivity as a guided step with two buttons. The title,
 * icon and description come from the host activity, falling back to the base class when the host
 * is any other activity. Choosing install (id 1) or restore (id 2) starts a MagiskPropsTask with
 * the activity's script name and props list, passing true only for install. The task's result ends
 * in a toast.
 */
package app.settings;

import app.core.util.AppHelper;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.SystemActionActivity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SystemActionFragment extends PreferenceGuidedFragment {
    public SystemActionFragment() {
        super(2132148247, com.zaldatra.projengmenu.R.string.system_action_guide_title, 0, com.zaldatra.projengmenu.R.string.ic_maki_domain, com.zaldatra.projengmenu.R.drawable.gradient_green);
    }

    @Override
    public final String getDescriptionText() {
        FragmentActivity activity = getActivity();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        // The instruction string is formatted with the action title and description, and the apply
        // tip follows on a new line.
        return systemActionActivity != null ? getString(com.zaldatra.projengmenu.R.string.system_action_instruction, systemActionActivity.getActionTitle(), systemActionActivity.getDescription()) + "\n" + getString(com.zaldatra.projengmenu.R.string.system_action_apply_tip) : super.getDescriptionText();
    }

    @Override
    public final Drawable getIconDrawable() {
        FragmentActivity activity = getActivity();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        if (systemActionActivity != null) {
            PTApplication.appHelper.getClass();
            // The icon resource is resolved against the context returned by
            // AppHelper.getInstance().
            return ContextCompat.getDrawable(AppHelper.getInstance(), systemActionActivity.getIconResId());
        }
        return super.getIconDrawable();
    }

    @Override
    public final String getTitleText() {
        FragmentActivity activity = getActivity();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        return systemActionActivity != null ? systemActionActivity.getActionTitle() : super.getTitleText();
    }

    @Override
    public final void onCreateActions(List arrayList, android.os.Bundle savedInstanceState) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, com.zaldatra.projengmenu.R.string.system_action_apply_install, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, com.zaldatra.projengmenu.R.string.system_action_apply_restore, null, false)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        FragmentActivity activity = getActivity();
        SystemActionActivity systemActionActivity = activity instanceof SystemActionActivity ? (SystemActionActivity) activity : null;
        // Outside SystemActionActivity there is no script name or props list, so the click does
        // nothing.
        if (systemActionActivity == null) {
            return;
        }
        // Only id 1 yields true; restore and any other id run the removal branch of
        // MagiskPropsTask.
        new MagiskPropsTask(systemActionActivity.getScriptName(), systemActionActivity.getPropsList()).launch(new Boolean[]{Boolean.valueOf(action.getId() == 1)});
    }
}
