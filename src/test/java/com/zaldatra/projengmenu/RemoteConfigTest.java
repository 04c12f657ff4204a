/*
 * Serves a device config over a loopback HTTP server and points the app at it through the
 * config.server system property. Each test puts files into the served map and starts the home
 * screen, whose config task fetches and parses the config into MainActivity's static lists. The
 * tests then check the tools those lists feed. They also check the order in which config sources
 * are tried, the tools-update offer and the device block list. The server is started before each
 * test and stopped after it, and MainActivity's static state and the root command log are reset
 * because they outlive a test.
 */
package com.zaldatra.projengmenu;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import app.backup.BackgroundTask;
import app.config.ConfigLoadTask;

import com.sun.net.httpserver.HttpServer;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.CleanupActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.CustomPropsOverrideActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The device config the home screen reads at start, served from this machine, and the tools it feeds. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * The config file name is built from the build's product name; every source is asked for this
     * name first.
     */
    private static final String DEVICE_CONFIG = Build.PRODUCT + ".v2.json";
    /**
     * A concurrent map, because the server's handler thread reads it while the test thread writes
     * it.
     */
    private final Map<String, byte[]> served = new ConcurrentHashMap<>();
    private HttpServer server;
    private String serverSetting;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request path without its leading slash is the key, so "/example.apk" finds
            // "example.apk".
            byte[] body = served.get(exchange.getRequestURI().getPath().substring(1));
            // An unknown file answers 404 with length -1 (no body); a known one answers 200 with
            // its exact length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // setProperty answers the previous value, which is kept so stop() can put it back.
        serverSetting = System.setProperty("config.server", url(""));
        // The root command log is emptied so RootToolsTest.commands() sees only this test's
        // commands.
        RootToolsTest.LOG.delete();
    }

    @After
    public void stop() {
        server.stop(0);
        System.setProperty("config.server", serverSetting);
        // These lists and fields are static on MainActivity and would carry one test's config into
        // the next.
        MainActivity.installPackages.clear();
        MainActivity.uninstallPackages.clear();
        MainActivity.customPropsOverrides.clear();
        MainActivity.latestVersion = "";
        MainActivity.localConfigPath = "";
        RootToolsTest.LOG.delete();
    }

    private String url(String file) {
        return "http://localhost:" + server.getAddress().getPort() + "/" + file;
    }

    private void serve(String file, String text) {
        served.put(file, text.getBytes(UTF_8));
    }

    /**
     * The extra text goes right after the opening brace, so it must end with a comma. For example,
     * extra "\"noptn\": \"x\", " gives {"noptn": "x", "installPackages": [...], ...}.
     */
    private static String config(String installs, String uninstalls, String extra) {
        return "{" + extra + "\"installPackages\": [" + installs + "], \"uninstallPackages\": [" + uninstalls
                + "], \"customPropsOverrides\": [{\"key\": \"persist.sys.example\", \"value\": \"1\"}]}";
    }

    private static String app(String name, String url, String packageName) {
        return "{\"name\": \"" + name + "\", \"url\": \"" + url + "\", \"package\": \"" + packageName + "\"}";
    }

    /** The home screen starts as Android starts it, and its config task runs to the end. */
    private static MainActivity startHome() throws Exception {
        // The HOME intent is resolved through the package manager as Android does, so this is the
        // app's home activity.
        MainActivity home = (MainActivity) ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        // The task's entry leaves the (weak) job map once the finished task is collected.
        CategoryRulesTest.waitUntil(() -> {
            Job job = (Job) BackgroundTask.jobs.get(home.toString());
            // A missing entry counts as finished, because the weak map may already have dropped
            // the completed job.
            return job == null || job.isCompleted();
        });
        return home;
    }

    private static List<String> installNames() {
        return MainActivity.installPackages.stream().map(entry -> entry.name).toList();
    }

    @Test
    public void theConfigReadAtStartFillsTheInstallerTheCleanUpAndTheProps() throws Exception {
        HomeScreenTest.installTvApp("com.example.installed", "Installed");
        serve(DEVICE_CONFIG, config(app("Example app", "com.example.app", "com.example.app") + ","
                + app("Installed app", "com.example.installed", "com.example.installed"), "\"com.example.bloat\"", ""));
        startHome();
        Window installer = RootToolsTest.open(InstallAppsActivity.class);
        Remote.select(installer, "Example app");
        // An entry whose package is already installed is left out of the installer's list.
        assertFalse(Remote.shows(installer.getDecorView(), "Installed app"));
        assertTrue(CleanupActivity.Companion.isAvailable());
        assertTrue(CustomPropsOverrideActivity.CUSTOM_PROPS.isAvailable());
    }

    @Test
    public void anHttpEntryDownloadsFromThisMachineAndGoesToTheInstaller() throws Exception {
        // These bytes must come back unchanged through the content provider at the end of the
        // test.
        byte[] apk = {'P', 'K', 3, 4};
        served.put("example.apk", apk);
        serve(DEVICE_CONFIG, config(app("Example app", url("example.apk"), "com.example.app"), "", ""));
        startHome();
        // Without the install permission, the installer would not go on to start the package
        // installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // The device is online (the host's default network has no internet capability).
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Remote.choose(RootToolsTest.open(InstallAppsActivity.class), "Example app");
        // The download runs in the background, so the test waits until an activity start has been
        // queued.
        CategoryRulesTest.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zaldatra.projengmenu.provider", install.getData().getAuthority());
        try (var in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    @Test
    public void theCleanUpDisablesTheListedPackagesThroughRoot() throws Exception {
        // Two packages in the config become two commands, in config order, and the dialog's count
        // of 2.
        serve(DEVICE_CONFIG, config("", "\"com.example.bloat\", \"com.example.spy\"", ""));
        startHome();
        Remote.choose(RootToolsTest.open(CleanupActivity.class), "Disable the listed apps");
        CategoryRulesTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && Remote.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2 packages disabled."));
        assertEquals(List.of("pm disable-user --user 0 'com.example.bloat'", "pm disable-user --user 0 'com.example.spy'"),
                RootToolsTest.commands());
    }

    @Test
    public void theConfigComesFromTheFirstPlaceThatHasOneThatParses() throws Exception {
        // The task is built on a started home so that doInBackground and parseConfig can be called
        // directly on the test thread.
        ConfigLoadTask task = new ConfigLoadTask(startHome());
        File local = Files.createTempDirectory("config").toFile();
        Files.writeString(new File(local, DEVICE_CONFIG).toPath(), config(app("Local app", "a", "p"), "", ""));
        // A local config, when present, wins over the server's config even though both parse.
        MainActivity.localConfigPath = local + "/";
        serve(DEVICE_CONFIG, config(app("Server app", "a", "p"), "", ""));
        assertTrue((Integer) task.doInBackground(new Object[0]) > 0);
        assertEquals(List.of("Local app"), installNames());

        MainActivity.localConfigPath = "";
        // The server's device file no longer parses, so the server's generic file is used next.
        serve(DEVICE_CONFIG, "<html>not a config</html>");
        serve("generic.v3.json", config(app("Generic app", "a", "p"), "", ""));
        assertTrue((Integer) task.doInBackground(new Object[0]) > 0);
        assertEquals(List.of("Generic app"), installNames());

        // Nothing parses: the config that ships with the app (no apps to install) is used.
        serve("generic.v3.json", "{\"installPackages\": 1}");
        // parseConfig answers -2 when installPackages is not a list.
        assertEquals(-2, task.parseConfig("{\"installPackages\": 1}"));
        // A positive result even here, because the app's bundled config is read last.
        assertTrue((Integer) task.doInBackground(new Object[0]) > 0);
        assertEquals(List.of(), installNames());
    }

    @Test
    public void aNewerToolsVersionIsOfferedFirstAndAnOlderOneIsNot() throws Exception {
        ConfigLoadTask task = new ConfigLoadTask(startHome());
        // The extra field adds an entry titled with the version from the URL, placed first and
        // pointing at that URL.
        task.parseConfig(config(app("Example app", "a", "p"), "", "\"toolsUrl\": \"" + url("projengmenu-4.70-tv.apk") + "\", "));
        assertEquals(List.of("* Projeng Menu 4.70 *", "Example app"), installNames());
        assertEquals(url("projengmenu-4.70-tv.apk"), MainActivity.installPackages.get(0).url);

        // Parsing again rebuilds the list: with 4.60 only the config's app is left.
        task.parseConfig(config(app("Example app", "a", "p"), "", "\"toolsUrl\": \"" + url("projengmenu-4.60-tv.apk") + "\", "));
        assertEquals(List.of("Example app"), installNames());
    }

    @Test
    public void aDeviceOnTheBlockListClosesTheHomeScreen() throws Exception {
        // The device's id is set to one of the comma-separated ids in the config's noptn field.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123abcd");
        serve(DEVICE_CONFIG, config("", "", "\"noptn\": \"ffff0000,0123abcd\", "));
        // On a listed device, the home screen finishes itself during start.
        assertTrue(startHome().isFinishing());
    }
}
