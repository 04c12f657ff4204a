package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.io.File;

import androidx.leanback.widget.HorizontalGridView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.config.MainGridFragment;
import app.core.util.AppHelper;
import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.language.PoweroffMode;

import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.AppSettingsActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuidedStepsTest {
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
        home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        return ProgramStart.launch(new Intent(home, AppSettingsActivity.class));
    }

    /** The settings are closed: the home screen resumes (as the front activity again). */
    private MainActivity backHome() {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        ShadowLooper.idleMainLooper();
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (resumed instanceof MainActivity) return (MainActivity) resumed;
        }
        throw new AssertionError("no home screen");
    }

    @Test
    public void aRowsSliderIsStoredAndTheHomeRowsFollow() throws Exception {
        Window settings = openSettings().getWindow();
        Remote.choose(settings, "Appearance");
        Remote.choose(settings, "Rows");
        Remote.select(settings, "Row spacing");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(0.01f, AppPreferences.getPreferences().getFloat("key_row_spacing", 0f), 1e-6f);

        // Back closes the steps; the home screen comes back rebuilt with the new spacing.
        for (int i = 0; i < 3; i++) Remote.press(settings, KeyEvent.KEYCODE_BACK);
        MainFragment homeRows = (MainFragment) backHome().n().findFragmentById(R.id.main_content_fragment);
        MainGridFragment rows = (MainGridFragment) homeRows.getRowsSupportFragment();
        int height = AppHelper.getDisplayMetrics2().heightPixels;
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
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.select(settings, "Top margin");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_LEFT);
        Remote.press(settings, KeyEvent.KEYCODE_BACK);
        Remote.choose(settings, "Cards");
        Remote.select(settings, "Card spacing");
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 3; i++) Remote.press(settings, KeyEvent.KEYCODE_BACK);

        // Home again: down to the app's row, the second.
        MainActivity back = backHome();
        MainFragment rows = HomeScreenTest.waitForCard(back, "com.example.tvapp");
        Remote.focus(back.getWindow());
        for (int i = 0; i < 3 && rows.getSelectedPosition() < 1; i++) Remote.press(back.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        ProgramStart.settle(back.getWindow().getDecorView());
        View cards = HomeScreenTest.cardsOfRow(rows, 1);
        assertEquals((int) (0.49f * AppHelper.getDisplayMetrics2().heightPixels), HomeScreenTest.topOnScreen(cards));
        assertEquals(18, ((HorizontalGridView) cards).getHorizontalSpacing());
        assertEquals(0.31f, HomeScreenTest.cardsOfRow(rows, 2).getAlpha(), 1e-6f);
        assertFalse(Remote.shows(rows.requireView(), "Apps"));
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
        assertNotEquals(request.intent.getIntExtra(ColorPickerActivity.EXTRA_SELECTED_COLOR, 0), color);

        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, picked);
        assertEquals(color, AppPreferences.getPreferences().getInt("key_launcher_appearance_general_tint_color", 0));
    }
}
