/*
 * Robolectric tests of the TV input cards and the screens they open, run against a fake TV input
 * service. Before each test a dynamic proxy is registered as the TV_INPUT_SERVICE binder; it lists
 * only hdmi1 and records each createSession call in sessions, client and seq, so a test can later
 * answer that session as the service would. The same hdmi1 is put into
 * TvInputRegistry.passthroughInputs and the enabled sources are refreshed; the After method
 * empties them again. Cards are opened through openCard, which selects the card's row and
 * position, clicks the bound view and answers the intent started.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.tv.ITvInputClient;
import android.media.tv.ITvInputManager;
import android.media.tv.TvContract;
import android.media.tv.TvInputHardwareInfo;
import android.media.tv.TvInputInfo;
import android.os.Binder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import actions.Action;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import app.home.AppPreferences;
import app.home.TvInputRegistry;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI1Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI3Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourcePopupActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The TV inputs, with the host's TV input service answering one passthrough input, HDMI 1. The
 * registry reads the inputs once, when it first loads (maybe in an earlier test of the run): what it
 * exposes is brought in line with the host before each test and emptied after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InputsTest.ShadowTvInputInfoBuilder.class)
public class InputsTest {
    /**
     * The id hdmi1 reports, built from the service component and the hardware device id 5 set
     * below; the recorded sessions and the passthrough channel URI are compared against it.
     */
    static final String HDMI1 = "com.example.tvinput/.Hdmi1InputService/HW5";
    /** The input ids the TV input service was asked to open sessions on, and the client asking. */
    static final List<String> sessions = new ArrayList<>();
    /**
     * The app's client and the sequence number from the most recent createSession; a test passes
     * both back in callbacks so they reach the session the player opened. Neither is reset between
     * tests, only overwritten by the next call.
     */
    static ITvInputClient client;
    /**
     * Built on first use and then kept for the whole run, so the registry's set, which may have
     * been filled in an earlier test, and each new proxy hold the same object.
     */
    static TvInputInfo hdmi1;
    static int seq;

    @Before
    public void hostWithAnHdmiInput() {
        // Settings such as useInternalTv, turned on by one test, would otherwise carry into the
        // next.
        AppPreferences.getPreferences().edit().clear().commit();
        Context context = RuntimeEnvironment.getApplication();
        // Reports the live TV feature on the host's package manager.
        shadowOf(context.getPackageManager()).setSystemFeature("android.software.live_tv", true);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.tvinput";
        service.serviceInfo.name = "com.example.tvinput.Hdmi1InputService";
        service.serviceInfo.nonLocalizedLabel = "Game console";
        if (hdmi1 == null) {
            // An HDMI hardware input on port 1 with device id 5.
            hdmi1 = new TvInputInfo.Builder(context, service).setTvInputHardwareInfo(new TvInputHardwareInfo.Builder()
                    .deviceId(5).type(TvInputHardwareInfo.TV_INPUT_TYPE_HDMI).hdmiPortId(1).build()).build();
        }
        // Only this list is cleared per test.
        sessions.clear();
        // The proxy answers by method name: getTvInputList holds only hdmi1, getTvInputInfo
        // answers hdmi1 for its own id and null for any other, and createSession stores the client
        // (argument 0), the input id (argument 1) and the sequence number (argument 4) and returns
        // nothing. asBinder gives a fresh Binder.
        ShadowServiceManager.addBinderService(Context.TV_INPUT_SERVICE, ITvInputManager.class, (ITvInputManager) Proxy.newProxyInstance(
                ITvInputManager.class.getClassLoader(), new Class<?>[]{ITvInputManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTvInputList": return List.of(hdmi1);
                        case "getTvInputInfo": return hdmi1.getId().equals(args[0]) ? hdmi1 : null;
                        case "createSession":
                            client = (ITvInputClient) args[0];
                            seq = (Integer) args[4];
                            sessions.add((String) args[1]);
                            return null;
                        case "asBinder": return new Binder();
                        // Other calls get 0 for an int return and false for a boolean one, because
                        // a proxy answering null for a primitive return type throws
                        // NullPointerException; object returns get null.
                        default: return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                    }
                }));
        ((PTApplication) context).forceTvInputs = !TvInputRegistry.hasLiveTv;
        // Added once: adding it again would link the set's one entry to itself.
        if (!TvInputRegistry.passthroughInputs.contains(hdmi1)) TvInputRegistry.passthroughInputs.add(hdmi1);
        // Recomputes the enabled sources now that hdmi1 is in the set, so cards built afterwards
        // see the input.
        TvInputRegistry.refreshEnabledSources();
    }

    @After
    public void inputUnplugged() {
        // Clearing before refreshing leaves no enabled passthrough source for later tests in the
        // same run, including those of other classes.
        TvInputRegistry.passthroughInputs.clear();
        TvInputRegistry.refreshEnabledSources();
    }

    @Test
    public void theHdmiCardOpensTheTvAppOnThatInput() throws Exception {
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Intent shortcut = openCard(home, "HDMI 1");
        // The card does not open the TV app itself; it starts the HDMI 1 shortcut activity, which
        // finishes after starting an ACTION_VIEW on hdmi1's passthrough channel.
        assertEquals(SourceHDMI1Activity.class.getName(), shortcut.getComponent().getClassName());
        Activity activity = ProgramStart.launch(shortcut);
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(TvContract.buildChannelUriForPassthroughInput(HDMI1), started.getData());
    }

    @Test
    public void theShortcutOpensTheInternalPlayerWhenChosenAndTellsWhenItsInputIsMissing() throws Exception {
        AppPreferences.useInternalTv.set(true);
        ProgramStart.launch(new Intent(RuntimeEnvironment.getApplication(), SourceHDMI1Activity.class));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InternalTvActivity.class.getName(), started.getComponent().getClassName());
        // The HDMI 1 shortcut hands InternalTvActivity input 2; the player test below passes the
        // same 2 and gets a session on HDMI1.
        assertEquals(2, started.getIntExtra("input", -1));

        // The card's own run entry picks the external app over the setting.
        ProgramStart.launch(new Intent(RuntimeEnvironment.getApplication(), SourceHDMI1Activity.class).putExtra("tvView", "external"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // No HDMI 3 on this host: nothing opens, the launch error shows.
        Activity hdmi3 = ProgramStart.launch(new Intent(RuntimeEnvironment.getApplication(), SourceHDMI3Activity.class));
        assertTrue(hdmi3.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Could not launch this item.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInternalPlayerTunesTheInputShowsItsLabelAndLeavesOnBack() throws Exception {
        // Starting the player must open exactly one session, on HDMI1, through the fake service.
        InternalTvActivity tv = (InternalTvActivity) ProgramStart.launch(new Intent(RuntimeEnvironment.getApplication(), InternalTvActivity.class).putExtra("input", 2));
        assertEquals(List.of(HDMI1), sessions);
        assertTrue(Remote.shows(tv.getWindow().getDecorView(), "HDMI 1"));

        // The input's video shows: the label hides.
        client.onSessionCreated(HDMI1, new Binder(), null, seq);
        client.onVideoAvailable(seq);
        // Runs what the callbacks posted to the main looper before the visibility is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tv.getTvContainer().getVisibility());
        // Focus goes to the window first so the BACK press reaches the activity.
        Remote.focus(tv.getWindow());

        Remote.press(tv.getWindow(), KeyEvent.KEYCODE_BACK);
        assertTrue(tv.isFinishing());
    }

    @Test
    public void moreSourcesOpensTheInputsPanelOfTheTvLauncher() throws Exception {
        ComponentName panel = new ComponentName("com.google.android.tvlauncher", "com.google.android.tvlauncher.inputs.InputsPanelActivity");
        // installTvApp makes the launcher package installed; the panel activity is then added to
        // it.
        HomeScreenTest.installTvApp("com.google.android.tvlauncher", "TV launcher");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(panel);
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // instead of being recorded, so the panel has to be registered above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Intent popup = openCard(home, "More sources");
        assertEquals(SourcePopupActivity.class.getName(), popup.getComponent().getClassName());
        ProgramStart.launch(popup);
        assertEquals(panel, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    /** Moves down the rows until the card titled [title] shows and clicks it; answers what it started. */
    static Intent openCard(Activity home, String title) throws Exception {
        // Waits until the rows have loaded an action with this title before the adapter is
        // scanned.
        CategoryRulesTest.waitUntil(() -> CardKindsTest.cardsOf(home, 5).stream().anyMatch(a -> title.equals(a.getDisplayTitle())));
        // The user scrolls down to the tools row and along it to the card.
        MainFragment rows = HomeScreenTest.rowsOf(home);
        // Every row and card is scanned without stopping, so if the title occurs more than once
        // the last match is the one selected; each card is cast to Action. Selection is not
        // animated and moves to card j within row i.
        List<?> shown = rows.getRowsAdapter().differAdapter.items;
        for (int i = 0; i < shown.size(); i++) {
            ObjectAdapter cards = ((ListRow) shown.get(i)).getAdapter();
            for (int j = 0; j < cards.size(); j++) {
                if (title.equals(((Action) cards.get(j)).getDisplayTitle())) {
                    ((RowsSupportFragment) rows.getRowsSupportFragment()).setSelectedPosition(i, false, new ListRowPresenter.SelectItemViewHolderTask(j));
                }
            }
        }
        // Selecting only scrolls, and the card's view is bound later, so this waits for it to
        // appear in the view tree.
        CategoryRulesTest.waitUntil(() -> cardView(home.getWindow().getDecorView(), title) != null);
        // Drops intents started earlier so the answer comes from this click alone; it is null if
        // the click started none.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(cardView(home.getWindow().getDecorView(), title).performClick());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The same pre-order search as HomeScreenTest.cardViewOf, matching the tag's display title
     * instead of the package.
     */
    static View cardView(View view, String title) {
        if (view.getTag() instanceof Action && title.equals(((Action) view.getTag()).getDisplayTitle())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardView(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** The host's TV input service declares no meta-data file: the builder reads none. */
    @Implements(TvInputInfo.Builder.class)
    public static class ShadowTvInputInfoBuilder {
        /**
         * The empty body ignores inputType, so build() works from the ResolveInfo and the hardware
         * info alone.
         */
        @Implementation
        protected void parseServiceMetadata(int inputType) {
        }
    }
}
