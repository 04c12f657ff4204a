package profile;

import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import app.preferences.ui.PreferenceGuidedFragment;
import app.profile.DisplayProfile;
import app.profile.ui.DisplayProfileFragment;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Display profiles" settings step (MainSettingsFragment id 100): one action per stored
 * profile, then one that creates a profile. Each opens the profile editor, DisplayProfileFragment,
 * with the profile's index under "profile" (-1 for a new profile).
 */
public final class ProfilesFragment extends PreferenceGuidedFragment {
    /** Action ids of the profiles are their index; the create action lies far above them. */
    public static final long ACTION_CREATE = 100000L;

    public ProfilesFragment() {
        super(2132148245, R.string.display_profiles, 0, 2132083339, 2131231032);
    }

    @Override
    public final void onCreateActions(List list, Bundle savedInstanceState) {
        List<DisplayProfile> profiles = DisplayProfileManager.getProfiles();
        for (int i = 0; i < profiles.size(); i++) {
            list.add(PreferenceGuidedFragment.buildAction(createAction(i, profiles.get(i).getName())));
        }
        list.add(PreferenceGuidedFragment.buildAction(createActionWithText(ACTION_CREATE, R.string.create_profile, null, true)));
    }

    /** The list is read again on return, so new, renamed or deleted profiles show. */
    @Override
    public final void onResumeExtras() {
        ArrayList<GuidedAction> actions = new ArrayList<>();
        onCreateActions(actions, null);
        setActions(actions);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        long id = action.getId();
        int index = id == ACTION_CREATE ? -1 : (int) id;
        DisplayProfileFragment editor = new DisplayProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("profile", index);
        editor.setArguments(arguments);
        attachGuidedStep(editor);
    }
}
