/*
 * Reaches the settings hub the way a user would: it launches the home screen, moves focus with the
 * remote to the card "Launcher" in the Tools row, presses OK, then launches the activity that
 * press recorded. The tests then walk the hub's guided steps by title. Each test checks what a
 * choice changed: stored preferences, TvInputRegistry, the app locales, or the activities the hub
 * starts. AppPreferences, CategoryRepository and the input registry keep their state across tests,
 * so they are reset before and after each test. Tests that need TV inputs set forceTvInputs and
 * refresh the registry before opening the hub.
 */
package com.zaldatra.projengmenu;

import static com.zaldatra.projengmenu.CategoryRulesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.media.tv.TvContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import java.util.Objects;

import actions.Action;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import app.core.util.AppHelper;
import app.home.AppPreferences;
import app.inputs.InputSourceNames;
import app.home.CategoryRepository;
import app.home.InputSourceType;
import app.home.TvInputRegistry;
import app.language.ParentalControlFragment;

import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ApplyIconPackActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings hub, opened from the home screen's Tools card "Launcher", driven by the remote. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {
    /**
     * Runs before and after each test; commit writes the cleared preferences synchronously, so the
     * next test cannot read old values.
     */
    @Before
    @After
    public void forgetSettings() {
        AppPreferences.getPreferences().edit().clear().commit();
        CategoryRepository.clear();
        // The input registry outlives a test: without forced inputs it lists none again.
        AppHelper.getInstance().forceTvInputs = false;
        // The flag takes effect through this refresh, both here and in openInputs, so the two are
        // always done together.
        TvInputRegistry.refreshEnabledSources();
    }

    /** The hub that the card "Launcher" starts. */
    private static Activity openHub() throws Exception {
        // Robolectric only records the start that the card's OK asks for, so the recorded intent
        // is launched by hand.
        return ProgramStart.launch(hubIntent());
    }

    /** Down the home screen's headers to Tools, right along its row to the card "Launcher", OK; what it starts. */
    private static Intent hubIntent() throws Exception {
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        // Waits until CardKindsTest.cardsOf(home, 5) lists cards, so the rows are filled before
        // the remote moves focus.
        waitUntil(() -> !CardKindsTest.cardsOf(home, 5).isEmpty());
        Window window = home.getWindow();
        Remote.focus(window);
        Remote.select(window, "Tools");
        // The row shows its cards in lines of the screen's width: past a line's last card, back to its first and
        // DOWN to the next line's first.
        for (int i = 0; i < 40 && !"Launcher".equals(focusedCard(window)); i++) {
            String before = focusedCard(window);
            Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
            if (!Objects.equals(before, focusedCard(window))) continue;
            // Up to eight LEFT presses, stopping when a press no longer changes the card. For a
            // line A B C with C focused: LEFT gives B, then A, then null; RIGHT brings back A,
            // which equals the card before, so the loop breaks.
            for (int j = 0; j < 8; j++) {
                String card = focusedCard(window);
                Remote.press(window, KeyEvent.KEYCODE_DPAD_LEFT);
                // LEFT of a line's first card leaves the row's cards: RIGHT comes back to it.
                if (focusedCard(window) == null) Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
                if (Objects.equals(card, focusedCard(window))) break;
            }
            Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The intent the card's OK recorded; the caller launches it or hands it to the parental
        // pad.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Display title of the focused view's Action tag, or null when nothing is focused or the
     * focused view is not a card; the loops rely on null to see that LEFT left the row.
     */
    private static String focusedCard(Window window) {
        View view = window.getDecorView().findFocus();
        return view != null && view.getTag() instanceof Action ? ((Action) view.getTag()).getDisplayTitle() : null;
    }

    /**
     * The guided step the hub shows now, taken from its support fragment manager; tests read its
     * actions' ticks or its class.
     */
    private static GuidedStepSupportFragment step(Activity hub) {
        return GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(((FragmentActivity) hub).getSupportFragmentManager());
    }

    /**
     * Every caller passes the opposite of the value it expects as the fallback, so a key that was
     * never stored fails the assertion.
     */
    private static boolean pref(String key, boolean otherwise) {
        return AppPreferences.getPreferences().getBoolean(key, otherwise);
    }

    @Test
    public void thePickedLanguageIsTheAppsLanguage() throws Exception {
        Window hub = openHub().getWindow();
        Remote.choose(hub, "General");
        Remote.choose(hub, "Language");
        Remote.choose(hub, "English");
        // toLanguageTags joins all app locales into one string, so "en" means English is the only
        // one set.
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void generalOffersTheHomeRoleUntilTheLauncherHoldsIt() throws Exception {
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_HOME);
        Activity hub = openHub();
        Remote.choose(hub.getWindow(), "General");
        Remote.choose(hub.getWindow(), "Set as the default home app");
        // While the home role is available but not held, the row asks for it through a role
        // request started for a result.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(hub).getNextStartedActivityForResult().intent.getAction());

        // Once the role is held, going back and reopening General rebuilds the list without the
        // row.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_HOME);
        Remote.press(hub.getWindow(), KeyEvent.KEYCODE_BACK);
        Remote.choose(hub.getWindow(), "General");
        assertFalse(Remote.shows(hub.getWindow().getDecorView(), "Set as the default home app"));
    }

    @Test
    public void generalSwitchesTheHomeButtonOverrideAndTvChannels() throws Exception {
        // With a TV provider on the device the TV channels switch shows.
        Robolectric.setupContentProvider(CardKindsTest.TvProvider.class, TvContract.AUTHORITY);
        // The TV authority is registered both as a content provider and as a package-manager
        // provider entry.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = TvContract.AUTHORITY;
        provider.packageName = "com.android.providers.tv";
        provider.name = "com.android.providers.tv.TvProvider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(provider);
        // The channels default is read before the hub opens, and one choice of the switch must
        // store its opposite.
        boolean channels = AppPreferences.INSTANCE.getDefaultIconTint().getValue().getAsBoolean();
        Window hub = openHub().getWindow();
        Remote.choose(hub, "General");
        Remote.choose(hub, "Override the home button");
        Remote.choose(hub, "TV channels");
        assertFalse(pref("key_launcher_override_home", true));
        assertEquals(!channels, pref("key_launcher_enable_tv_channels", channels));
    }

    /** The device's TV inputs, forced on as the about-device screen's hidden switch does. */
    private static Window openInputs() throws Exception {
        // The hidden switch is set by hand, and the refresh lets the registry list the HDMI
        // sources the tests choose from; forgetSettings undoes both.
        AppHelper.getInstance().forceTvInputs = true;
        TvInputRegistry.refreshEnabledSources();
        Window hub = openHub().getWindow();
        Remote.choose(hub, "Inputs");
        return hub;
    }

    @Test
    public void inputsStoreTheInternalPlayerAndAnInputsName() throws Exception {
        Window hub = openInputs();
        Remote.choose(hub, "Use the internal TV player");
        assertTrue(pref("key_use_internal_tv", false));

        Remote.choose(hub, "Key mapping");
        Remote.choose(hub, "HDMI 1");
        ((EditText) hub.getDecorView().findFocus()).setText("Console");
        // Choosing HDMI 1 focuses a text field, and ENTER confirms the new name without any
        // button.
        Remote.press(hub, KeyEvent.KEYCODE_ENTER);
        // The new name is the input's label wherever it shows.
        assertEquals("Console", InputSourceNames.getLabel(AppHelper.getInstance(), InputSourceType.SOURCE_HDMI1));
    }

    @Test
    public void anUntickedInputSourceLeavesTheVisibleSourcesAndStaysUnticked() throws Exception {
        Window hub = openInputs();
        Remote.choose(hub, "Input sources");
        Remote.choose(hub, "HDMI 1");
        // Unticking HDMI 1 removes only that source: HDMI 2 stays visible.
        assertFalse(TvInputRegistry.getVisibleSources().contains(InputSourceType.SOURCE_HDMI1.value));
        assertTrue(TvInputRegistry.getVisibleSources().contains(InputSourceType.SOURCE_HDMI2.value));

        Remote.press(hub, KeyEvent.KEYCODE_BACK);
        Remote.choose(hub, "Input sources");
        Activity activity = (Activity) hub.getContext();
        // The rebuilt list shows the stored choice: the action at index 1 stays unticked while
        // index 2 stays ticked.
        assertFalse(step(activity).getActions().get(1).isChecked());
        assertTrue(step(activity).getActions().get(2).isChecked());
    }

    @Test
    public void theRemoteSettingsStoreTheirSwitches() throws Exception {
        Window hub = openHub().getWindow();
        Remote.choose(hub, "Remote control");
        Remote.choose(hub, "Show the menu button");
        assertFalse(pref("key_show_menu", true));
    }

    @Test
    public void withAProtectedAppParentalControlAsksForTheCodeFirst() throws Exception {
        AppPreferences.parentalControlApps.set(CardSettingsTest.APP);
        AppPreferences.parentalControlCode.setValue("UUDL");
        // The settings are protected too: the pad comes first, and the emergency code (the pad
        // makes one while none is stored) opens it as the code does.
        Activity pad = ParentalControlTest.pad(hubIntent());
        // Types each digit of the emergency code: KEYCODE_0 + digit - '0' turns the character '7'
        // into KEYCODE_7, because the digit key codes are consecutive.
        for (char digit : AppPreferences.parentalEmrControlCode.getValue().toString().toCharArray()) {
            ParentalControlTest.type(pad, KeyEvent.KEYCODE_0 + digit - '0');
        }
        waitUntil(pad::isFinishing);
        // The pad's start of the hub was recorded, not run, so the hub is launched from that
        // recorded intent.
        Activity hub = ProgramStart.launch(CardSettingsTest.nextStarted());
        Remote.choose(hub.getWindow(), "Parental control");
        ShadowActivity.IntentForResult check = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(ParentalControlCheckActivity.class.getName(), check.intent.getComponent().getClassName());
        // Inside the hub, Parental control asks again by starting the check activity for a result
        // with scanMode 4.
        assertEquals(4, check.intent.getIntExtra("scanMode", -1));

        // Within the unlock time the pad answers at once.
        Activity again = ParentalControlTest.pad(check.intent);
        assertTrue(again.isFinishing());
        // Robolectric does not deliver activity results by itself, so the pad's result code is
        // handed to the hub; the hub then moves on to ParentalControlFragment.
        shadowOf(hub).receiveResult(check.intent, shadowOf(again).getResultCode(), null);
        waitUntil(() -> step(hub) instanceof ParentalControlFragment);
    }

    @Test
    public void whileUnpaidIconPacksLeadToPremium() throws Exception {
        // The icon-pack choice among the card settings shows the premium notice.
        Window hub = openHub().getWindow();
        Remote.choose(hub, "Appearance");
        Remote.choose(hub, "Cards");
        Remote.choose(hub, "Icon pack");
        // With no icon pack installed, "None found" is the only entry, and choosing it shows the
        // premium notice.
        Remote.choose(hub, "None found");
        assertTrue(Remote.shows(hub.getDecorView(), "Premium feature"));

        // An icon-pack app's apply request, answered Yes, opens Premium and stores nothing.
        Activity apply = ProgramStart.launch(new Intent(hub.getContext(), ApplyIconPackActivity.class)
                .putExtra("com.zaldatra.projengmenu.extra.ICONPACK_PACKAGENAME", "com.example.icons"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the recorded start is read.
        ShadowLooper.idleMainLooper();
        assertEquals(PremiumActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        // The requested package must not end up as the launcher's icon pack.
        assertNotEquals("com.example.icons", AppPreferences.launcherIconPack.get());
    }
}
