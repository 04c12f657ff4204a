package app.language;

import app.home.AppPreferences;
import app.home.PreferenceItem;

import com.zaldatra.projengmenu.R;

import java.util.Arrays;
import java.util.List;

/**
 * The "Remote control" settings step (MainSettingsFragment id 50): what the remote's menu, back
 * and microphone buttons do.
 */
public final class AppEntry extends PreferenceListStep {
    public AppEntry() {
        super(R.string.remote_control, 0);
    }

    @Override
    public final List<PreferenceItem> getItems() {
        return Arrays.asList(
                AppPreferences.showMenu,
                AppPreferences.INSTANCE.getLauncherDoubleBackAmbientMode(),
                AppPreferences.bindMicBtnToAssistant);
    }
}
