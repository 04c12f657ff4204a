/*
 * Drives the launcher's settings screens with remote keys and checks both the preference each
 * control stores and what the home screen shows when it comes back. openSettings launches the home
 * activity at most once per test, pauses it and launches AppSettingsActivity over it; openStep
 * walks through Appearance to a named step. backHome presses Back, resumes the paused home
 * activity and returns whichever MainActivity is resumed, which the rebuild checks then read. The
 * setup clears stored preferences, the category repository and the static
 * MainActivity.settingsChanged before and after each test, so no change reaches the next test.
 * Results from the document and colour pickers are fed back with ShadowActivity.receiveResult.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import androidx.leanback.widget.HorizontalGridView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.config.MainGridFragment;
import app.core.util.AppHelper;
import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.language.PoweroffMode;

import com.zaldatra.projengmenu.services.notification.NotificationListener;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.AppSettingsActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuidedStepsTest {
    /**
     * JUnit makes a new instance for each test, so this starts null; a test that launches home
     * itself makes openSettings reuse that activity.
     */
    private Activity home;

    @Before
    @After
    public void forgetSettings() {
        AppPreferences.getPreferences().edit().clear().commit();
        CategoryRepository.clear();
        MainActivity.settingsChanged = false;
    }

    /** The launcher's settings (the tools entry "Launcher settings") opened over the home screen. */
    private Activity openSettings() throws Exception {
        if (home == null) home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        // The home screen is paused first, as it would be when another activity comes to the
        // front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        return ProgramStart.launch(new Intent(home, AppSettingsActivity.class));
    }

    /** Settings > Appearance > [step]. */
    private Window openStep(String step) throws Exception {
        Window settings = openSettings().getWindow();
        Remote.choose(settings, "Appearance");
        Remote.choose(settings, step);
        return settings;
    }

    /** Back closes the steps: the home screen resumes (as the front activity again). */
    private MainActivity backHome(Window settings) {
        // Three Back presses leave the settings from the steps these tests open.
        for (int i = 0; i < 3; i++) Remote.press(settings, KeyEvent.KEYCODE_BACK);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        ShadowLooper.idleMainLooper();
        // The resumed MainActivity is looked up rather than taking home, since it may be a new
        // one; the first found is returned, and none fails the test.
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (resumed instanceof MainActivity) return (MainActivity) resumed;
        }
        throw new AssertionError("no home screen");
    }

    @Test
    public void aRowsSliderIsStoredAndTheHomeRowsFollow() throws Exception {
        Window settings = openStep("Rows");
        Remote.select(settings, "Row spacing");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        // One RIGHT moves the slider to 0.01; the 0f default applies only when nothing is stored,
        // so 0.01 proves the step was written.
        assertEquals(0.01f, AppPreferences.getPreferences().getFloat("key_row_spacing", 0f), 1e-6f);

        // Back closes the steps; the home screen comes back rebuilt with the new spacing.
        MainFragment homeRows = HomeScreenTest.rowsOf(backHome(settings));
        MainGridFragment rows = (MainGridFragment) homeRows.getRowsSupportFragment();
        int height = AppHelper.getDisplayMetrics2().heightPixels;
        // The spacing is that fraction of the display height, cut to an int: for a height of 1080
        // px, (int) (0.01 * 1080) = 10.
        assertEquals((int) (0.01f * height), rows.getVerticalGridView().getVerticalSpacing());
    }

    @Test
    public void theRowAndCardSettingsReachTheHomeRows() throws Exception {
        HomeScreenTest.installTvApp("com.example.tvapp", "TV App");
        Window settings = openSettings().getWindow();
        Remote.choose(settings, "Appearance");
        Remote.choose(settings, "Rows");
        Remote.choose(settings, "Headers");
        Remote.select(settings, "Unselected row opacity");
        // Unselected opacity goes one step up, top margin one step down; Back then leaves Headers
        // for Rows' parent list so Cards can be chosen.
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.select(settings, "Top margin");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_LEFT);
        Remote.press(settings, KeyEvent.KEYCODE_BACK);
        Remote.choose(settings, "Cards");
        Remote.select(settings, "Card spacing");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);

        // Home again: down to the app's row, the second.
        MainActivity back = backHome(settings);
        MainFragment rows = HomeScreenTest.waitForCard(back, "com.example.tvapp");
        Remote.focus(back.getWindow());
        // At most 3 presses down until the selected row is the second, position 1, which holds the
        // app's card.
        for (int i = 0; i < 3 && rows.getSelectedPosition() < 1; i++) Remote.press(back.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        // Layout settles before positions are measured.
        ProgramStart.settle(back.getWindow().getDecorView());
        View cards = HomeScreenTest.cardsOfRow(rows, 1);
        // The cards' top sits at 0.49 of the display height: for 1080 px, (int) (0.49 * 1080) =
        // 529.
        assertEquals((int) (0.49f * AppHelper.getDisplayMetrics2().heightPixels), HomeScreenTest.topOnScreen(cards));
        assertEquals(18, ((HorizontalGridView) cards).getHorizontalSpacing());
        // Row 2 is not selected, so it shows the unselected opacity set above.
        assertEquals(0.31f, HomeScreenTest.cardsOfRow(rows, 2).getAlpha(), 1e-6f);
        View header = rows.getRowsSupportFragment().requireView().findViewById(androidx.leanback.R.id.row_header);
        // The check passes whether the headers view is absent or present but not shown.
        assertTrue(header == null || !header.isShown());
    }

    @Test
    public void theSettingsAreSavedToTheChosenFile() throws Exception {
        Activity settings = openSettings();
        Remote.choose(settings.getWindow(), "Backup and restore");
        Remote.choose(settings.getWindow(), "Backup");
        Remote.choose(settings.getWindow(), "Save to a file");
        // The document picker answers with a new file.
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        // The result hands back this file's URI as the chosen document; the toast is polled
        // because the save finishes later.
        File file = new File(settings.getCacheDir(), "settings.plbackup");
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        CategoryRulesTest.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The change was applied.", ShadowToast.getTextOfLatestToast());
        assertTrue(file.length() > 0);
    }

    @Test
    public void aSwitchStoresItsNewState() throws Exception {
        Window settings = openSettings().getWindow();
        Remote.choose(settings, "Power");
        Remote.choose(settings, "Idle detection");
        // The default true applies only when nothing is stored, so false shows the switch wrote
        // its new state.
        assertFalse(AppPreferences.getPreferences().getBoolean("key_internal_idle_detection", true));
    }

    @Test
    public void aTimeIsPickedInHoursAndMinutesAndStoredInMilliseconds() throws Exception {
        Window settings = openSettings().getWindow();
        Remote.choose(settings, "Power");
        Remote.choose(settings, "Idle timeout");
        // The picker opens on 1:00 with the hours focused: one step down is 2:00, OK stores it.
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        // Two hours stored in milliseconds: 2 * 3,600,000 = 7,200,000.
        assertEquals(2 * 3600000, AppPreferences.getPreferences().getInt("key_internal_idle_timeout", 0));
    }

    @Test
    public void aChoiceStoresThePickedOption() throws Exception {
        Window settings = openSettings().getWindow();
        Remote.choose(settings, "Power");
        Remote.choose(settings, "Power button action");
        Remote.choose(settings, "Power off");
        assertEquals(PoweroffMode.POWER_OFF, AppPreferences.poweroffMode.get());
    }

    @Test
    public void aColourOpensThePickerAndStoresWhatItReturns() throws Exception {
        Activity settings = openSettings();
        Remote.choose(settings.getWindow(), "Appearance");
        Remote.choose(settings.getWindow(), "General settings");
        // This entry starts ColorPickerActivity for a result, passing the current colour under
        // EXTRA_SELECTED_COLOR.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(ColorPickerActivity.class.getName(), request.intent.getComponent().getClassName());

        // On the picker: the next swatch, OK on it, then the OK button.
        Activity picker = ProgramStart.launch(request.intent);
        Remote.focus(picker.getWindow());
        Remote.press(picker.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(picker.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(picker.findViewById(R.id.color_ok).performClick());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        int color = picked.getIntExtra(ColorPickerActivity.EXTRA_SELECTED_COLOR, 0);
        // The returned colour differs from the one the request started with, so the move to the
        // next swatch took effect.
        assertNotEquals(request.intent.getIntExtra(ColorPickerActivity.EXTRA_SELECTED_COLOR, 0), color);

        // Feeding the picker's answer to the settings is what stores the colour.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, picked);
        assertEquals(color, AppPreferences.getPreferences().getInt("key_launcher_appearance_general_tint_color", 0));
    }

    private static TextView firstHeader(View root) {
        // Returns the first view with the row header id under root, or null when there is none.
        return root.findViewById(androidx.leanback.R.id.row_header);
    }

    @Test
    public void listViewLeftHeadersShowAtTheStartUntilTurnedOff() throws Exception {
        home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Remote.focus(home.getWindow());
        // The headers: icons without titles, the reorder and settings buttons below.
        assertTrue(HomeScreenTest.rowsOf(home).isShowingHeaders());
        TextView header = firstHeader(HomeScreenTest.rowsOf(home).getHeadersSupportFragment().getView());
        // The header has no title text but an icon as its start compound drawable.
        assertEquals("", header.getText().toString());
        assertNotNull(header.getCompoundDrawablesRelative()[0]);
        assertTrue(home.findViewById(R.id.headers_settings_button).isShown());
        assertTrue(home.findViewById(R.id.headers_reorder_button).isShown());

        Window settings = openStep("List view");
        Remote.choose(settings, "Left headers");
        MainActivity after = backHome(settings);
        Remote.focus(after.getWindow());
        assertFalse(HomeScreenTest.rowsOf(after).isShowingHeaders());
        Remote.press(after.getWindow(), KeyEvent.KEYCODE_DPAD_LEFT);
        // LEFT, which could bring the headers out, leaves them hidden once the option is off.
        assertFalse(HomeScreenTest.rowsOf(after).isShowingHeaders());
    }

    @Test
    public void timingGivesTheIdleLookOnceTheIdleTimeoutPasses() throws Exception {
        // A 60 s idle timeout is stored before settings open, so the resumed home screen uses it.
        AppPreferences.internalIdleTimeout.setValue(60000);
        Window settings = openStep("Timing");
        Remote.select(settings, "Opacity");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        MainActivity after = backHome(settings);
        View rows = HomeScreenTest.rowsOf(after).getView();
        View clock = after.findViewById(R.id.title_clock);
        assertEquals(1f, rows.getAlpha(), 0f);

        // 61 s passes the 60 s timeout: the rows and menu button fade to 0.3 while the clock stays
        // at full opacity.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(0.3f, rows.getAlpha(), 1e-6f);
        assertEquals(0.3f, after.findViewById(R.id.menuButton).getAlpha(), 1e-6f);
        assertEquals(1f, clock.getAlpha(), 0f);
        // A key brings the full look back.
        Remote.focus(after.getWindow());
        Remote.press(after.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        // Any key brings the rows back to full opacity.
        assertEquals(1f, rows.getAlpha(), 0f);
    }

    @Test
    public void rowsIconsLeaveTheRowHeadersWhenTurnedOff() throws Exception {
        Window settings = openStep("Rows");
        // openStep set home, so this reads the home screen before the change: its first row header
        // has an icon.
        assertNotNull(firstHeader(HomeScreenTest.rowsOf(home).getRowsSupportFragment().getView()).getCompoundDrawablesRelative()[0]);
        Remote.choose(settings, "Icons");
        MainActivity after = backHome(settings);
        TextView header = firstHeader(HomeScreenTest.rowsOf(after).getRowsSupportFragment().getView());
        assertEquals("Favorites", header.getText().toString());
        // The title "Favorites" stays, with no start drawable.
        assertNull(header.getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void controlsStatusBarAndNotificationsButton() throws Exception {
        Window settings = openStep("Controls");
        // The notifications button is gone before notification access is granted.
        assertEquals(View.GONE, home.findViewById(R.id.notificationsButton).getVisibility());
        Remote.choose(settings, "Show the status bar");
        // The user gives the app notification access.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), NotificationListener.class).flattenToString());
        MainActivity after = backHome(settings);
        assertEquals(View.GONE, after.findViewById(R.id.homescreen).getVisibility());
        // After the change, the view with the homescreen id is gone and the notifications button
        // shows.
        assertEquals(View.VISIBLE, after.findViewById(R.id.notificationsButton).getVisibility());
    }
}
