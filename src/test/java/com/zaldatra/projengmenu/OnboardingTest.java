package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.home.AppPreferences;

import com.zaldatra.projengmenu.ui.onboarding.OnboardingActivity;
import com.zaldatra.projengmenu.ui.onboarding.OnboardingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @After
    public void forgetSettings() {
        AppPreferences.getPreferences().edit().clear().commit();
    }

    @Test
    public void theFirstStartShowsTheStepsAndDoneStoresTheFlag() throws Exception {
        AppPreferences.INSTANCE.getOnboardingCompleted().set(false);
        ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());

        Activity onboarding = ProgramStart.launch(started);
        OnboardingFragment screen = (OnboardingFragment) ((OnboardingActivity) onboarding).getSupportFragmentManager()
                .findFragmentById(R.id.onboarding_fragment);
        // The gradient's first colour has moved to its second (the host runs the animation through).
        int[] colors = screen.backgroundGradient.getColors();
        assertEquals(colors[1], colors[0]);
        CategoryRulesTest.waitUntil(() -> Remote.shows(onboarding.getWindow().getDecorView(), "Welcome"));

        Remote.choose(onboarding.getWindow(), "Continue");
        CategoryRulesTest.waitUntil(() -> Remote.shows(onboarding.getWindow().getDecorView(), "All set"));
        assertFalse(AppPreferences.INSTANCE.getOnboardingCompleted().get());
        Remote.choose(onboarding.getWindow(), "Done");
        assertTrue(AppPreferences.INSTANCE.getOnboardingCompleted().get());
        assertTrue(onboarding.isFinishing());
    }
}
