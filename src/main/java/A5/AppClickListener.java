package A5;

import android.content.Context;

import androidx.preference.Preference;

import actions.Action;

/**
 * Click on an app entry of a settings list: launches the app's action. The mask is the one of
 * {@link Action#launchDefault}: bit 2 drops the launch extras (none are passed here).
 */
public final class AppClickListener implements Preference.OnPreferenceClickListener {
    public final Action action;
    public final int mask;
    public final Context context;

    public AppClickListener(Action action, int mask, Context context) {
        this.action = action;
        this.mask = mask;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Action.launchDefault(this.action, this.context, null, this.mask);
        return true;
    }
}
