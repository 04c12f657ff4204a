package com.zaldatra.projengmenu.ui.guidedActions.activities.system;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.core.util.AppHelper;
import app.preferences.ui.GuidedActivity;

/**
 * A system tweak offered as a Magisk boot script: each subclass names the tweak, its icon, the
 * script file and the system properties the script sets ("name", "value" rows). The guided step
 * (SystemActionFragment) installs or removes the script.
 */
public abstract class SystemActionActivity extends GuidedActivity {
    /** Where the script is written before it is copied into Magisk's script folders. */
    public static final String tempScriptPath = AppHelper.getInstance().getCacheDir() + "/magisk-props.sh";

    public SystemActionActivity(Fragment firstFragment) {
        super(firstFragment);
    }

    /** The tweak's name, shown as the step title. */
    public abstract String getActionTitle();

    /** What the tweak changes, inserted into the step's instructions. */
    public abstract String getDescription();

    /** Drawable shown as the step icon. */
    public abstract int getIconResId();

    /** File name of the boot script. */
    public abstract String getScriptName();

    /** The property rows the script sets: each a String[] {name, value}. */
    public abstract ArrayList getPropsList();
}
