/*
 * Guided activity whose whole content is a new ProfilesFragment given to the GuidedActivity
 * constructor; it also exposes a shared GuidedActionItem with code 9.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.display;

import app.preferences.ui.GuidedActivity;

import app.guided.GuidedActionItem;

import profile.ProfilesFragment;

public final class DisplayProfilesActivity extends GuidedActivity {
    public static final GuidedActionItem profilesTypeCode = new GuidedActionItem(9);

    public DisplayProfilesActivity() {
        super(new ProfilesFragment());
    }
}
