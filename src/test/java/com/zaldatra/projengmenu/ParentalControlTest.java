package com.zaldatra.projengmenu;

import static android.view.KeyEvent.*;
import static com.zaldatra.projengmenu.CardSettingsTest.APP;
import static com.zaldatra.projengmenu.CardSettingsTest.nextStarted;
import static com.zaldatra.projengmenu.CategoryRulesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.home.AppPreferences;
import app.home.CategoryRepository;

import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;
import com.zaldatra.projengmenu.ui.home.view.ParticleAnimationView;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Parental control from the home screen: the PIN pad (ParentalControlCheckActivity) typed on with
 * the remote.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    private static final ComponentName APP_MAIN = new ComponentName(APP, APP + ".Main");
    private static final String ID = String.valueOf(APP.hashCode());
    /** The code "UUDL", typed with the D-pad. */
    private static final int[] CODE = {KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_LEFT};

    /** The settings and the last unlock outlive a test; each test starts from a first start. */
    @Before
    @After
    public void forgetSettings() {
        AppPreferences.getPreferences().edit().clear().commit();
        CategoryRepository.clear();
        ParentalControlCheckActivity.lastUnlockTime = 0;
    }

    /** The home screen showing the app's card; [protectedApps] hold the code "UUDL". */
    private static void home(String protectedApps) throws Exception {
        if (!protectedApps.isEmpty()) AppPreferences.parentalControlCode.setValue("UUDL");
        AppPreferences.parentalControlApps.setValue(protectedApps);
        HomeScreenTest.installTvApp(APP, "TV App");
        CardSettingsTest.home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeScreenTest.waitForCard(CardSettingsTest.home, APP);
    }

    /** Clicks the card; a protected app starts behind the PIN pad, which is returned. */
    private static Activity clickCard() throws Exception {
        assertTrue(HomeScreenTest.cardViewOf(CardSettingsTest.home.getWindow().getDecorView(), APP).performClick());
        return pad(nextStarted());
    }

    /** Long-presses the card: its settings open, behind the PIN pad while a code is set. */
    private static Intent longPress() {
        assertTrue(HomeScreenTest.cardViewOf(CardSettingsTest.home.getWindow().getDecorView(), APP).performLongClick());
        return nextStarted();
    }

    /** Chooses [row] in the card settings; returns the PIN pad it opens. */
    private static Activity choose(Intent cardSettings, String row) throws Exception {
        Remote.choose(ProgramStart.launch(cardSettings).getWindow(), row);
        return pad(nextStarted());
    }

    /**
     * Opens the PIN pad in a window that is shown, as on the device, so its lock animation plays. Its particles
     * move without end: the host's frames wait for the test's clock (a paused Choreographer) instead of pushing it on.
     */
    static Activity pad(Intent intent) throws Exception {
        assertEquals(ParentalControlCheckActivity.class.getName(), intent.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            return ProgramStart.launch(intent);
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
    }

    static void type(Activity pad, int... keys) {
        Remote.focus(pad.getWindow());
        for (int key : keys) Remote.press(pad.getWindow(), key);
    }

    private static String prompt(Activity pad) {
        return ((TextView) pad.findViewById(R.id.parental_text)).getText().toString();
    }

    /** The right code: the lock opens (its animation plays), then the pad starts what it guards. */
    private static Intent unlock(Activity pad) throws Exception {
        type(pad, CODE);
        waitUntil(pad::isFinishing);
        return nextStarted();
    }

    /** Within the unlock time the pad asks nothing: it starts what it guards at once. */
    private static Intent passes(Activity pad) {
        assertTrue(pad.isFinishing());
        return nextStarted();
    }

    @Test
    public void aNewCodeIsAskedTwiceAndStoredWhenBothMatch() throws Exception {
        home("");
        // Protecting an app while no code is set asks for a new code first.
        Activity pad = choose(longPress(), "Protect with parental control");
        assertEquals("Choose a new code", prompt(pad));
        type(pad, CODE);
        type(pad, KEYCODE_DPAD_CENTER);
        assertEquals("Enter the new code again", prompt(pad));
        type(pad, KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER);
        assertEquals("The codes do not match.", ShadowToast.getTextOfLatestToast());
        assertEquals("Choose a new code", prompt(pad));
        assertEquals("", AppPreferences.parentalControlCode.getValue());

        type(pad, CODE);
        type(pad, KEYCODE_ENTER);
        type(pad, CODE);
        type(pad, KEYCODE_ENTER);
        assertEquals("UUDL", AppPreferences.parentalControlCode.getValue());
        assertTrue(pad.isFinishing());
        // The pad then goes on to what it was opened for.
        ProgramStart.launch(nextStarted());
        assertEquals(List.of(ID), AppPreferences.getParentalControlApps());
    }

    @Test
    public void aTimeWindowOverMidnightGuardsTheTimeBeforeItsEnd() throws Exception {
        // From 30 minutes after now to 10 minutes after now: the window spans midnight and holds now.
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        AppPreferences.parentalControlPartial.setValue(true);
        AppPreferences.parentalControlPartialStart.setValue((minute + 30) % 1440 * 60000);
        AppPreferences.INSTANCE.getParentalControlPartialEnd().setValue((minute + 10) % 1440 * 60000);
        home(ID);
        assertEquals("Enter the code", prompt(clickCard()));
    }

    @Test
    public void aProtectedCardAsksForTheCodeAndTheRightCodeStartsTheApp() throws Exception {
        home(ID);
        Activity pad = clickCard();
        assertEquals("Enter the code", prompt(pad));
        // The particles drift behind the pad; a key flashes them, and each frame the view draws fades it.
        ViewGroup layout = pad.findViewById(R.id.parental_layout);
        assertTrue(IntStream.range(0, layout.getChildCount())
                .anyMatch(i -> layout.getChildAt(i) instanceof ParticleAnimationView && layout.getChildAt(i).isShown()));
        assertEquals(0f, ParticleAnimationView.flashLevel, 0f);
        type(pad, KEYCODE_1);
        float flash = ParticleAnimationView.flashLevel;
        assertTrue(flash > 0f);
        waitUntil(() -> ParticleAnimationView.flashLevel < flash);
        // A wrong code leaves the pad asking; Back goes home without starting the app.
        type(pad, KEYCODE_1, KEYCODE_2, KEYCODE_3, KEYCODE_4);
        assertFalse(pad.isFinishing());
        type(pad, KEYCODE_BACK);
        assertTrue(pad.isFinishing());
        assertNull(nextStarted());

        assertEquals(APP_MAIN, unlock(clickCard()).getComponent());
    }

    @Test
    public void anAppIsProtectedAndUnprotectedFromItsCardSettingsThroughThePad() throws Exception {
        home("");
        AppPreferences.parentalControlCode.setValue("UUDL");
        // The settings are protected too: the card settings ask for the code first.
        Intent cardSettings = unlock(pad(longPress()));
        // Unlocked a moment ago: the pad lets the change through at once.
        ProgramStart.launch(passes(choose(cardSettings, "Protect with parental control")));
        assertEquals(List.of(ID), AppPreferences.getParentalControlApps());

        ProgramStart.launch(passes(choose(passes(pad(longPress())), "Remove parental control")));
        assertEquals(List.of(), AppPreferences.getParentalControlApps());
    }

    @Test
    public void aWrongCodeClosesThePadOnceTooManyKeysAreTypedButTheCodeCountsAnywhereInThem() throws Exception {
        home(ID);
        Activity pad = clickCard();
        // Eleven keys: more than twice the code's length and than the emergency code's ten digits.
        for (int i = 0; i < 10; i++) type(pad, KEYCODE_0);
        assertFalse(pad.isFinishing());
        type(pad, KEYCODE_0);
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
        assertTrue(pad.isFinishing());
        assertNull(nextStarted());

        pad = clickCard();
        type(pad, KEYCODE_DPAD_RIGHT, KEYCODE_0);
        assertEquals(APP_MAIN, unlock(pad).getComponent());
    }

    /** Time passes: the pad reads the wall clock, which a test can't move, so the last unlock moves back. */
    private static void after(Duration time) {
        ParentalControlCheckActivity.lastUnlockTime -= time.toMillis();
    }

    @Test
    public void theRightCodeUnlocksFor15MinutesOr15SecondsWithTheShortDuration() throws Exception {
        home(ID);
        unlock(clickCard());
        after(Duration.ofMinutes(14));
        assertEquals(APP_MAIN, passes(clickCard()).getComponent());
        after(Duration.ofMinutes(2));
        assertFalse(clickCard().isFinishing());

        AppPreferences.parentalControlCodeLongDuration.setValue(false);
        unlock(clickCard());
        // The unlock itself (the text's fade, then the lock's animation) takes more than a second of the clock.
        after(Duration.ofSeconds(13));
        assertEquals(APP_MAIN, passes(clickCard()).getComponent());
        after(Duration.ofSeconds(2));
        assertFalse(clickCard().isFinishing());
    }

    @Test
    public void aSecondProtectedAppOpensThePremiumOfferWhileUnpaid() throws Exception {
        String other = String.valueOf("com.example.other".hashCode());
        home(other);
        ProgramStart.launch(passes(choose(unlock(pad(longPress())), "Protect with parental control")));
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(List.of(other), AppPreferences.getParentalControlApps());
    }
}
