package app.language;

import android.content.Intent;
import android.content.Context;

import androidx.leanback.widget.GuidedAction;

import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The "Parental control" settings step (MainSettingsFragment id 60, after the code check when apps
 * are protected): a new code, how long a right code keeps the apps open, whether the settings are
 * protected too, and the hours during which the code is asked.
 */
public final class ParentalControlFragment extends PreferenceListStep {
    /** The "new code" action; preference ids lie far above it. */
    public static final long ACTION_NEW_CODE = 1L;

    public ParentalControlFragment() {
        super(R.string.parental_control, 0);
    }

    @Override
    public final List<PreferenceItem> getItems() {
        return Arrays.asList(
                AppPreferences.parentalControlCodeLongDuration,
                AppPreferences.INSTANCE.getParentalControlProtectSettings(),
                AppPreferences.parentalControlPartial,
                AppPreferences.parentalControlPartialStart,
                AppPreferences.INSTANCE.getParentalControlPartialEnd());
    }

    @Override
    public final void onCreateActions(List list, android.os.Bundle savedInstanceState) {
        list.add(PreferenceGuidedFragment.buildAction(createActionWithText(ACTION_NEW_CODE, R.string.ParentalControlCode, null, true)));
        super.onCreateActions(list, savedInstanceState);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == ACTION_NEW_CODE) {
            // Without a launch intent or a mode, the code screen asks for a new code (twice).
            Context context = getContext();
            if (context != null) {
                startActivity(new Intent(context, ParentalControlCheckActivity.class));
            }
            return;
        }
        super.onGuidedActionClicked(action);
    }
}
