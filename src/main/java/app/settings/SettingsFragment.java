/*
 * Builds the main accessibility settings list: a status row that says whether the accessibility
 * service is enabled, an entry that opens AccessibilitySettingsFragment, and four preference
 * toggles. A click on the entry pushes that fragment with this fragment's arguments. A click on a
 * toggle flips its stored preference through ActionHelper.togglePreference. The volume fix, button
 * remapping and alternate config toggles then call AccessibilityServiceState.applySettings().
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import helpers.ActionHelper;

import app.home.AppPreferences;
import app.home.PreferenceItem;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends PreferenceGuidedFragment {
    public SettingsFragment() {
        super(2132148247, 2132083527, 0,
                R.string.ic_maki_domain, R.drawable.gradient_green);
    }

    @Override
    public String getDescriptionText() {
        // The description is the instruction followed by the first tip on its own line.
        return getString(R.string.accessibility_guide_instruction) + "\n"
                + getString(R.string.accessibility_guide_tip_1);
    }

    @Override
    public void onCreateActions(List arrayList, Bundle savedInstanceState) {
        Context context = getContext();
        String title = context.getString(R.string.accessibility_title);
        boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
        // The status text: the service is on, or off.
        String description = context.getString(AccessibilityServiceState.isEnabled() ? 2132083196 : 2132083193);
        // flags of the status action: 0x20 cleared, 0x10 and 0x40 set
        int flags = 0x20 & 0 | ~32 & 0x70;
        GuidedAction action = new GuidedAction.Builder(context).build();
        action.setId(0L);
        action.setTitle(title);
        action.setEditTitle(null);
        action.setDescription(description);
        action.setEditDescription(null);
        action.setIcon(null);
        // flags is 0x50 here, so flags & 32 is 0 and the status row cannot take focus; it only
        // shows the title and status text.
        action.setFocusable((flags & 32) != 0);
        action.setSubActions(null);
        arrayList.add(action);
        // Id 1 is the value onGuidedActionClicked checks first to open
        // AccessibilitySettingsFragment.
        arrayList.add(buildAction(createActionWithText(1L,
                2132083536, null, true)));
        // The four toggles follow in this order, and each takes its id from its PreferenceItem,
        // which is the id onGuidedActionClicked matches against.
        arrayList.add(buildAction(
                createPreferenceAction(AppPreferences.accessibilityAlternateConfig)));
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.accessibilityVolumeFix)));
        arrayList.add(
                buildAction(createPreferenceAction(AppPreferences.accessibilityButtonRemapping)));
        arrayList.add(
                buildAction(createPreferenceAction(AppPreferences.accessibilityServiceReminder)));
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Id 1 is tested before any preference id, so a preference with that id would open the
        // fragment instead of toggling.
        if (action.getId() == 1) {
            AccessibilitySettingsFragment accessibilitySettingsFragment = new AccessibilitySettingsFragment();
            Bundle bundle = getArguments();
            Bundle arguments = bundle;
            // A new Bundle is used when this fragment has no arguments, so the child always
            // receives a non-null one.
            if (bundle == null) {
                arguments = new Bundle();
            }
            accessibilitySettingsFragment.setArguments(arguments);
            attachGuidedStep(accessibilitySettingsFragment);
            return;
        }
        PreferenceItem serviceReminder = AppPreferences.accessibilityServiceReminder;
        // The reminder toggle is the only one not followed by AccessibilityServiceState.applySettings().
        if (action.getId() == serviceReminder.getId()) {
            ActionHelper.togglePreference(action, serviceReminder);
            return;
        }
        PreferenceItem volumeFix = AppPreferences.accessibilityVolumeFix;
        if (action.getId() == volumeFix.getId()) {
            ActionHelper.togglePreference(action, volumeFix);
            // This read of keyEventsEnabled is not used. Only the toggle and applySettings() take effect.
            boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
            // applySettings is called only after togglePreference has stored the change.
            AccessibilityServiceState.applySettings();
            return;
        }
        PreferenceItem buttonRemapping = AppPreferences.accessibilityButtonRemapping;
        if (action.getId() == buttonRemapping.getId()) {
            ActionHelper.togglePreference(action, buttonRemapping);
            boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
            AccessibilityServiceState.applySettings();
            return;
        }
        PreferenceItem alternateConfig = AppPreferences.accessibilityAlternateConfig;
        if (action.getId() == alternateConfig.getId()) {
            ActionHelper.togglePreference(action, alternateConfig);
            boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
            AccessibilityServiceState.applySettings();
        }
    }
}
