/*
 * Tests the settings panel that a long press on an app card opens: renaming, opening, hiding,
 * adding to a category, app info, uninstall, start at boot, start on leaving standby, and moving
 * the card. Most tests install one TV app, launch the home screen through the home intent,
 * long-press that app's card and launch the activity the long press started. The static home field
 * keeps that home activity, and card(), boot() and the move test read the rows through it.
 * Preferences and the category repository are wiped before and after each test. Results that
 * arrive from the repository's worker are polled with CategoryRulesTest.waitUntil.
 */
package com.zaldatra.projengmenu;

import static com.zaldatra.projengmenu.CategoryRulesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import actions.Action;
import androidx.appcompat.app.AlertDialog;
import app.home.AppPreferences;
import app.home.CategoryRepository;

import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.launcherActivities.SettingsIntentActivity;
import com.zaldatra.projengmenu.ui.settings.SettingsActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CardSettingsTest {
    /**
     * The package of the single installed app; the open, boot and standby tests expect its
     * launcher component to be this package plus ".Main".
     */
    static final String APP = "com.example.tvapp";
    /**
     * Static so the static helpers can reach it; card() and boot() read it, so they work only
     * after a test has launched a home activity.
     */
    static Activity home;

    /** Long-presses the app's card on the home screen and returns the card settings panel it opens. */
    static Activity openCardSettings() throws Exception {
        HomeScreenTest.installTvApp(APP, "TV App");
        home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeScreenTest.waitForCard(home, APP);
        // performLongClick returns true only when a listener handled the press; the press does not
        // show the panel in place but starts an activity, which the shadow records.
        assertTrue(HomeScreenTest.cardViewOf(home.getWindow().getDecorView(), APP).performLongClick());
        // nextStarted takes the recorded intent off the list, so later nextStarted calls in the
        // test see only starts made after the panel opened.
        Activity panel = ProgramStart.launch(nextStarted());
        return panel;
    }

    /** The repository and the stored settings outlive a test; each test starts from a first start. */
    @Before
    @After
    public void forgetSettings() {
        // commit writes synchronously, unlike apply, so the wipe is finished before the next test
        // reads any setting.
        AppPreferences.getPreferences().edit().clear().commit();
        CategoryRepository.clear();
    }

    /**
     * The card view's tag carries the Action behind it; the view is looked up on every call, so
     * polling sees the new Action once the row is rebuilt.
     */
    static Action card() {
        return (Action) HomeScreenTest.cardViewOf(home.getWindow().getDecorView(), APP).getTag();
    }

    /**
     * Takes the intent off the application's list of started activities and returns null when the
     * list is empty; the most recent start comes first, which the standby test relies on.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void longPressingACardOpensItsSettingsWhereRenamingRetitlesTheCard() throws Exception {
        Activity panel = openCardSettings();
        assertTrue(panel instanceof SettingsActivity);
        // The panel hosts the preferences one level down: the activity's first fragment holds them
        // as its first child fragment.
        assertTrue(((SettingsActivity) panel).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0) instanceof ActionPreferencesFragment);
        Remote.choose(panel.getWindow(), "Title");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title dialog edits its text in the view with the platform id android.R.id.edit.
        EditText text = dialog.findViewById(android.R.id.edit);
        // The field starts with the app's label as it was installed.
        assertEquals("TV App", text.getText().toString());
        text.setText("My TV");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new title reaches the row asynchronously, so the card is polled until it shows it.
        waitUntil(() -> "My TV".equals(card().getDisplayTitle()));
    }

    @Test
    public void aRenamedTitleIsStoredAndShownByAHomeScreenStartedAfresh() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "Title");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("My TV");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The quotes make this match "My TV" as a whole stored string value, not as part of a
        // longer one.
        waitUntil(() -> AppPreferences.actionCustomizer.get().toString().contains("\"My TV\""));
        // As in a new process: the repository forgets what it holds and reads the stored settings.
        CategoryRepository.reload(false);
        home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeScreenTest.waitForCard(home, APP);
        // The title now comes only from the stored customizations, since the repository was
        // reloaded from them.
        assertEquals("My TV", card().getDisplayTitle());
    }

    @Test
    public void openStartsTheApp() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "Open");
        // Open starts the app's launcher activity directly, without going through the panel again.
        assertEquals(new ComponentName(APP, APP + ".Main"), nextStarted().getComponent());
    }

    @Test
    public void hideTakesTheCardOffItsRow() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "Hide");
        // The rows fragment is captured once and then polled until the card no longer shows in it.
        MainFragment rows = HomeScreenTest.rowsOf(home);
        waitUntil(() -> !HomeScreenTest.showsCardOf(rows, APP));
    }

    @Test
    public void addToACategoryShowsTheCardThereToo() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "Add to a category");
        Remote.choose(ShadowDialog.getLatestDialog().getWindow(), "Favorites");
        // Category 1 is the favourites category of a first start; the check looks at the
        // repository's actions, not at the row's views.
        int id = card().actionId;
        waitUntil(() -> CategoryRepository.findCategory(1).getActions().stream().anyMatch(a -> a.actionId == id));
    }

    @Test
    public void appInfoOpensTheAppsDetailsThroughTheSettingsTrampoline() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "App info");
        // App info does not open the details screen itself but starts SettingsIntentActivity,
        // which has to be launched to go on.
        Intent trampoline = nextStarted();
        assertEquals(SettingsIntentActivity.class.getName(), trampoline.getComponent().getClassName());
        ProgramStart.launch(trampoline);
        // peek leaves the intent in the list, so the wait does not consume the start that
        // nextStarted reads next.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details and uninstall screens both receive the app as a package: URI built from APP.
        assertEquals(Uri.fromParts("package", APP, null), details.getData());
    }

    @Test
    public void uninstallAsksThePackageInstaller() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "Uninstall");
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals(Uri.fromParts("package", APP, null), uninstall.getData());
    }

    /** The accessibility service connects as at boot; the home intent it starts (fromBoot) reaches the home screen. */
    static void boot() throws Exception {
        // The service is destroyed once its start is recorded, so each call of boot() binds a new
        // one.
        Service service = new AccessibilityServiceTest().bindService(true);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        service.onDestroy();
        Intent intent = nextStarted();
        // Only an intent carrying fromBoot set to true counts as a boot; the default false makes a
        // plain home intent fail here.
        assertTrue(intent.getBooleanExtra("fromBoot", false));
        // The intent goes to the existing home activity as a new intent, and idling the main
        // looper runs whatever that handling posts, such as autostarting an app.
        ProgramStart.controllerOf(home).newIntent(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startAtBootStartsTheAppAtTheNextBoot() throws Exception {
        Activity panel = openCardSettings();
        // By default (Android) only the home screen shows.
        boot();
        // boot() has already taken the home intent, so null here means nothing else was started.
        assertNull(nextStarted());
        Remote.choose(panel.getWindow(), "Start at boot");
        boot();
        // The app is started while the home screen handles the boot intent, so it is the start
        // left after boot() took the home intent.
        assertEquals(new ComponentName(APP, APP + ".Main"), nextStarted().getComponent());
    }

    @Test
    public void leavingStandbyStartsTheAppOnlyWithItsOptionOn() throws Exception {
        Remote.choose(openCardSettings().getWindow(), "Start at boot");
        // With the option off, a screen-on broadcast must start nothing; the looper is idled so
        // the receivers run before the check.
        AppPreferences.INSTANCE.getAutostartLeavingStandby().set(false);
        home.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertNull(nextStarted());
        AppPreferences.INSTANCE.getAutostartLeavingStandby().set(true);
        home.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        // The home screen comes back to the front, then the app starts over it (the last started).
        assertEquals(new ComponentName(APP, APP + ".Main"), nextStarted().getComponent());
        assertEquals(home.getComponentName(), nextStarted().getComponent());
    }

    @Test
    public void moveStartsMovingTheCardInItsRowAndTheCardKeepsTheFocus() throws Exception {
        // A second app is installed so the moved card can have a place to its left; the check that
        // follows needs from to be at least 1.
        HomeScreenTest.installTvApp("com.example.other", "Other");
        HomeScreenTest.installTvApp(APP, "TV App");
        home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeScreenTest.waitForCard(home, APP);
        // Down to the apps' row, right to the app's card (not the row's first), a long press of OK on it, Move.
        Window window = home.getWindow();
        Remote.focus(window);
        // Both walks are bounded: at most 3 presses down until an Action card has focus, then at
        // most 5 presses right until it is this app's card.
        for (int i = 0; i < 3 && !(focusedTag(window) instanceof Action); i++) Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 5 && !isApp(focusedTag(window)); i++) Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        Action moving = (Action) focusedTag(window);
        assertTrue(window.getDecorView().findFocus().performLongClick());
        Remote.choose(ProgramStart.launch(nextStarted()).getWindow(), "Move");
        // Move makes this exact Action the repository's active action; assertSame checks identity,
        // not equality.
        assertSame(moving, CategoryRepository.activeAction);

        // LEFT moves it one place back and it keeps the focus; OK ends the move.
        int from = moving.getCategory().getActions().indexOf(moving);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_LEFT);
        // One LEFT lowers the card's index in its category by one, for example from 1 to 0.
        waitUntil(() -> moving.getCategory().getActions().indexOf(moving) == from - 1);
        assertSame(moving, focusedTag(window));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // OK ends the move, which clears the active action.
        assertNull(CategoryRepository.activeAction);
    }

    static Object focusedTag(Window window) {
        View focused = window.getDecorView().findFocus();
        // Returns null when nothing in the window has focus, so the focus loops just press on.
        return focused == null ? null : focused.getTag();
    }

    static boolean isApp(Object tag) {
        // True only for a card whose payload is an ActivityInfo of APP; other cards and cards of
        // other kinds give false.
        return tag instanceof Action && ((Action) tag).payload instanceof ActivityInfo && APP.equals(((ActivityInfo) ((Action) tag).payload).packageName);
    }
}
