/*
 * Robolectric tests that drive the home background through WallpaperController and AppPreferences.
 * Each test writes a source id into backgroundSource2, launches the home activity and polls until
 * the controller holds a current wallpaper and the background manager's drawable has the expected
 * type. forgetTheBackground runs before and after every test and resets the shared static state:
 * current wallpaper, pause time, the test plugin's provider, the toast message, every provider,
 * the loopback server and the Reddit server property. serveFeed starts a local HttpServer that
 * answers an Atom feed and PNG pictures, and points the Reddit source at it through a system
 * property. The settings and about screens are walked with Remote, and home cards are found by the
 * Action tag of the focused view.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import actions.Action;
import androidx.fragment.app.FragmentActivity;

import app.home.AppPreferences;
import app.home.ToastHelper;
import app.home.WallpaperController;
import provider.Provider;

import com.sun.net.httpserver.HttpServer;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.AboutBackgroundActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.AppSettingsActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.SetBackgroundActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import timber.log.Timber;

/** The home background: its sources, the settings that choose and adjust it, and the screens about it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Source ids as stored in backgroundSource2 and returned by a provider's getId; PLACEHOLDER is
     * what the controller reports while the plugin source is unpaid.
     */
    private static final String PRESETS = "326618d8-3242-4322-a1b1-9e60e5d3dfc3";
    private static final String GRADIENT = "e77610c3-d495-4090-b387-fae3faafa718";
    private static final String REDDIT = "eea7a685-d68f-4fb5-b46e-b4897af5413f";
    private static final String PLACEHOLDER = "773b5948-b4d1-49c5-b994-999210bc8877";
    /**
     * Id the test plugin is installed under; teardown removes it from the provider map, since that
     * provider's package manager goes with the test.
     */
    private static final String PLUGIN_UUID = "12345678-1234-1234-1234-123456789abc";
    private static final String REDDIT_SERVER = "wallpaper.reddit.server";
    /**
     * Read once at class load, so teardown can restore the build's value (or clear the property
     * when there was none) after serveFeed overwrote it.
     */
    private static final String BUILD_SERVER = System.getProperty(REDDIT_SERVER);
    private HttpServer server;

    /**
     * Running both before and after keeps state left by another test class out, and keeps this
     * class's state from reaching the next one.
     */
    @Before
    @After
    public void forgetTheBackground() {
        closeHome();
        new CustomIconTest().forgetSettings();
        // These statics live as long as the JVM, not the activity, so they would carry into the
        // next test. A lastPauseTime of 0 means no update delay has passed yet, which the timing
        // test depends on.
        WallpaperController.currentWallpaper = null;
        WallpaperController.lastPauseTime = 0L;
        // The plugin of a test leaves with its package manager; a toast's text may show again.
        WallpaperController.getProviders().remove(PLUGIN_UUID);
        ToastHelper.setMessage(null);
        // Every registered provider is invalidated, whichever source the last test used.
        for (Object provider : WallpaperController.getProviders().values()) ((Provider) provider).invalidate();
        // stop(0) closes the server without waiting for exchanges still in progress.
        if (server != null) server.stop(0);
        server = null;
        if (BUILD_SERVER == null) System.clearProperty(REDDIT_SERVER); else System.setProperty(REDDIT_SERVER, BUILD_SERVER);
    }

    /**
     * The home screen of an earlier start goes, as Android destroys it, and its background with it.
     * One that Robolectric started on its own (a recreated home) or that another test left (its
     * receivers went with that test's application) is let go by the engine alone.
     */
    private static void closeHome() {
        FragmentActivity home = WallpaperController.INSTANCE.getActivity();
        // Nothing has registered a home since the last reset, so there is nothing to destroy.
        if (home == null) return;
        if (ProgramStart.controllerOf(home) != null && home.getApplication() == RuntimeEnvironment.getApplication()) {
            ProgramStart.controllerOf(home).destroy();
        } else {
            WallpaperController.INSTANCE.onDestroy(home);
        }
    }

    private static Activity launchHome() throws Exception {
        // MAIN plus HOME makes the launch resolve to the launcher's home activity, as the system
        // does.
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    private static Drawable background() {
        // Null before any home has set up a background manager, so the polling conditions can call
        // this without a null check.
        return WallpaperController.INSTANCE.getBackgroundManager() == null ? null : WallpaperController.INSTANCE.getBackgroundManager().getDrawable();
    }

    /** The home screen with the wallpaper of [source] on it. */
    private static Activity homeShowing(String source) throws Exception {
        AppPreferences.backgroundSource2.set(source);
        Activity home = launchHome();
        // Both conditions must hold; a gradient source never gives a BitmapDrawable, so this
        // helper suits only picture sources.
        CategoryRulesTest.waitUntil(() -> WallpaperController.currentWallpaper != null && background() instanceof BitmapDrawable);
        return home;
    }

    /**
     * Serves a Reddit feed from this machine, whose posts link [images] on the same server (PNG
     * pictures; a name starting with "broken" answers 404), and points the Reddit source at it.
     */
    private String serveFeed(String... images) throws Exception {
        // Port 0 lets the system pick a free port, read back on the next line; binding to loopback
        // keeps the server local, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        StringBuilder feed = new StringBuilder("<feed xmlns=\"http://www.w3.org/2005/Atom\">");
        for (String image : images) {
            // Each entry's title is the image name plus " [1920x1080]", and its HTML content links
            // base/image. The about test expects that title and the /u/someone author on screen.
            feed.append("<entry><author><name>/u/someone</name></author><title>").append(image)
                    .append(" [1920x1080]</title><content type=\"html\">&lt;a href=&quot;").append(base).append('/')
                    .append(image).append("&quot;&gt;[link]&lt;/a&gt;</content></entry>");
        }
        byte[] rss = feed.append("</feed>").toString().getBytes("UTF-8");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A single 32×18 RGB picture, all pixels zero, is encoded once and served for every image
        // path, whatever its extension.
        ImageIO.write(new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB), "png", png);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the EarthPorn RSS path gets the feed; "second.jpg" and any other path get the
            // same PNG bytes.
            byte[] body = path.equals("/r/EarthPorn/.rss") ? rss : png.toByteArray();
            // A length of -1 tells HttpServer that no body follows, which matches the 404 branch
            // not writing one.
            exchange.sendResponseHeaders(path.startsWith("/broken") ? 404 : 200, path.startsWith("/broken") ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!path.startsWith("/broken")) out.write(body);
            }
        });
        server.start();
        // The Reddit source reads its server from this property, so the feed is fetched here
        // instead of from the network.
        System.setProperty(REDDIT_SERVER, base);
        return base;
    }

    @Test
    public void thePresetShowsOnHomeAndTheGradientFollowsTheFocusedCard() throws Exception {
        homeShowing(PRESETS);
        // The preset source shows the wallpaper whose URI is the default value of
        // backgroundSourceDefault.
        assertEquals(AppPreferences.backgroundSourceDefault.getValue(), WallpaperController.currentWallpaper.getUri());

        // The first home is closed so that the next launch reads the gradient source afresh.
        closeHome();
        AppPreferences.backgroundSource2.set(GRADIENT);
        Activity home = launchHome();
        focusTool(home.getWindow(), "About the launcher");
        CategoryRulesTest.waitUntil(() -> WallpaperController.currentWallpaper != null
                && GRADIENT.equals(WallpaperController.currentWallpaper.getUri()) && background() != null);
        // The gradient starts flat and moves to two shades of the card's colours.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        int[] colors = ((GradientDrawable) background()).getColors();
        assertNotEquals(colors[0], colors[1]);
    }

    @Test
    public void aRedditFeedServedFromThisMachineShowsItsImages() throws Exception {
        String server = serveFeed("first.png", "second.jpg");
        homeShowing(REDDIT);
        // Either post may be chosen first, so both image URLs are accepted.
        assertTrue(Arrays.asList(server + "/first.png", server + "/second.jpg").contains(WallpaperController.currentWallpaper.getUri()));
        assertNotNull(WallpaperController.currentWallpaper.getTitle());
    }

    @Test
    public void aPremiumSourceFallsBackWhileUnpaidAndAPaidPluginIsAskedForItems() throws Exception {
        String plugin = "tv.projectivy.plugin.wallpaperprovider.sample";
        BroadcastsTest.installPlugin(plugin, PLUGIN_UUID);
        WallpaperController.refreshProviders();
        AppPreferences.backgroundSource2.set(PLUGIN_UUID);
        launchHome();
        CategoryRulesTest.waitUntil(() -> WallpaperController.currentWallpaper != null);
        // Unpaid, the plugin source is not used: the controller falls back to the placeholder
        // provider, whose wallpaper has an empty URI.
        assertEquals(PLACEHOLDER, WallpaperController.getCurrentProvider().getId());
        assertEquals("", WallpaperController.currentWallpaper.getUri());

        List<String> log = new ArrayList<>();
        // Collects every Timber message so the test can tell when the controller contacts the
        // plugin; the wait succeeds once a line names its package.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        try {
            CustomIconTest.pay();
            // Announcing the plugin's package as added after payment prompts the controller to
            // switch to the plugin provider.
            BroadcastsTest.send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", plugin, null)));
            CategoryRulesTest.waitUntil(() -> log.stream().anyMatch(line -> line.contains(plugin)));
        } finally {
            // Uprooted in finally so that this tree doesn't collect logs in later tests, even when
            // the wait fails.
            Timber.uproot(tree);
        }
        assertEquals(PLUGIN_UUID, WallpaperController.getCurrentProvider().getId());
    }

    @Test
    public void theSourceIsChosenAndItsPictureAdjustedAndHomeFollows() throws Exception {
        Activity home = homeShowing(PRESETS);
        // Home is paused and stopped as it would be behind the settings screen; it is resumed near
        // the end to check that it follows the changes.
        ProgramStart.controllerOf(home).pause().stop();
        Window settings = ProgramStart.launch(new Intent(home, AppSettingsActivity.class)).getWindow();
        Remote.choose(settings, "Appearance");
        Remote.choose(settings, "Wallpaper");
        Remote.choose(settings, "Wallpaper source");
        Remote.choose(settings, "Local folder");
        // Local folder is a premium source: choosing it shows the premium notice, and the stored
        // source stays PRESETS.
        CategoryRulesTest.waitUntil(() -> Remote.shows(settings.getDecorView(), "Premium feature"));
        assertEquals(PRESETS, AppPreferences.backgroundSource2.get());
        Remote.press(settings, KeyEvent.KEYCODE_BACK);
        Remote.choose(settings, "Wallpaper source");
        Remote.choose(settings, "Reddit");
        assertEquals(REDDIT, AppPreferences.backgroundSource2.get());
        Remote.choose(settings, "Source settings");
        Remote.choose(settings, "Source");
        Remote.choose(settings, "Space");
        // Choosing "Space" in the Reddit source settings stores "spaceporn" as that provider's
        // value.
        assertEquals("spaceporn", ((sources.WallpaperProvider) WallpaperController.getProvider(REDDIT)).getStoredValue());
        Remote.press(settings, KeyEvent.KEYCODE_BACK);
        Remote.choose(settings, "Wallpaper source");
        Remote.choose(settings, "Presets");
        Remote.choose(settings, "Wallpaper settings");
        for (String slider : new String[]{"Brightness", "Contrast", "Saturation", "Hue", "Blur"}) {
            Remote.select(settings, slider);
            // One right press on each slider; the expected list below gives the values after that
            // single step.
            Remote.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(Arrays.asList(5, 2, 2, 2, 1), Arrays.asList(AppPreferences.backgroundAdjustBrightness.get(),
                AppPreferences.backgroundAdjustContrast.get(), AppPreferences.backgroundAdjustSaturation.get(),
                AppPreferences.backgroundAdjustHue.get(), AppPreferences.backgroundAdjustBlur.get()));
        ImageView preview = settings.getDecorView().findViewById(R.id.guidance_logo);
        assertTrue(preview.isShown());

        // Home comes back: its background is drawn with the new colours.
        ProgramStart.controllerOf(home).restart().resume();
        ColorMatrix expected = new ColorMatrix();
        WallpaperController.INSTANCE.createColorFilter().getColorMatrix(expected);
        CategoryRulesTest.waitUntil(() -> background() != null && background().getColorFilter() instanceof ColorMatrixColorFilter
                && matrixOf(background()).equals(expected));
        // The expected matrix must differ from the identity, otherwise an unadjusted background
        // would pass the equality check above.
        assertNotEquals(new ColorMatrix(), expected);
    }

    private static ColorMatrix matrixOf(Drawable drawable) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) drawable.getColorFilter()).getColorMatrix(matrix);
        return matrix;
    }

    @Test
    public void anImageFromAnotherAppMeetsThePremiumGateAndNoImageGivesTheError() throws Exception {
        Uri image = Uri.parse("content://com.example.gallery/picture.png");
        // An image reaches the app in two ways: VIEW carrying the URI as data, and SEND carrying
        // it in EXTRA_STREAM.
        for (Intent intent : new Intent[]{new Intent(Intent.ACTION_VIEW).setDataAndType(image, "image/png"),
                new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image)}) {
            Activity set = ProgramStart.launch(chosen(intent));
            assertEquals(SetBackgroundActivity.class, set.getClass());
            // Without payment the activity finishes at once and starts PremiumActivity instead of
            // setting the picture.
            assertTrue(set.isFinishing());
            assertEquals(PremiumActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        // Neither intent set a wallpaper or cached a background.
        assertNull(WallpaperController.currentWallpaper);
        assertEquals("", AppPreferences.launcherLastBackgroundCached.get());

        // SEND with no stream gives no image: the activity finishes and shows the error toast.
        Activity set = ProgramStart.launch(chosen(new Intent(Intent.ACTION_SEND).setType("image/png")));
        assertTrue(set.isFinishing());
        assertEquals("The change could not be applied.", ShadowToast.getTextOfLatestToast());
    }

    /** The user picks this app in the chooser of the apps that answer [intent]. */
    private static Intent chosen(Intent intent) {
        // Looks up the activities the manifest lists for this intent and makes it explicit for
        // SetBackgroundActivity; the AssertionError fires when the manifest doesn't offer it for
        // this intent.
        for (ResolveInfo app : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
            if (app.activityInfo.name.equals(SetBackgroundActivity.class.getName())) return intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
        }
        throw new AssertionError("no chooser entry");
    }

    @Test
    public void aboutTheWallpaperShowsItsDetailsAndQrCode() throws Exception {
        String server = serveFeed("first.png");
        Activity home = homeShowing(REDDIT);
        focusTool(home.getWindow(), "About the wallpaper");
        // Pressing centre on the focused card starts the about screen, which the test then
        // launches from the application's recorded start.
        Remote.press(home.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        Activity about = ProgramStart.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AboutBackgroundActivity.class, about.getClass());
        View screen = about.getWindow().getDecorView();
        // Lets the screen finish laying out and loading before its texts and QR image are checked.
        ProgramStart.settle(screen);
        assertTrue(Remote.shows(screen, "first.png [1920x1080]"));
        assertTrue(Remote.shows(screen, "/u/someone"));
        assertNotNull(((ImageView) screen.findViewById(R.id.qr_image_view)).getDrawable());
        assertTrue(screen.findViewById(R.id.guidance_logo).isShown());
        assertEquals(server + "/first.png", WallpaperController.currentWallpaper.getUri());
    }

    /** Moves down the row titles to the Tools row, then right along it to the card [title]. */
    private static void focusTool(Window window, String title) {
        Remote.select(window, "Tools");
        // At most 12 right presses; if the title is never reached, the method returns quietly and
        // the caller's next wait or check fails.
        for (int i = 0; i < 12 && !title.equals(focusedTitle(window)); i++) Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    /** The title of the card that has the focus, if a card has it. */
    private static String focusedTitle(Window window) {
        // Walks from the focused view up its parents until one is tagged with an Action. The top
        // parent may not be a View, hence the instanceof check that ends the walk.
        for (View view = window.getDecorView().findFocus(); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getTag() instanceof Action) return ((Action) view.getTag()).getDisplayTitle();
        }
        return null;
    }

    @Test
    public void theWallpaperChangesOnceTheUpdateDelayHasPassed() throws Exception {
        serveFeed("first.png", "second.png");
        homeShowing(REDDIT);
        // Home resumed with what was left of the delay (5 s at least, as none passed before); then every minute.
        String first = WallpaperController.currentWallpaper.getUri();
        // Six seconds covers the five-second minimum left of the delay, since lastPauseTime starts
        // at 0.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        CategoryRulesTest.waitUntil(() -> !first.equals(WallpaperController.currentWallpaper.getUri()));
        String shown = WallpaperController.currentWallpaper.getUri();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // Gives work on other threads time to post a result. Otherwise the equality check after 30
        // seconds could pass only because a change had not yet arrived.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, WallpaperController.currentWallpaper.getUri());
        // 30 plus 31 seconds is past the one-minute period since the change, so the next wallpaper
        // must come.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        CategoryRulesTest.waitUntil(() -> !shown.equals(WallpaperController.currentWallpaper.getUri()));
    }

    @Test
    public void aBrokenImageLeavesTheErrorPictureAndIsNotKept() throws Exception {
        // The only post answers 404. The background still becomes a bitmap (the error picture),
        // while no wallpaper is set and nothing is cached.
        serveFeed("broken.png");
        AppPreferences.backgroundSource2.set(REDDIT);
        launchHome();
        CategoryRulesTest.waitUntil(() -> background() instanceof BitmapDrawable);
        assertNull(WallpaperController.currentWallpaper);
        assertEquals("", AppPreferences.launcherLastBackgroundCached.get());
    }
}
