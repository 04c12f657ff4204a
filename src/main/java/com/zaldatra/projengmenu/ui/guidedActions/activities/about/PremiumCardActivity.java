/*
 * Opens the premium card guided screen, whose fragment comes from Notifier.createFragment called
 * with null, with a GuidedActionItem built with 3.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import androidx.core.content.ContextCompat;

import android.os.Bundle;

import notifications.Notifier;

import app.guided.GuidedActionItem;
import app.preferences.ui.GuidedActivity;

public final class PremiumCardActivity extends GuidedActivity {
    public static final GuidedActionItem activityType = new GuidedActionItem(3);

    public PremiumCardActivity() {
        super(Notifier.createFragment(null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContextCompat.getColor(this, 2131099805);
    }
}
