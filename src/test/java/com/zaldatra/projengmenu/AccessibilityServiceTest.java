package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.IAccessibilityServiceClient;
import android.accessibilityservice.IAccessibilityServiceConnection;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import app.home.AppPreferences;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI1Activity;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The accessibility service as the system binds it, and its settings screens. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** What the system holds for the service: the info it read from the manifest, then as the service sets it. */
    private AccessibilityServiceInfo info;

    @Before
    public void firstStart() {
        AppPreferences.getPreferences().edit().clear().commit();
    }

    /**
     * Binds the service as the system does once the user turns it on: the info comes from the
     * manifest's meta-data, the connection answers it and takes what the service sets.
     */
    private ProjectivyAccessibilityService bindService() throws Exception {
        return bindService(false);
    }

    /** At boot, the service connects within the first minute and brings the home screen back. */
    ProjectivyAccessibilityService bindService(boolean atBoot) throws Exception {
        info = new AccessibilityServiceInfo(context.getPackageManager().resolveService(new Intent(AccessibilityService.SERVICE_INTERFACE)
                .setComponent(new ComponentName(context, ProjectivyAccessibilityService.class)), PackageManager.GET_META_DATA), context);
        IAccessibilityServiceConnection connection = (IAccessibilityServiceConnection) Proxy.newProxyInstance(
                IAccessibilityServiceConnection.class.getClassLoader(), new Class<?>[]{IAccessibilityServiceConnection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getServiceInfo": return info;
                        case "setServiceInfo": info = (AccessibilityServiceInfo) args[0]; return null;
                        case "asBinder": return new Binder();
                        default: return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        // Turned on long after boot: no home restore of the first minute.
        if (!atBoot) ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        ProjectivyAccessibilityService service = Robolectric.buildService(ProjectivyAccessibilityService.class).create().get();
        IAccessibilityServiceClient.Stub.asInterface(service.onBind(new Intent(AccessibilityService.SERVICE_INTERFACE))).init(connection, 1, new Binder());
        ShadowLooper.idleMainLooper();
        return service;
    }

    private static boolean key(ProjectivyAccessibilityService service, int action, int keyCode) {
        return service.onKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, keyCode, 0));
    }

    @Test
    public void theBoundServiceFiltersKeysRemapsAnHdmiKeyAndBringsTheLauncherBack() throws Exception {
        Intent otherHome = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ComponentName other = new ComponentName("com.example.home", "com.example.home.Main");
        HomeScreenTest.installTvApp(other.getPackageName(), "Other home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(other, filter);
        assertTrue(otherHome.resolveActivity(context.getPackageManager()) != null);

        ProjectivyAccessibilityService service = bindService();
        assertTrue(ProjectivyAccessibilityService.isRunning);
        assertTrue((info.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_REQUEST_FILTER_KEY_EVENTS) != 0);
        assertTrue((info.flags & AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS) != 0);
        assertTrue((info.eventTypes & AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) != 0);

        // The remote's HDMI 1 key starts that input's shortcut.
        assertTrue(key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TV_INPUT_HDMI_1));
        key(service, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_TV_INPUT_HDMI_1);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(SourceHDMI1Activity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The other launcher comes to the front: this one is brought back.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(other.getPackageName());
        event.setClassName(other.getClassName());
        service.onAccessibilityEvent(event);
        CategoryRulesTest.waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && context.getPackageName().equals(started.getComponent().getPackageName());
        });
    }

    @Test
    public void homeIsAPressOrADoublePressMenuALongPressAndUnboundKeysPassThrough() throws Exception {
        AppPreferences.decreaseInputLag.set(true);
        ProjectivyAccessibilityService service = bindService();

        // A press of Home waits for a second press, then opens this launcher.
        assertTrue(key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
        key(service, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HOME);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBooleanExtra("android.intent.extra.FROM_HOME_KEY", false));

        // Two quick presses (the key times are the wall clock's): the recent apps, and no launcher.
        Thread.sleep(450);
        for (int i = 0; i < 2; i++) {
            key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME);
            key(service, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HOME);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_RECENTS), shadowOf(service).getGlobalActionsPerformed());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Menu held: the power dialog; the key itself still reaches the app.
        assertFalse(key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_POWER_DIALOG),
                shadowOf(service).getGlobalActionsPerformed());

        // The volume keys belong to the system unless the volume fix is on.
        assertFalse(key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    }

    @Test
    public void theGuideOpensTheSystemAccessibilitySettings() throws Exception {
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Activity settings = ProgramStart.launch(InputsTest.openCard(home, "Accessibility service"));
        Remote.choose(settings.getWindow(), "Open accessibility settings");
        Remote.choose(settings.getWindow(), "Open the settings");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
    }
}
