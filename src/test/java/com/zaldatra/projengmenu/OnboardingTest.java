/*
 * Drives a first start through onboarding. With the completed flag cleared, launching HOME starts
 * OnboardingActivity instead of the home screen. The test then launches that activity in a shown
 * window and checks the background gradient and the welcome animation. It steps to the last page
 * with the remote and checks that only Done stores the flag and finishes the activity.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.home.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldatra.projengmenu.ui.onboarding.OnboardingActivity;
import com.zaldatra.projengmenu.ui.onboarding.OnboardingFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @After
    public void forgetSettings() {
        // The onboarding flag lives in the shared preferences, so clearing them after each test
        // makes the next test begin from a first start.
        AppPreferences.getPreferences().edit().clear().commit();
    }

    @Test
    public void theFirstStartShowsTheStepsAndDoneStoresTheFlag() throws Exception {
        AppPreferences.INSTANCE.getOnboardingCompleted().set(false);
        // With the flag false, the HOME activity hands over to onboarding, and that start is read
        // back from the application's started-activity queue.
        ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());

        // A window that is shown, as on the device, so its animation plays.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // The property holds only while this one activity launches; the finally clears it even if
        // the launch throws, so later launches get hidden windows again.
        Activity onboarding;
        try {
            onboarding = ProgramStart.launch(started);
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
        OnboardingFragment screen = (OnboardingFragment) ((OnboardingActivity) onboarding).getSupportFragmentManager()
                .findFragmentById(R.id.onboarding_fragment);
        // The gradient's first colour has moved to its second (the host runs the animation through).
        int[] colors = screen.backgroundGradient.getColors();
        // Once the animation has run to its end, the first colour equals the second; on a hidden
        // window it would not have moved.
        assertEquals(colors[1], colors[0]);
        CategoryRulesTest.waitUntil(() -> Remote.shows(onboarding.getWindow().getDecorView(), "Welcome"));
        // The welcome step's animation fades in a second later and plays through; the last step plays it again.
        LottieAnimationView animation = onboarding.findViewById(R.id.onboarding_animation);
        CategoryRulesTest.waitUntil(() -> animation.getAlpha() == 1f && animation.getProgress() == 1f);
        // The listener is added only after the first play has reached progress 1, so any later
        // frame proves the animation started over on the last step.
        AtomicBoolean playedAgain = new AtomicBoolean();
        animation.addAnimatorUpdateListener(frame -> playedAgain.set(true));

        Remote.choose(onboarding.getWindow(), "Continue");
        CategoryRulesTest.waitUntil(() -> Remote.shows(onboarding.getWindow().getDecorView(), "All set"));
        CategoryRulesTest.waitUntil(playedAgain::get);
        // Reaching the last step is not enough: the flag stays false until Done is pressed.
        assertFalse(AppPreferences.INSTANCE.getOnboardingCompleted().get());
        Remote.choose(onboarding.getWindow(), "Done");
        assertTrue(AppPreferences.INSTANCE.getOnboardingCompleted().get());
        assertTrue(onboarding.isFinishing());
    }
}
