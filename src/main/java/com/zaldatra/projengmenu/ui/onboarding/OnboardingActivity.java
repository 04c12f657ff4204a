/*
 * Sets a fixed layout resource as the screen's content and reports a fixed theme resource through
 * getThemeRes.
 */
package com.zaldatra.projengmenu.ui.onboarding;

import android.os.Bundle;

import action.ActionActivity;

public final class OnboardingActivity extends ActionActivity {
    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        setContentView(2131624155);
    }

    @Override
    public final int getThemeRes() {
        return 2132148248;
    }
}
