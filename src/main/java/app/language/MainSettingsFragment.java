/*
 * Top-level settings menu. onCreateView appends three icon-marked lines under the screen title,
 * and getTitleText builds the title from two string resources. onCreateActions lists entries with
 * fixed ids: 30 only when an input source is enabled, and 90 only when PremiumState is not locked.
 * onGuidedActionClicked maps most ids to a new child guided step that shares this fragment's
 * arguments. Id 60 may instead start an intent through the host ActionActivity, and id 90 gets its
 * fragment from Notifier.createFragment.
 */
package app.language;

import action.ActionActivity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.GuidedAction;

import app.core.ui.UiUtils;

import checks.NullChecks;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;

import app.home.AppPreferences;
import app.home.TvInputRegistry;

import app.fragment.TaskRunner;

import androidx.fragment.app.FragmentActivity;

import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial;

import intents.Tasks;

import app.settings.guidedsteps.LauncherSettingsFragment;

import notifications.Notifier;

import app.launcher.task.ParentalControlAction;

import app.preferences.ui.PreferenceGuidedFragment;

import profile.ProfilesFragment;

import app.settings.SettingsFragment;

import app.premium.PremiumState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MainSettingsFragment extends PreferenceGuidedFragment {
    public MainSettingsFragment() {
        super(2132148245, 2132082788, 2132082809, 2132083339, 2131231032);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // The base view is inflated first and the title is looked up inside it. If there is no
        // R.id.title view, the view is returned unchanged.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        TextView textView = (TextView) onCreateView.findViewById(R.id.title);
        if (textView != null) {
            CharSequence text = textView.getText();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(text);
            spannableStringBuilder.append("\n\n");
            // The first line's icon depends on PremiumState.isLocked: one drawable when unlocked,
            // another when locked. The other two lines always use fixed icons.
            spannableStringBuilder.append(UiUtils.withLockIcon(2132082927, !PremiumState.isLocked(PTApplication.companion) ? 2131231063 : 2131231064, false));
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(UiUtils.withLockIcon(2132082925, 2131231059, false));
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(UiUtils.withLockIcon(2132082926, 2131231060, false));
            // The title becomes the original text, a blank line, and the three icon lines, each on
            // its own line.
            textView.setText(spannableStringBuilder);
        }
        return onCreateView;
    }

    @Override
    public final String getTitleText() {
        // One string resource is formatted with a second resource as its argument. checkExpression
        // rejects a null result.
        String string = getString(2132082788, getString(2132082787));
        NullChecks.checkExpression("getString(...)", string);
        return string;
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        // Display order does not follow id order: 60 comes before 50, and 100 before 70. Clicks
        // are matched only by id, so a new entry needs an id that no branch in
        // onGuidedActionClicked already uses.
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(10L, 2132082812, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_settings_applications, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(20L, 2132082794, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_image_aspect_ratio, -1), true)));
        if (TvInputRegistry.hasEnabledSources()) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(30L, 2132082825, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_input, -1), true)));
        }
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(40L, 2132082939, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_power_settings_new, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(60L, 2132082893, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_supervisor_account, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(50L, 2132082902, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_settings_remote, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(80L, 2132083527, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_accessibility_new, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(100L, 2132083059, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_settings_display, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(70L, 2132082928, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_settings_backup_restore, -1), true)));
        // Entry 90 is offered only while PremiumState is not locked. The same check picks the
        // first icon in onCreateView.
        if (!PremiumState.isLocked(PTApplication.companion)) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(90L, 2132082757, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_verified, -1), true)));
        }
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction b_2) {
        NullChecks.checkParameter("action", b_2);
        long j = b_2.getId();
        // Each navigation branch creates the step, gives it this fragment's arguments (or an empty
        // Bundle so they are never null), attaches it, and returns.
        if (j == 40) {
            PowerSettingsFragment performBackNavigation = new PowerSettingsFragment();
            Bundle arguments = getArguments();
            performBackNavigation.setArguments(arguments == null ? new Bundle() : arguments);
            attachGuidedStep(performBackNavigation);
            return;
        }
        if (j == 30) {
            InputSettingsFragment performBackNavigation2 = new InputSettingsFragment();
            Bundle arguments2 = getArguments();
            performBackNavigation2.setArguments(arguments2 == null ? new Bundle() : arguments2);
            attachGuidedStep(performBackNavigation2);
            return;
        }
        if (j == 10) {
            LanguageGuidedStepFragment performBackNavigation3 = new LanguageGuidedStepFragment();
            Bundle arguments3 = getArguments();
            performBackNavigation3.setArguments(arguments3 == null ? new Bundle() : arguments3);
            attachGuidedStep(performBackNavigation3);
            return;
        }
        if (j == 20) {
            LauncherSettingsFragment performBackNavigation4 = new LauncherSettingsFragment();
            Bundle arguments4 = getArguments();
            performBackNavigation4.setArguments(arguments4 == null ? new Bundle() : arguments4);
            attachGuidedStep(performBackNavigation4);
            return;
        }
        if (j == 50) {
            AppEntry performBackNavigation5 = new AppEntry();
            Bundle arguments5 = getArguments();
            performBackNavigation5.setArguments(arguments5 == null ? new Bundle() : arguments5);
            attachGuidedStep(performBackNavigation5);
            return;
        }
        if (j == 70) {
            BackupRestoreFragment performBackNavigation6 = new BackupRestoreFragment();
            Bundle arguments6 = getArguments();
            performBackNavigation6.setArguments(arguments6 == null ? new Bundle() : arguments6);
            attachGuidedStep(performBackNavigation6);
            return;
        }
        if (j == 60) {
            // When no parental-control apps are stored, the setup step opens directly. Otherwise
            // the request goes through the host activity's result launcher.
            if (((CharSequence) AppPreferences.parentalControlApps.get()).length() == 0) {
                ParentalControlFragment performBackNavigation7 = new ParentalControlFragment();
                Bundle arguments7 = getArguments();
                performBackNavigation7.setArguments(arguments7 == null ? new Bundle() : arguments7);
                attachGuidedStep(performBackNavigation7);
                return;
            }
            FragmentActivity activity = getActivity();
            ActionActivity actionActivity = activity instanceof ActionActivity ? (ActionActivity) activity : null;
            // The callback is set before the launch, so it is in place when the result returns. If
            // the host is not an ActionActivity, the click does nothing.
            if (actionActivity != null) {
                actionActivity.resultCallback = new TaskRunner(6, this);
                actionActivity.resultLauncher.launch(Tasks.createIntent(ParentalControlAction.START_FOR_RESULT, false));
                return;
            }
            return;
        }
        if (j == 80) {
            SettingsFragment performBackNavigation8 = new SettingsFragment();
            Bundle arguments8 = getArguments();
            performBackNavigation8.setArguments(arguments8 == null ? new Bundle() : arguments8);
            attachGuidedStep(performBackNavigation8);
            return;
        }
        if (j == 90) {
            // Id 90 uses a fragment built by Notifier instead of a directly constructed step.
            attachGuidedStep(Notifier.createFragment(this));
        } else if (j == 100) {
            ProfilesFragment performBackNavigation9 = new ProfilesFragment();
            Bundle arguments9 = getArguments();
            performBackNavigation9.setArguments(arguments9 == null ? new Bundle() : arguments9);
            attachGuidedStep(performBackNavigation9);
        }
    }
}
