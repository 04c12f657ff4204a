/*
 * Opens the premium guided screen. Its fragment is built before the activity exists, with a title
 * and a description read from string resources.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import app.core.util.AppHelper;

import android.os.Bundle;

import com.zaldatra.projengmenu.PTApplication;

import app.guided.PremiumFragment;
import app.preferences.ui.GuidedActivity;

public final class PremiumActivity extends GuidedActivity {
    public PremiumActivity() {
        super(createFragment());
    }

    // Builds the premium step with its title and description arguments
    private static PremiumFragment createFragment() {
        PTApplication.appHelper.getClass();
        // Strings come from AppHelper's context rather than this activity, because the call runs
        // inside the super() argument, where the instance cannot yet be used.
        String title = AppHelper.getInstance().getString(2132083040);
        String desc = AppHelper.getInstance().getString(2132083039);
        PremiumFragment fragment = new PremiumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getColor(2131099805);
    }
}
