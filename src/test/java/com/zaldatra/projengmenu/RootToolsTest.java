/*
 * Drives each root tool screen with the remote helpers and checks the shell commands it ran, read
 * back line by line from target/root-shell.log. That log and target/root-shell.answer are shared
 * files, so both are deleted before and after every test. A test that writes the answer file
 * changes how the root shell answers the commands that follow. The tests never read the log
 * straight after a press: they poll with waitUntil until the log holds the expected number of
 * lines or a toast appears.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.Window;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.BlockGooglePlaySelfUpdateActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.GappsUninstallActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.RemoveLauncherActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsAmlogicActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.AutoOffPropsOverrideActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.SystemActionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Root tools run their commands through the build's su stand-in (stubs/su), never the machine's. */
@RunWith(RobolectricTestRunner.class)
public class RootToolsTest {
    /**
     * Package-visible; the root shell the tools call writes one line per command here, and the
     * tests read it afterwards.
     */
    static final File LOG = new File("target/root-shell.log");
    /**
     * When this file exists, its text is what the root shell answers; the refusal test writes 1
     * into it, after which the tool reports failure.
     */
    private static final File ANSWER = new File("target/root-shell.answer");
    /**
     * File name the props override is stored under in each target folder; the expected commands
     * append it to every folder path.
     */
    private static final String SCRIPT = "mitv-autooff.props.sh";

    /**
     * Running before and after every test keeps one test's log or answer from leaking into the
     * next; delete just returns false when the file is absent.
     */
    @Before
    @After
    public void forgetCommands() {
        LOG.delete();
        ANSWER.delete();
    }

    /**
     * Opens the auto-off override, checks its explanation is shown, chooses Apply and waits for
     * the toast that ends the run, then returns every logged line. Unlike commands(), it reads the
     * log without an existence check, so it throws if Apply logged nothing.
     */
    private static List<String> applyAutoOffOverride() throws Exception {
        Window window = open(AutoOffPropsOverrideActivity.class);
        assertTrue(Remote.shows(window.getDecorView(), "This applies Auto power off (turns off the automatic power off)."));
        Remote.choose(window, "Apply");
        CategoryRulesTest.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8);
    }

    /**
     * Starts the tool with an explicit intent on the test application through ProgramStart.launch
     * and returns its window for the remote helpers.
     */
    static Window open(Class<?> tool) throws Exception {
        return ProgramStart.launch(new Intent(RuntimeEnvironment.getApplication(), tool)).getWindow();
    }

    /** The root commands run so far, as the su stand-in recorded them. */
    static List<String> commands() {
        // A missing log means no command ran yet, so an empty list comes back instead of an
        // exception; polling can then start before the first command.
        try {
            return LOG.exists() ? Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8) : List.of();
        } catch (java.io.IOException e) {
            // Rethrown unchecked so callers, the polling lambdas included, need no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void theLauncherRowTitledDisableDisablesTheStockLaunchers() throws Exception {
        Window window = open(RemoveLauncherActivity.class);
        Remote.choose(window, "Stock launcher");
        Remote.choose(window, "Disable");
        // Waits for exactly three logged commands, then checks that each is a pm disable-user for
        // user 0; the package part of each command is not checked.
        CategoryRulesTest.waitUntil(() -> commands().size() == 3);
        for (String command : commands()) assertTrue(command, command.startsWith("pm disable-user --user 0 "));
    }

    @Test
    public void thePlayStoreUpdateBlockSaysWhatItDoes() throws Exception {
        Window window = open(BlockGooglePlaySelfUpdateActivity.class);
        assertTrue(Remote.shows(window.getDecorView(), "Block Play Store self-update"));
        Remote.choose(window, "Block self-update");
        CategoryRulesTest.waitUntil(() -> !commands().isEmpty());
        assertEquals(List.of("pm disable com.android.vending/com.google.android.finsky.selfupdate.SelfUpdateService"), commands());
    }

    @Test
    public void theGoogleAppsUninstallRunsItsScriptOnAWritableSystem() throws Exception {
        Window window = open(GappsUninstallActivity.class);
        assertTrue(Remote.shows(window.getDecorView(), "Uninstall Google apps"));
        Remote.choose(window, "Apply");
        CategoryRulesTest.waitUntil(() -> commands().size() == 3);
        // The script runs between a read-write and a read-only remount, and each remount falls
        // back to remounting / through the shell's || when /system cannot be remounted.
        assertEquals(List.of("mount -o rw,remount /system || mount -o rw,remount /", "sh /system/bin/gapps-uninstall.sh",
                "mount -o ro,remount /system || mount -o ro,remount /"), commands());
    }

    @Test
    public void aVendorSettingsShortcutOpensTheVendorsScreen() throws Exception {
        ComponentName vendor = new ComponentName("com.droidlogic.tv.settings", "com.droidlogic.tv.settings.MainSettings");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(vendor);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open(SettingsAmlogicActivity.class);
        // checkActivities(true) makes starting an unknown component fail, which is why the vendor
        // component is registered first; the shortcut must then start exactly that component.
        assertEquals(vendor, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void thePropsOverrideCopiesItsScriptIntoMagisksFolders() throws Exception {
        // The script's path is taken once per class loader (a host that ran a test before keeps that test's cache).
        String temp = SystemActionActivity.tempScriptPath;
        List<String> commands = applyAutoOffOverride();
        // Expected order: two copies, then two chmod 755 on the copied files, and a trailing empty
        // line in the log.
        assertEquals(List.of("cp " + temp + " /sbin/.magisk/img/.core/post-fs-data.d/" + SCRIPT,
                "cp " + temp + " /sbin/.magisk/img/.core/service.d/" + SCRIPT,
                "chmod 755 /sbin/.magisk/img/.core/post-fs-data.d/" + SCRIPT,
                "chmod 755 /sbin/.magisk/img/.core/service.d/" + SCRIPT, ""), commands);
        assertEquals("The change was applied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenRootRefusesTheAdbFoldersAreTriedAndTheFailureShows() throws Exception {
        // With 1 in the answer file the run stops after four commands, the fourth aimed at
        // /data/adb/service.d, and the failure toast shows.
        Files.write(ANSWER.toPath(), "1".getBytes(StandardCharsets.UTF_8));
        List<String> commands = applyAutoOffOverride();
        assertEquals(4, commands.size());
        assertEquals(true, commands.get(3).endsWith(" /data/adb/service.d/" + SCRIPT));
        assertEquals("The change could not be applied.", ShadowToast.getTextOfLatestToast());
    }
}
