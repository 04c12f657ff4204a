package app.language;

import app.home.AppPreferences;
import app.home.PreferenceItem;

import com.zaldatra.projengmenu.R;

import java.util.Arrays;
import java.util.List;

/**
 * The "Power" settings step (MainSettingsFragment id 40): what the power button does, the idle
 * detection (on/off, timeout, action) and how standby and the HDMI inputs are followed.
 */
public final class PowerSettingsFragment extends PreferenceListStep {
    public PowerSettingsFragment() {
        super(R.string.power, 0);
    }

    @Override
    public final List<PreferenceItem> getItems() {
        return Arrays.asList(
                AppPreferences.poweroffMode,
                AppPreferences.internalIdleDetection,
                AppPreferences.internalIdleTimeout,
                AppPreferences.internalIdleAction,
                AppPreferences.simulateUserActivity,
                AppPreferences.hdmiInputExitDetection,
                AppPreferences.INSTANCE.getAutostartLeavingStandby());
    }
}
