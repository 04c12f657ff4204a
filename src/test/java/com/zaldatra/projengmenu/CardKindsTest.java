/*
 * Gives the home screen two kinds of host data, a playing media session and a TV provider's
 * watch-next programs, and reads back the cards of the category row of that kind. cardsOf collects
 * the cards of every row with a given category id from the rows fragment's adapter, in order.
 * launchHomeWithWatchNext installs TvProvider under the TV contract's authority, launches the home
 * screen, registers a watch-next category and waits until its row shows a card. Preferences are
 * cleared before each test, so the home screen starts as on a first start.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zaldatra.projengmenu.CategoryRulesTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.media.tv.TvContract;
import android.net.Uri;
import android.provider.Settings;

import actions.Action;
import actions.CategoryConfig;
import actions.WatchNextItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import app.home.AppPreferences;
import app.home.CategoryRepository;

import com.zaldatra.projengmenu.services.notification.NotificationListener;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card kinds whose data the host offers, each in a category of its kind on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CardKindsTest {
    // The media-session category of a first start ("Now playing").
    private static final int NOW_PLAYING = 12;
    /**
     * Id of the watch-next category the tests register; cardsOf matches it against the rows' ids.
     */
    private static final int WATCH_NEXT = 20;

    @Before
    public void firstStart() {
        AppPreferences.getPreferences().edit().clear().commit();
    }

    @Test
    public void aPlayingMediaSessionShowsInNowPlayingWithNotificationAccess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Grants notification access by listing the listener's flattened component name in the
        // secure setting, as this test's name requires for media sessions to show.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationListener.class).flattenToString());
        MediaController player = new MediaSession(context, "player").getController();
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song").build());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // The session has a title and a playing state, and is added to the session manager so it
        // is among its active sessions.
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(player);
        Activity home = launchHome();
        waitUntil(() -> !cardsOf(home, NOW_PLAYING).isEmpty());
        List<Action> cards = cardsOf(home, NOW_PLAYING);
        assertEquals(1, cards.size());
        // A playing session's card title is its metadata title after a play sign.
        assertEquals("▶ Song", cards.get(0).title);
    }

    @Test
    public void aWatchNextCategoryShowsTheTvProvidersWatchNextPrograms() throws Exception {
        Activity home = launchHomeWithWatchNext();
        List<Action> cards = cardsOf(home, WATCH_NEXT);
        assertEquals(1, cards.size());
        assertTrue(cards.get(0) instanceof WatchNextItem);
        assertEquals("Episode 2", cards.get(0).title);
    }

    @Test
    public void hidingAnAppInTheWatchNextCategoryHidesItsPrograms() throws Exception {
        Activity home = launchHomeWithWatchNext();
        CategoryConfig watchNext = CategoryRepository.findCategory(WATCH_NEXT);
        // Hidden entries are keyed by the package name's hashCode; a toggle flips the state, so a
        // second call would show the programs again.
        watchNext.toggleHidden("com.example.tv".hashCode());
        // Saving the changed category makes the rows refresh, which can take a while, hence the
        // wait below.
        CategoryRepository.updateCategory(watchNext, null);
        waitUntil(() -> cardsOf(home, WATCH_NEXT).isEmpty());
        assertTrue(cardsOf(home, WATCH_NEXT).isEmpty());
    }

    /** The host's TV provider: its watch-next list holds one program. */
    public static class TvProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns id, package and title; only a watch-next query gets the row, every other URI
            // answers an empty cursor.
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "package_name", "title"});
            if (uri.equals(TvContract.WatchNextPrograms.CONTENT_URI)) rows.addRow(new Object[]{7L, "com.example.tv", "Episode 2"});
            return rows;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    /** The home screen with a TV provider and a watch-next category added, once it shows a card. */
    private static Activity launchHomeWithWatchNext() throws Exception {
        // Registering under TvContract.AUTHORITY makes the content resolver's queries for
        // watch-next programs reach TvProvider.
        Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        Activity home = launchHome();
        // The category is added after launch, so the rows must update to show it; the wait below
        // covers that.
        CategoryRepository.register(new CategoryConfig(WATCH_NEXT, CategoryConfig.TYPE_WATCH_NEXT, true, 1.0f, 0,
                CategoryConfig.defaultColor, -1, new ArrayList<Integer>()), null);
        waitUntil(() -> !cardsOf(home, WATCH_NEXT).isEmpty());
        return home;
    }

    /** The cards of the category's home row, in their order. */
    static List<Action> cardsOf(Activity home, int categoryId) {
        // The rows fragment is found by its container id in the home activity.
        MainFragment rows = (MainFragment) ((MainActivity) home).n().findFragmentById(R.id.main_content_fragment);
        List<Action> cards = new ArrayList<>();
        // Takes the rows as currently shown; each must be a ListRow. Rows of other ids are
        // skipped, cards of rows sharing the id follow each other in row order, and no match gives
        // an empty list.
        for (Object row : rows.getRowsAdapter().differAdapter.items) {
            if (((ListRow) row).getId() != categoryId) continue;
            ObjectAdapter adapter = ((ListRow) row).getAdapter();
            for (int i = 0; i < adapter.size(); i++) cards.add((Action) adapter.get(i));
        }
        return cards;
    }
}
