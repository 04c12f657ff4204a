/*
 * Supplies a system action screen with a fixed title and description, an icon resource, a script
 * file name and three name and value pairs for display size and density properties.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.system;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.settings.SystemActionFragment;

public final class FourKPropsOverrideActivity extends SystemActionActivity {
    public static final String[][] FOUR_K_PROPS = {{"sys.display-size", "3840x2160"}, {"ro.sf.lcd_density", "640"}, {"sys.fb.size", "3840x2160"}};

    public FourKPropsOverrideActivity() {
        super(new SystemActionFragment());
    }

    @Override
    public final String getActionTitle() {
        return "4K UI rendering";
    }

    @Override
    public final String getDescription() {
        return " (but it won't add VP9 hardware decoding, required for 4K Youtube streaming)";
    }

    @Override
    public final int getIconResId() {
        return 2131231038;
    }

    @Override
    public final String getScriptName() {
        return "atvtools-4k.props.sh";
    }

    @Override
    public final ArrayList getPropsList() {
        // The length 3 must match FOUR_K_PROPS, because copyOf drops rows past it and pads with
        // null if the array is shorter; the rows themselves are shared, not copied.
        return new ArrayList<>((Collection) x2_2.a0(Arrays.copyOf(FOUR_K_PROPS, 3)));
    }
}
