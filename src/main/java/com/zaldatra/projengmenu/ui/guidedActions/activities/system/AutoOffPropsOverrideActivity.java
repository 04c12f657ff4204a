/*
 * Supplies a system action screen, over a SystemActionFragment, with a title, description and icon
 * taken from resources, a script file name and a one-row list of string pairs.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.system;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.settings.SystemActionFragment;

public final class AutoOffPropsOverrideActivity extends SystemActionActivity {
    public static final String[][] AUTO_OFF_PROPS = {{"persist.sys.power.autoff", "0"}};

    public AutoOffPropsOverrideActivity() {
        super(new SystemActionFragment());
    }

    @Override
    public final String getActionTitle() {
        String str = getString(2132083538);
        return str;
    }

    @Override
    public final String getDescription() {
        String str = getString(2132083539);
        return str;
    }

    @Override
    public final int getIconResId() {
        return 2131231037;
    }

    @Override
    public final String getScriptName() {
        return "mitv-autooff.props.sh";
    }

    @Override
    public final ArrayList getPropsList() {
        // Arrays.copyOf with length 1 copies only the outer array, so the row is shared with
        // AUTO_OFF_PROPS, while the new ArrayList gives each caller its own list.
        return new ArrayList<>((Collection) x2_2.a0(Arrays.copyOf(AUTO_OFF_PROPS, 1)));
    }
}
