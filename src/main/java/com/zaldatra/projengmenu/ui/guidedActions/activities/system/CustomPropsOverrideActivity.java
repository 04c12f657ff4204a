/*
 * Supplies a system action screen with a title, description and icon taken from resources, a
 * script file name and a property list taken from MainActivity; its static item is built from the
 * value 29.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.system;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.util.ArrayList;

import app.guided.GuidedActionItem;
import app.settings.SystemActionFragment;

public final class CustomPropsOverrideActivity extends SystemActionActivity {
    public static final GuidedActionItem CUSTOM_PROPS;

    static {
        int i = 29;
        CUSTOM_PROPS = new GuidedActionItem(i);
    }

    public CustomPropsOverrideActivity() {
        super(new SystemActionFragment());
    }

    @Override
    public final String getActionTitle() {
        String str = getString(2132083541);
        return str;
    }

    @Override
    public final String getDescription() {
        String str = getString(2132083542);
        return str;
    }

    @Override
    public final int getIconResId() {
        return 2131231038;
    }

    @Override
    public final String getScriptName() {
        return "atvtools.props.sh";
    }

    @Override
    public final ArrayList getPropsList() {
        // This returns the static list itself, not a copy, so changes made through it show up in
        // MainActivity.customPropsOverrides and the reverse.
        return MainActivity.customPropsOverrides;
    }
}
