/*
 * Sends system broadcasts to the manifest's receivers while the home screen runs, and checks what
 * each one changes: an added package's card appears, an added wallpaper plugin joins the providers
 * under its uuid, a USB attach rebuilds the rows after a delay, and a locale change drops cached
 * app labels. launchHomeShowing first installs one TV app and waits for its card, so the rows are
 * built before a broadcast arrives. send delivers an intent either through sendBroadcast or, when
 * it carries data, by calling the matching receivers directly, and installPlugin registers a
 * provider service with the meta-data a plugin needs.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;

import app.backup.LauncherHelper;
import app.home.WallpaperController;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The system broadcasts reach the receivers the manifest registers, while the home screen runs. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {
    /**
     * Returns only once the installed app's card shows, so later checks compare against rows
     * already built.
     */
    private static Activity launchHomeShowing(String packageName) throws Exception {
        HomeScreenTest.installTvApp(packageName, "First");
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        assertTrue(HomeScreenTest.showsCardOf(HomeScreenTest.waitForCard(home, packageName), packageName));
        return home;
    }

    /**
     * Sends a system broadcast to the receivers the manifest registers. Robolectric registers them
     * with their actions only, so one that carries data (package:...) goes to its action's receivers.
     */
    static void send(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getData() == null) {
            app.sendBroadcast(intent);
        } else {
            for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
                // These receivers run at once on the test thread, one after another in
                // registration order, and only the action is matched.
                if (receiver.intentFilter.hasAction(intent.getAction())) receiver.broadcastReceiver.onReceive(app, intent);
            }
        }
        // Runs the work the receivers posted to the main looper before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTvAppInstalledWhileHomeIsResumedShowsAfterPackageAdded() throws Exception {
        Activity home = launchHomeShowing("com.example.first");
        HomeScreenTest.installTvApp("com.example.added", "Added");
        // Installing alone changes nothing on screen: the card is absent until the package-added
        // broadcast.
        assertFalse(HomeScreenTest.showsCardOf(HomeScreenTest.waitForCard(home, "com.example.first"), "com.example.added"));
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.added", null)));
        assertTrue(HomeScreenTest.showsCardOf(HomeScreenTest.waitForCard(home, "com.example.added"), "com.example.added"));
    }

    @Test
    public void anInstalledWallpaperPluginJoinsTheProviders() throws Exception {
        launchHomeShowing("com.example.first");
        String plugin = "tv.projectivy.plugin.wallpaperprovider.sample";
        // The uuid from the service's meta-data is the key the providers map uses.
        String uuid = "12345678-1234-1234-1234-123456789abc";
        installPlugin(plugin, uuid);
        // A plugin service that declares no meta-data is passed over; the others still load.
        HomeScreenTest.installTvApp("com.example.bareplugin", "Bare");
        ComponentName bare = new ComponentName("com.example.bareplugin", "com.example.bareplugin.Provider");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(bare);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(bare, new IntentFilter("tv.projectivy.plugin.WALLPAPER_PROVIDER"));
        // Before the broadcast the plugin is not among the providers, even though it is installed.
        assertNull(WallpaperController.getProviders().get(uuid));
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", plugin, null)));
        assertNotNull(WallpaperController.getProviders().get(uuid));
    }

    @Test
    public void usbAttachRebuildsTheRowsTwoSecondsLater() throws Exception {
        Activity home = launchHomeShowing("com.example.first");
        HomeScreenTest.installTvApp("com.example.onusb", "On USB");
        send(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        MainFragment rows = HomeScreenTest.waitForCard(home, "com.example.first");
        assertFalse(HomeScreenTest.showsCardOf(rows, "com.example.onusb"));
        // The rebuild comes later, so the card is still absent right after the broadcast and the
        // test sleeps real time before waiting for it.
        Thread.sleep(2000);
        assertTrue(HomeScreenTest.showsCardOf(HomeScreenTest.waitForCard(home, "com.example.onusb"), "com.example.onusb"));
    }

    @Test
    public void aLocaleChangeDropsTheCachedAppLabels() throws Exception {
        launchHomeShowing("com.example.relabelled");
        // The app has no label of its own yet, so its package name stands for it.
        assertEquals("com.example.relabelled", LauncherHelper.getApkLabel("com.example.relabelled"));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The label is changed in the package manager directly; getApkLabel keeps answering its
        // cached value until the locale-change broadcast.
        shadowOf(pm).getInternalMutablePackageInfo("com.example.relabelled").applicationInfo.nonLocalizedLabel = "Erste";
        assertEquals("com.example.relabelled", LauncherHelper.getApkLabel("com.example.relabelled"));
        send(new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertEquals("Erste", LauncherHelper.getApkLabel("com.example.relabelled"));
    }

    /**
     * Installs a TV app whose service, named after the package plus ".Provider", carries uuid,
     * name and apiVersion meta-data and answers the wallpaper-provider action, so a package-added
     * broadcast can load it as a provider.
     */
    static void installPlugin(String packageName, String uuid) {
        HomeScreenTest.installTvApp(packageName, "Sample");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName(packageName, packageName + ".Provider");
        ServiceInfo service = shadowOf(pm).addServiceIfNotPresent(component);
        service.metaData = new Bundle();
        service.metaData.putString("uuid", uuid);
        service.metaData.putString("name", "Sample");
        service.metaData.putInt("apiVersion", 1);
        shadowOf(pm).addIntentFilterForService(component, new IntentFilter("tv.projectivy.plugin.WALLPAPER_PROVIDER"));
    }
}
