/*
 * Checks the rules behind the home rows by changing categories through the category repository and
 * reading the app cards the home screen then shows. The rules covered are which apps each built-in
 * category holds, ordering by shown title and by use, hiding in one category only, and leaving the
 * rows after uninstall. Apps are added to and removed from Robolectric's package manager, the home
 * activity is launched through the home intent, and changes are pushed with findCategory,
 * togglePinned, toggleHidden, saveCategories and updateCategory. Because the repository builds the
 * cards on its worker thread, each check after a change polls through waitUntil, which the other
 * test classes also use.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import actions.Action;
import actions.CategoryConfig;
import app.home.AppPreferences;
import app.home.CategoryRepository;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rules the home rows rest on, through the home screen and the category repository. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRulesTest {
    // The categories of a first start: favourites (the user's), the TV apps, the mobile apps.
    private static final int FAVORITES = 1;
    /**
     * Category ids as a first start creates them; findCategory and the row lookup in
     * CardKindsTest.cardsOf take these ids.
     */
    private static final int TV_APPS = 3;
    private static final int MOBILE_APPS = 4;

    @Before
    @After
    public void firstStart() {
        // The stored settings outlive a test: each test starts from the categories of a first start.
        AppPreferences.getPreferences().edit().clear().commit();
    }

    @Test
    public void aCategoryHoldsTheAppsOfItsKindOrThoseTheUserPicked() throws Exception {
        HomeScreenTest.installTvApp("com.example.tv", "TV");
        installMobileApp("com.example.phone", "Phone");
        Activity home = launchHome();
        // The pick comes after the launch, so the repository already holds the categories it
        // changes.
        pick(FAVORITES, "com.example.phone");
        waitUntil(() -> cardsOf(home, FAVORITES).contains("com.example.phone"));
        // The exact list shows that favourites hold only what the user picked, not the other
        // installed app.
        assertEquals(List.of("com.example.phone"), cardsOf(home, FAVORITES));
        // An app lands in the TV or the mobile category by the launcher filter it has, never in
        // both.
        assertTrue(cardsOf(home, TV_APPS).contains("com.example.tv"));
        assertFalse(cardsOf(home, TV_APPS).contains("com.example.phone"));
        assertTrue(cardsOf(home, MOBILE_APPS).contains("com.example.phone"));
        assertFalse(cardsOf(home, MOBILE_APPS).contains("com.example.tv"));
    }

    @Test
    public void theTitleOrderFollowsTheTitlesTheCardsShow() throws Exception {
        HomeScreenTest.installTvApp("com.example.alpha", "Alpha");
        HomeScreenTest.installTvApp("com.example.beta", "Beta");
        Activity home = HomeScreenTest.waitForCard(launchHome(), "com.example.beta").getActivity();
        CategoryConfig tvApps = CategoryRepository.findCategory(TV_APPS);
        // Action ids are the package name's hashCode. Only the shown title changes here:
        // "Aardvark" sorts before "Alpha" while the label "Beta" would sort after, so the expected
        // order holds only when sorting uses the shown titles.
        tvApps.getActionById("com.example.beta".hashCode()).getDetails().setCustomTitle("Aardvark");
        tvApps.setOrderType(1);
        CategoryRepository.updateCategory(tvApps, null);
        waitUntil(() -> beforeIn(cardsOf(home, TV_APPS), "com.example.beta", "com.example.alpha"));
        assertTrue(beforeIn(cardsOf(home, TV_APPS), "com.example.beta", "com.example.alpha"));
    }

    @Test
    public void launchesAreStoredSoACategoryOrderedByUseKeepsItsOrderInANewProcess() throws Exception {
        HomeScreenTest.installTvApp("com.example.alpha", "Alpha");
        HomeScreenTest.installTvApp("com.example.beta", "Beta");
        Activity home = HomeScreenTest.waitForCard(launchHome(), "com.example.beta").getActivity();
        // The order type is saved so the stored categories carry it into the reload below.
        CategoryRepository.findCategory(TV_APPS).setOrderType(3);
        CategoryRepository.saveCategories();
        // Clicking the card launches the app and records the launch in the stored customizations.
        assertTrue(HomeScreenTest.cardViewOf(home.getWindow().getDecorView(), "com.example.beta").performClick());
        String stored = AppPreferences.actionCustomizer.get().toString();
        // The stored text is the assertion message, so a failure shows what was actually saved.
        assertTrue(stored, stored.contains("\"launchCount\":1") && stored.contains("\"lastLaunchDate\":"));
        // As in a new process: the repository forgets what it holds and reads the stored settings.
        CategoryRepository.reload(false);
        Activity restarted = launchHome();
        // After the reload, beta has been launched once and alpha never, so ordered by use beta
        // comes first.
        waitUntil(() -> beforeIn(cardsOf(restarted, TV_APPS), "com.example.beta", "com.example.alpha"));
    }

    @Test
    public void aHiddenAppLeavesOnlyTheCategoryItIsHiddenIn() throws Exception {
        HomeScreenTest.installTvApp("com.example.tv", "TV");
        Activity home = launchHome();
        pick(FAVORITES, "com.example.tv");
        CategoryConfig tvApps = CategoryRepository.findCategory(TV_APPS);
        // Hidden only in the TV apps category; favourites keep the app, as the exact list below
        // checks.
        tvApps.toggleHidden("com.example.tv".hashCode());
        CategoryRepository.updateCategory(tvApps, null);
        waitUntil(() -> !cardsOf(home, TV_APPS).contains("com.example.tv"));
        assertFalse(cardsOf(home, TV_APPS).contains("com.example.tv"));
        assertEquals(List.of("com.example.tv"), cardsOf(home, FAVORITES));
    }

    @Test
    public void anUninstalledAppLeavesTheRows() throws Exception {
        HomeScreenTest.installTvApp("com.example.tv", "TV");
        Activity home = launchHome();
        pick(FAVORITES, "com.example.tv");
        waitUntil(() -> cardsOf(home, FAVORITES).contains("com.example.tv"));
        uninstall("com.example.tv");
        // What the package-change broadcast asks of the repository.
        CategoryRepository.refresh(false);
        waitUntil(() -> !cardsOf(home, TV_APPS).contains("com.example.tv"));
        assertFalse(cardsOf(home, TV_APPS).contains("com.example.tv"));
        // A picked app goes too: favourites lose it even though the user chose it.
        assertFalse(cardsOf(home, FAVORITES).contains("com.example.tv"));
    }

    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    /** An app with a phone launcher activity only. */
    private static void installMobileApp(String packageName, String label) {
        // Starts from a TV install and then swaps the activity's filters for a single
        // MAIN/LAUNCHER filter, so it looks like a phone app.
        HomeScreenTest.installTvApp(packageName, label);
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).clearIntentFilterForActivity(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(app, filter);
    }

    private static void uninstall(String packageName) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Robolectric keeps an activity's filters after its package is gone.
        shadowOf(pm).clearIntentFilterForActivity(new ComponentName(packageName, packageName + ".Main"));
        // The package goes after its filters, as the comment above explains.
        shadowOf(pm).removePackage(packageName);
    }

    /** Picks the app into the user category, as the category's app list does. */
    private static void pick(int categoryId, String packageName) {
        CategoryConfig category = CategoryRepository.findCategory(categoryId);
        // togglePinned flips the pin, so a second pick of the same app unpins it; saving stores
        // it, and updateCategory pushes the change to the rows.
        category.togglePinned(packageName.hashCode());
        CategoryRepository.saveCategories();
        CategoryRepository.updateCategory(category, null);
    }

    /** The packages of the app cards in the category's home row, in their order. */
    private static List<String> cardsOf(Activity home, int categoryId) {
        List<String> packages = new ArrayList<>();
        // Only cards whose payload is an ActivityInfo count; cards of other kinds are skipped.
        for (Action card : CardKindsTest.cardsOf(home, categoryId)) {
            if (card.payload instanceof ActivityInfo) packages.add(((ActivityInfo) card.payload).packageName);
        }
        return packages;
    }

    private static boolean beforeIn(List<String> list, String first, String second) {
        // False when first is missing; also false when second is missing, since its indexOf is -1
        // and no index is below that.
        return list.contains(first) && list.indexOf(first) < list.indexOf(second);
    }

    /** The repository builds the cards on its worker thread and hands them to the main thread. */
    static void waitUntil(BooleanSupplier condition) throws Exception {
        // Each round checks first, so a condition already true returns at once; otherwise up to
        // 200 rounds each sleep 100 ms so the worker can run, then give the main looper 100 ms for
        // what it posted, about 20 s in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A final check, so a condition that never held fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
