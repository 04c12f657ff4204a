package app.language;

import activities.ActionActivity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.B_2;

import backup.SpanHelper;

import checks.NullChecks;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;

import app.home.AppPreferences;
import app.home.TvInputRegistry;

import app.fragment.TaskRunner;

import host.HostActivity;

import icons.MaterialIcon;

import intents.Tasks;

import app.settings.guidedsteps.LauncherSettingsFragment;

import navigation.Notifier;

import app.launcher.task.ParentalControlAction;

import app.preferences.ui.PreferenceGuidedFragment;

import profile.ProfilesFragment;

import app.settings.SettingsFragment;

import utils.StringUtils;

import java.util.ArrayList;

/**
 * Top-level settings menu. Each action id added in addActions selects the step opened in
 * onActionClicked.
 */
public final class MainSettingsFragment extends PreferenceGuidedFragment {
    public MainSettingsFragment() {
        super(2132148245, 2132082788, 2132082809, 2132083339, 2131231032);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter("inflater", layoutInflater);
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The title view is optional. When it is found, three icon-labelled lines are appended
        // below a blank line.
        TextView textView = (TextView) onCreateView.findViewById(R.id.title);
        if (textView != null) {
            CharSequence text = textView.getText();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(text);
            spannableStringBuilder.append("\n\n");
            byte[] bytes = SpanHelper.bytes;
            // The first line's icon depends on the verified state. It is re-evaluated each time
            // the view is created.
            spannableStringBuilder.append(SpanHelper.textWithIcon(2132082927, StringUtils.isVerified(PTApplication.companion) ? 2131231063 : 2131231064, false));
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(SpanHelper.textWithIcon(2132082925, 2131231059, false));
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(SpanHelper.textWithIcon(2132082926, 2131231060, false));
            textView.setText(spannableStringBuilder);
        }
        return onCreateView;
    }

    @Override
    public final String getTitleText() {
        // The title string is formatted with a second string as its argument.
        String string = getString(2132082788, getString(2132082787));
        NullChecks.checkExpression("getString(...)", string);
        return string;
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        // Ids are matched in onActionClicked. List order, not id order, sets the position: 60
        // comes before 50, and 70 after 100.
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(10L, 2132082812, createIconDrawable(MaterialIcon.gmo_settings_applications, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(20L, 2132082794, createIconDrawable(MaterialIcon.gmo_image_aspect_ratio, -1), true)));
        // Entry 30 appears only when input sources are enabled.
        if (TvInputRegistry.hasEnabledSources()) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(30L, 2132082825, createIconDrawable(MaterialIcon.gmo_input, -1), true)));
        }
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(40L, 2132082939, createIconDrawable(MaterialIcon.gmo_power_settings_new, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(60L, 2132082893, createIconDrawable(MaterialIcon.gmo_supervisor_account, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(50L, 2132082902, createIconDrawable(MaterialIcon.gmo_settings_remote, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(80L, 2132083527, createIconDrawable(MaterialIcon.gmo_accessibility_new, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(100L, 2132083059, createIconDrawable(MaterialIcon.gmo_settings_display, -1), true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(70L, 2132082928, createIconDrawable(MaterialIcon.gmo_settings_backup_restore, -1), true)));
        // Entry 90 appears only in the verified state, the same check used for the title icon.
        if (StringUtils.isVerified(PTApplication.companion)) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(90L, 2132082757, createIconDrawable(MaterialIcon.gmo_verified, -1), true)));
        }
    }

    /**
     * Every branch gives the child step this step's arguments, or an empty Bundle when there are
     * none, so children never receive null.
     */
    @Override
    public final void onActionClicked(B_2 b_2) {
        NullChecks.checkParameter("action", b_2);
        long j = b_2.a;
        if (j == 40) {
            PowerSettingsFragment performBackNavigation = new PowerSettingsFragment();
            Bundle arguments = this.arguments;
            performBackNavigation.setArguments(arguments == null ? new Bundle() : arguments);
            showStep(performBackNavigation);
            return;
        }
        if (j == 30) {
            InputSettingsFragment performBackNavigation2 = new InputSettingsFragment();
            Bundle arguments2 = this.arguments;
            performBackNavigation2.setArguments(arguments2 == null ? new Bundle() : arguments2);
            showStep(performBackNavigation2);
            return;
        }
        if (j == 10) {
            LanguageGuidedStepFragment performBackNavigation3 = new LanguageGuidedStepFragment();
            Bundle arguments3 = this.arguments;
            performBackNavigation3.setArguments(arguments3 == null ? new Bundle() : arguments3);
            showStep(performBackNavigation3);
            return;
        }
        if (j == 20) {
            LauncherSettingsFragment performBackNavigation4 = new LauncherSettingsFragment();
            Bundle arguments4 = this.arguments;
            performBackNavigation4.setArguments(arguments4 == null ? new Bundle() : arguments4);
            showStep(performBackNavigation4);
            return;
        }
        if (j == 50) {
            AppEntry performBackNavigation5 = new AppEntry();
            Bundle arguments5 = this.arguments;
            performBackNavigation5.setArguments(arguments5 == null ? new Bundle() : arguments5);
            showStep(performBackNavigation5);
            return;
        }
        if (j == 70) {
            BackupRestoreFragment performBackNavigation6 = new BackupRestoreFragment();
            Bundle arguments6 = this.arguments;
            performBackNavigation6.setArguments(arguments6 == null ? new Bundle() : arguments6);
            showStep(performBackNavigation6);
            return;
        }
        if (j == 60) {
            // With no parental-control apps stored (empty value), the setup step opens directly.
            // Otherwise an activity result is requested first, and TaskRunner handles the result.
            if (((CharSequence) AppPreferences.parentalControlApps.get()).length() == 0) {
                ParentalControlFragment performBackNavigation7 = new ParentalControlFragment();
                Bundle arguments7 = this.arguments;
                performBackNavigation7.setArguments(arguments7 == null ? new Bundle() : arguments7);
                showStep(performBackNavigation7);
                return;
            }
            HostActivity activity = getActivity();
            ActionActivity actionActivity = activity instanceof ActionActivity ? (ActionActivity) activity : null;
            // If the host is not an ActionActivity, the click does nothing.
            if (actionActivity != null) {
                actionActivity.resultCallback = new TaskRunner(6, this);
                actionActivity.resultLauncher.launch(Tasks.createIntent(ParentalControlAction.START_FOR_RESULT, false));
                return;
            }
            return;
        }
        if (j == 80) {
            SettingsFragment performBackNavigation8 = new SettingsFragment();
            Bundle arguments8 = this.arguments;
            performBackNavigation8.setArguments(arguments8 == null ? new Bundle() : arguments8);
            showStep(performBackNavigation8);
            return;
        }
        // Ids not listed here are ignored.
        if (j == 90) {
            showStep(Notifier.createFragment(this));
        } else if (j == 100) {
            ProfilesFragment performBackNavigation9 = new ProfilesFragment();
            Bundle arguments9 = this.arguments;
            performBackNavigation9.setArguments(arguments9 == null ? new Bundle() : arguments9);
            showStep(performBackNavigation9);
        }
    }
}
