package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import d1.ActionHelper;

import app.home.AppPreferences;
import app.home.PreferenceItem;

import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

import v.TextConcat;

import y7.Intrinsics;

/**
 * Accessibility settings screen: a status row, a link to the guide step, and four preference
 * toggles.
 */
public final class SettingsFragment extends PreferenceGuidedFragment {
    public SettingsFragment() {
        super(2132148247, 2132083527, 0,
                R.string.ic_maki_domain, R.drawable.gradient_green);
    }

    @Override
    public String getDescriptionText() {
        return TextConcat.concat(t(R.string.accessibility_guide_instruction), "\n",
                t(R.string.accessibility_guide_tip_1));
    }

    @Override
    public void onCreateActions(ArrayList arrayList) {
        Context context = p();
        String title = context.getString(R.string.accessibility_title);
        boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
        // The status text uses the same two strings as the actions of
        // AccessibilitySettingsFragment.
        String description = context.getString(com.bumptech.glide.d_2.d0() ? 2132083196 : 2132083193);
        // flags of the status action: 0x20 cleared, 0x10 and 0x40 set
        int flags = 0x20 & 0 | ~32 & 0x70;
        GuidedAction action = new GuidedAction();
        // Id 0 keeps the status row apart from the id-1 guide action below.
        action.a = 0L;
        action.c = title;
        action.f = null;
        action.d = description;
        action.g = null;
        action.b = null;
        action.h = 0;
        action.i = 524289;
        action.j = 524289;
        action.k = 1;
        action.l = 1;
        action.e = flags;
        action.m = 0;
        action.n = null;
        arrayList.add(action);
        arrayList.add(buildAction(createActionWithText(1L,
                2132083536, null, true)));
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
        Intrinsics.checkNotNullParameter("action", action);
        if (action.a == 1) {
            AccessibilitySettingsFragment accessibilitySettingsFragment = new AccessibilitySettingsFragment();
            // The guide step receives this fragment's arguments, or an empty Bundle, so its
            // arguments are never null.
            Bundle bundle = this.H_3;
            Bundle arguments = bundle;
            if (bundle == null) {
                arguments = new Bundle();
            }
            accessibilitySettingsFragment.Y(arguments);
            attachGuidedStep(accessibilitySettingsFragment);
            return;
        }
        PreferenceItem serviceReminder = AppPreferences.accessibilityServiceReminder;
        // The reminder toggle is the only one not followed by d_2.l0().
        if (action.a == serviceReminder.getId()) {
            ActionHelper.togglePreference(action, serviceReminder);
            return;
        }
        PreferenceItem volumeFix = AppPreferences.accessibilityVolumeFix;
        if (action.a == volumeFix.getId()) {
            ActionHelper.togglePreference(action, volumeFix);
            // This read of keyEventsEnabled is not used. Only the toggle and l0() take effect.
            boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
            com.bumptech.glide.d_2.l0();
            return;
        }
        PreferenceItem buttonRemapping = AppPreferences.accessibilityButtonRemapping;
        if (action.a == buttonRemapping.getId()) {
            ActionHelper.togglePreference(action, buttonRemapping);
            boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
            com.bumptech.glide.d_2.l0();
            return;
        }
        PreferenceItem alternateConfig = AppPreferences.accessibilityAlternateConfig;
        if (action.a == alternateConfig.getId()) {
            ActionHelper.togglePreference(action, alternateConfig);
            boolean z = ProjectivyAccessibilityService.keyEventsEnabled;
            com.bumptech.glide.d_2.l0();
        }
    }
}
