/*
 * Robolectric tests that start the app through a MAIN intent in the HOME category and check the
 * home screen it shows: MainActivity with its MainTitleView and the MainFragment of card rows. A
 * test first registers a fake leanback app with the shadow package manager through installTvApp.
 * It then launches home and waits, through waitForCard and showsCardOf, until a card for that
 * package is in the rows' adapter, because the cards load off the main thread. Card views are then
 * found by a depth-first search of the view tree on each view's tag, and are measured on screen,
 * moved between with DPAD presses, or clicked to check the intent started.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import actions.Action;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;

import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The first test asserts that this HOME intent resolves to MainActivity, and rowsOf relies on
     * that for its cast.
     */
    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    static MainFragment rowsOf(Activity activity) {
        // Throws ClassCastException for any activity other than MainActivity, and answers null if
        // no fragment sits in main_content_fragment; the lookup goes through whatever n() returns.
        return (MainFragment) ((MainActivity) activity).n().findFragmentById(R.id.main_content_fragment);
    }

    @Test
    public void homeIntentShowsTitleBarAboveTheRows() throws Exception {
        Activity activity = launchHome();
        assertEquals(MainActivity.class, activity.getClass());
        // The app's singleton must be the very object Robolectric created as the application, so
        // code reaching it through PTApplication.getInstance() sees this test's environment.
        assertSame(RuntimeEnvironment.getApplication(), PTApplication.getInstance());
        assertTrue(activity.findViewById(R.id.main_title_view) instanceof MainTitleView);
        MainFragment rows = rowsOf(activity);
        assertNotNull(rows);
        assertTrue(rows.isReady());
        assertTrue(MainFragment.isResumed);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInstalledTvAppShowsAsACard() throws Exception {
        installTvApp("com.example.tvapp", "TV App");
        Activity activity = launchHome();
        // The card first has to appear in the rows' adapter; its view is bound later, so the
        // second wait polls the view tree before isShown is checked.
        waitForCard(activity, "com.example.tvapp");
        CategoryRulesTest.waitUntil(() -> cardViewOf(activity.getWindow().getDecorView(), "com.example.tvapp") != null);
        assertTrue(cardViewOf(activity.getWindow().getDecorView(), "com.example.tvapp").isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withTheDefaultsTheCardsAreOnScreenAndDownBringsTheNextRowWhereTheFocusedOneWas() throws Exception {
        installTvApp("com.example.tvapp", "TV App");
        Activity activity = launchHome();
        View root = activity.getWindow().getDecorView();
        MainFragment rows = waitForCard(activity, "com.example.tvapp");
        ProgramStart.settle(root);
        View card = cardViewOf(root, "com.example.tvapp");
        Rect shown = new Rect();
        // getGlobalVisibleRect reports only the visible part, so an equal height means the card is
        // not clipped at top or bottom, and containment in the root's bounds means it lies wholly
        // inside the window.
        assertTrue(card.getGlobalVisibleRect(shown));
        assertEquals(card.getHeight(), shown.height());
        assertTrue(new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown));

        // The first DOWN brings the focus into the selected row, the next one to the row below.
        Remote.focus(activity.getWindow());
        Remote.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        // Row position after the first DOWN; its grid's screen top is kept to compare with the
        // next row once it has scrolled into place.
        int first = rows.getSelectedPosition();
        View firstCards = cardsOfRow(rows, first);
        int top = topOnScreen(firstCards);
        Remote.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        ProgramStart.settle(root);
        assertEquals(first + 1, rows.getSelectedPosition());
        // The row below must take exactly the on-screen top the previous row had, and the previous
        // row's grid must be either detached or not visible at all.
        assertEquals(top, topOnScreen(cardsOfRow(rows, first + 1)));
        assertFalse(firstCards.isAttachedToWindow() && firstCards.getGlobalVisibleRect(shown));
    }

    /** The grid of cards (row_content) of the home row at [position]. */
    static View cardsOfRow(MainFragment rows, int position) {
        // Assumes the row at position is bound and presented by ListRowPresenter; an unbound
        // position gives a null view holder, and getGridView then throws NullPointerException.
        return ((ListRowPresenter.ViewHolder) rows.getRowsSupportFragment().findRowViewHolderByPosition(position)).getGridView();
    }

    static int topOnScreen(View view) {
        // getLocationOnScreen fills x at index 0 and y at index 1, so this answers the view's top
        // edge in screen pixels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Test
    public void clickingACardStartsItsApp() throws Exception {
        installTvApp("com.example.tvapp", "TV App");
        Activity activity = launchHome();
        waitForCard(activity, "com.example.tvapp");
        View card = cardViewOf(activity.getWindow().getDecorView(), "com.example.tvapp");
        assertNotNull(card);
        assertTrue(card.performClick());
        // Takes the next intent the shadow application recorded as started, consuming it; null
        // when none was started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        // installTvApp names the activity packageName + ".Main", so for com.example.tvapp the
        // component is com.example.tvapp/com.example.tvapp.Main.
        assertEquals(new ComponentName("com.example.tvapp", "com.example.tvapp.Main"), started.getComponent());
    }

    /**
     * Makes a package visible to leanback launcher queries: one activity named packageName +
     * ".Main", labelled through nonLocalizedLabel, with a MAIN filter in the LEANBACK_LAUNCHER
     * category. addActivityIfNotPresent hands back the existing ActivityInfo when the component is
     * already there, so a second call relabels it rather than adding a second activity.
     */
    static void installTvApp(String packageName, String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(pm).installPackage(info);
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        ActivityInfo activityInfo = shadowOf(pm).addActivityIfNotPresent(app);
        activityInfo.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(app, filter);
    }

    static MainFragment waitForCard(Activity activity, String packageName) throws Exception {
        MainFragment rows = rowsOf(activity);
        // The categories load their cards on the repository's worker thread.
        CategoryRulesTest.waitUntil(() -> showsCardOf(rows, packageName));
        return rows;
    }

    /**
     * A card is an Action whose payload is the ActivityInfo of the app it starts; a null item, a
     * non-Action or any other payload answers false.
     */
    private static boolean isCardOf(Object item, String packageName) {
        Object payload = item instanceof Action ? ((Action) item).payload : null;
        return payload instanceof ActivityInfo && packageName.equals(((ActivityInfo) payload).packageName);
    }

    /**
     * Pre-order depth-first search: a view's own tag is checked before its children, and the first
     * match in child order is returned; null when the subtree holds no such card.
     */
    static View cardViewOf(View view, String packageName) {
        if (isCardOf(view.getTag(), packageName)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardViewOf(((ViewGroup) view).getChildAt(i), packageName);
            if (found != null) return found;
        }
        return null;
    }

    static boolean showsCardOf(MainFragment rows, String packageName) {
        // Reads the data the rows adapter holds, not views, so a card counts even when its row is
        // off screen; each item is cast to ListRow, and the scan stops at the first match.
        for (Object row : rows.getRowsAdapter().differAdapter.items) {
            ObjectAdapter cards = ((ListRow) row).getAdapter();
            for (int i = 0; i < cards.size(); i++) {
                if (isCardOf(cards.get(i), packageName)) return true;
            }
        }
        return false;
    }
}
