/*
 * Tests what the launcher does about the home role. With another app registered as a
 * higher-priority default home, opening the launcher asks for the home role after four seconds.
 * Launched as home, it asks nothing and after five seconds offers the accessibility settings. Time
 * is advanced with ShadowLooper.idleMainLooper, so each delay is checked without waiting for it.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DefaultHomeTest {
    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void anotherDefaultHomeMakesTheLauncherAskForTheRoleAfterFourSeconds() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName other = new ComponentName("com.example.home", "com.example.home.Home");
        // The other home has the HOME and DEFAULT categories and priority 1, so the package
        // manager prefers it to the launcher.
        shadowOf(pm).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.setPriority(1);
        shadowOf(pm).addIntentFilterForActivity(other, filter);

        // The user opens the launcher itself while the other app is the default home.
        ShadowActivity home = shadowOf(ProgramStart.launch(new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class))));
        // At 3 s nothing has been asked; one more second, 4 s in all, brings the request.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(home.getNextStartedActivityForResult());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult request = home.getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        // The request names the home role in EXTRA_ROLE_NAME.
        assertEquals(RoleManager.ROLE_HOME, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }

    @Test
    public void asDefaultHomeNothingIsAskedAndTheAccessibilityHintFollows() throws Exception {
        Activity activity = launchHome();
        // Five seconds as default home pass with no for-result start.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // With the accessibility service off, a snackbar offers its settings after 5 s.
        View action = activity.findViewById(R.id.snackbar_action);
        assertNotNull(action);
        action.performClick();
        // The snackbar action starts the accessibility settings as a plain start, not for a
        // result.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
