/*
 * Opens the settings side panel by pressing MENU on the home screen and launching the activity
 * that press recorded, then moves through its preference screens. Rows are found by preference key
 * through the list adapter, scrolled into view and clicked. Each click is followed by idle(), so
 * the posted work and the repository's worker finish before assertions read CategoryRepository,
 * AppPreferences or the home rows. Category edits are checked both on the CategoryConfig objects
 * and on the card titles of the matching home row, which cards() reads from the home screen's rows
 * adapter.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.media.session.ClassKeys;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import actions.Action;
import actions.CategoryConfig;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.home.AppPreferences;
import app.home.CategoryRepository;

import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.AppSettingsActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.launcherActivities.AllAppsSidePanelActivity;
import com.zaldatra.projengmenu.ui.settings.SettingsActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.MainPreferencesFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rows.CategoryRow;

/** The settings side panel: opened with MENU on the home screen, driven with clicks and keys. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    /**
     * Id of the category the installed TV apps land in; tests use it to open its screen, to find
     * its home row and to look up app cards.
     */
    private static final int TV_APPS = 3;

    @Test
    public void menuOpensThePanelWithTheToolsAndClosesIt() throws Exception {
        Activity panel = openPanel(launchHome());
        assertEquals(SettingsActivity.class, panel.getClass());
        // The panel's window sits at the trailing edge and is centred vertically.
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, panel.getWindow().getAttributes().gravity);
        assertTrue(screen(panel) instanceof MainPreferencesFragment);
        PreferenceGroup main = screen(panel).getPreferenceScreen();
        // Tools is expected as the last preference of the main screen.
        assertEquals("Tools", main.getPreference(main.getPreferenceCount() - 1).getTitle());

        // Tool rows are keyed by ClassKeys.hashOf of their activity class, as a string; clicking
        // one starts that activity.
        assertTrue(row(panel, String.valueOf(ClassKeys.hashOf(AppSettingsActivity.class))).performClick());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppSettingsActivity.class.getName(), started.getComponent().getClassName());

        // MENU pressed inside the panel closes it.
        press(panel, KeyEvent.KEYCODE_MENU);
        assertTrue(panel.isFinishing());
    }

    @Test
    public void categoryEditsReachTheHomeRows() throws Exception {
        HomeScreenTest.installTvApp("com.example.alpha", "Alpha TV");
        HomeScreenTest.installTvApp("com.example.beta", "Beta TV");
        Activity home = launchHome();
        HomeScreenTest.waitForCard(home, "com.example.beta");
        // Before any use the row lists Alpha TV first; clicking Beta TV's card marks it as used,
        // which the Last used order below relies on.
        assertEquals("Alpha TV", cards(home, TV_APPS)[0]);
        HomeScreenTest.cardViewOf(home.getWindow().getDecorView(), "com.example.beta").performClick();

        Activity panel = openCategory(home, TV_APPS);
        CategoryConfig category = CategoryRepository.findCategory(TV_APPS);

        // The title row opens a text dialog, and its positive button sets the new title on both
        // the config and the open screen.
        click(panel, "category_title");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("My TV");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("My TV", category.getTitle());
        assertEquals("My TV", screen(panel).getPreferenceScreen().getTitle());

        click(panel, "category_order");
        choose("Last used");
        idle();
        assertEquals("Beta TV", cards(home, TV_APPS)[0]);

        click(panel, "category_multiline");
        // The key goes straight to the row view without idling, because the value reaches the
        // config at once.
        press(row(panel, "category_items_per_line"), KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, category.getItemsPerLine());

        click(panel, "category_visible");
        idle();
        // Hiding the category removes its whole home row, so cards returns null.
        assertNull(cards(home, TV_APPS));
    }

    @Test
    public void appsOfACategoryAndTheAllAppsPanel() throws Exception {
        HomeScreenTest.installTvApp("com.example.tvapp", "TV App");
        Activity home = launchHome();
        Action app = appAction(home, "com.example.tvapp");
        Activity panel = switchApp(home, 1, app);
        // In category 1, flipping the app's switch includes the app.
        assertTrue(CategoryRepository.findCategory(1).isIncluded(app.actionId));

        Activity allApps = ProgramStart.launch(new Intent(panel, AllAppsSidePanelActivity.class));
        // In the all-apps panel, a long click on the app's row, keyed by its action id, opens that
        // app's own preference screen.
        assertTrue(row(allApps, String.valueOf(app.actionId)).performLongClick());
        idle();
        assertTrue(screen(allApps) instanceof ActionPreferencesFragment);
        assertEquals("TV App", screen(allApps).getPreferenceScreen().getTitle());
    }

    // ---- the rules the category screens rest on

    @Test
    public void leavingTheCategoryScreenStoresItsEdits() throws Exception {
        Activity panel = openCategory(launchHome(), 1);
        // One LEFT on the scale row lowers the scale to 0.8 in memory at once.
        press(row(panel, "category_scale"), KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0.8f, CategoryRepository.findCategory(1).getScale(), 0f);

        press(panel, KeyEvent.KEYCODE_BACK);
        idle();
        // Reloading reads the categories back, so finding 0.8 again shows that BACK stored the
        // edit.
        CategoryRepository.reload(false);
        assertEquals(0.8f, CategoryRepository.findCategory(1).getScale(), 0f);
    }

    @Test
    public void switchingAnAppOffInAnAppsCategoryHidesIt() throws Exception {
        HomeScreenTest.installTvApp("com.example.tvapp", "TV App");
        Activity home = launchHome();
        Action app = appAction(home, "com.example.tvapp");
        switchApp(home, TV_APPS, app);
        CategoryConfig category = CategoryRepository.findCategory(TV_APPS);
        // In the TV apps category the same switch excludes the app instead, and the app's id
        // appears in the stored category text.
        assertTrue(category.isExcluded(app.actionId));
        assertFalse(category.isIncluded(app.actionId));
        assertTrue(AppPreferences.actionCategories.get().contains(String.valueOf(app.actionId)));
        assertTrue(CategoryRepository.loadActions(category, false).stream().noneMatch(a -> a.actionId == app.actionId));
    }

    @Test
    public void deletingAUserCategoryTakesItOutOfTheStoredList() throws Exception {
        Activity panel = openCategory(launchHome(), 1);
        click(panel, "category_delete");
        // The delete row asks through a list dialog; after Delete, category 1 is gone both in
        // memory and after a reload.
        choose("Delete");
        assertNull(CategoryRepository.findCategory(1));
        CategoryRepository.reload(false);
        assertNull(CategoryRepository.findCategory(1));
    }

    /** The stored settings outlive a test here (AppPreferences keeps its SharedPreferences). */
    @After
    public void forgetTheStoredCategories() {
        AppPreferences.actionCategories.set("");
    }

    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    /** MENU on the home screen, then the activity it started, as Android would start it. */
    private static Activity openPanel(Activity home) throws Exception {
        press(home, KeyEvent.KEYCODE_MENU);
        // The start MENU asked for was only recorded, so it is launched here.
        return ProgramStart.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** MENU, Categories, then the category's row: the panel showing the category's screen. */
    private static Activity openCategory(Activity home, int categoryId) throws Exception {
        Activity panel = openPanel(home);
        // The Categories row has the key "categories", and each category's row is keyed by its id
        // as a string.
        click(panel, "categories");
        click(panel, String.valueOf(categoryId));
        return panel;
    }

    /** Flips the app's switch in the category's app list. */
    private static Activity switchApp(Activity home, int categoryId, Action app) throws Exception {
        Activity panel = openCategory(home, categoryId);
        click(panel, "category_apps");
        // App rows in the category's app list are keyed by the app's action id.
        click(panel, String.valueOf(app.actionId));
        return panel;
    }

    private static void press(Activity activity, int keyCode) {
        // Sends a down and an up event to the activity, then idles the main looper so the key's
        // posted effects run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This overload sends the pair to a single view and does not idle; callers use it only where
     * the result changes at once.
     */
    private static void press(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Lets the posted and delayed work and the repository's worker run. */
    private static void idle() throws Exception {
        // Ten rounds, each a 20 ms real sleep for the worker thread followed by 100 ms of looper
        // time for delayed main-thread work: about 200 ms real and 1 s of looper time in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The screen the panel shows now (ContentFragment keeps it in android.R.id.widget_frame). */
    static PreferenceFragmentCompat screen(Activity panel) {
        // Assumes a FragmentActivity panel with a preference fragment in the frame; anything else
        // throws a ClassCastException.
        return (PreferenceFragmentCompat) ((FragmentActivity) panel).getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getChildFragmentManager().findFragmentById(android.R.id.widget_frame);
    }

    /** Scrolls the screen's list to the preference with this key and returns its row. */
    private static View row(Activity panel, String key) {
        RecyclerView list = screen(panel).getListView();
        // The adapter maps the key to its position. Scrolling first matters because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity panel, String key) throws Exception {
        // The key is the assertion message, so a row that did not take the click names itself in
        // the failure.
        assertTrue(key, row(panel, key).performClick());
        idle();
    }

    /** Picks an entry of the list dialog on screen. */
    private static void choose(String entry) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Matches entries by their text; a missing entry clicks nothing.
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(null, i, i);
        }
        idle();
    }

    /** The home screen's card of this installed app, once the rows show it. */
    private static Action appAction(Activity home, String packageName) throws Exception {
        HomeScreenTest.waitForCard(home, packageName);
        // Finds the card among the TV apps category's actions by the package of its ActivityInfo
        // payload; get() throws if none matches.
        return CategoryRepository.findCategory(TV_APPS).getActions().stream()
                .filter(action -> packageName.equals(((ActivityInfo) action.payload).packageName)).findFirst().get();
    }

    /** The titles of the cards in the home row of this category, or null when it has no row. */
    private static String[] cards(Activity home, int categoryId) {
        MainFragment fragment = (MainFragment) ((MainActivity) home).n().findFragmentById(R.id.main_content_fragment);
        // Returns the titles of the first row whose category id matches, in card order.
        for (Object row : fragment.getRowsAdapter().differAdapter.items) {
            if (((CategoryRow) row).config.getId() != categoryId) continue;
            String[] titles = new String[((ListRow) row).getAdapter().size()];
            for (int i = 0; i < titles.length; i++) titles[i] = ((Action) ((ListRow) row).getAdapter().get(i)).getDisplayTitle();
            return titles;
        }
        return null;
    }
}
