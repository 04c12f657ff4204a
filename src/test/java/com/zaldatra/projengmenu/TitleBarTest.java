/*
 * Checks the home screen's title bar as the host changes: the clock, the battery text, the network
 * and VPN icons, and the panels started by the menu button and the label. Battery levels go out as
 * sticky ACTION_BATTERY_CHANGED broadcasts, so a bar created later still reads the latest one.
 * Time moves only when the test advances the main looper for polls and callbacks.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;
import com.zaldatra.projengmenu.ui.launcherActivities.NotificationsSidePanelActivity;
import com.zaldatra.projengmenu.ui.settings.SettingsActivity;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {
    /**
     * The scale is always 100, so the shown percent equals the level: 42 shows as 42%.
     */
    private static void battery(int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void clockBatteryAndNetworkShowAndFollowTheHost() throws Exception {
        battery(42);
        Activity activity = launchHome();
        TextView clock = activity.findViewById(R.id.title_clock);
        TextView batteryText = activity.findViewById(R.id.battery_indicator);
        String time = clock.getText().toString();
        // One or two hour digits and two minute digits, so both 12-hour and 24-hour formats pass.
        assertTrue(time, time.matches("\\d{1,2}:\\d\\d"));
        assertEquals("42%", batteryText.getText().toString());

        // A time zone half an hour off moves the clock; the next battery poll reads the new level.
        TimeZone zone = TimeZone.getDefault();
        try {
            // A zone 30 minutes ahead of the current offset always changes the shown minutes,
            // whatever the real time; the finally restores the default zone for later tests.
            TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 1800000, "shifted"));
            activity.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            ShadowLooper.idleMainLooper();
            assertNotEquals(time, clock.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
        battery(80);
        // Advances the main looper 61 seconds, past the next poll, without waiting in real time.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("80%", batteryText.getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        View network = activity.findViewById(R.id.network_icon);
        // Each registered callback gets the capabilities of a Wi-Fi network with internet, as the
        // system would report them.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, network.getVisibility());
        // getCreatedFromResId tells which drawable resource the icon came from; a Wi-Fi network
        // shows ic_network_wifi and leaves the VPN icon gone.
        assertEquals(R.drawable.ic_network_wifi, shadowOf(((ImageView) network).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.vpn_icon).getVisibility());
    }

    @Test
    public void menuButtonAndLabelOpenTheirPanels() throws Exception {
        Activity activity = launchHome();
        Application app = RuntimeEnvironment.getApplication();
        // Each click must be handled, and the recorded start names the panel: the menu button
        // opens SettingsActivity and the label opens the notifications panel.
        assertTrue(activity.findViewById(R.id.menuButton).performClick());
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.text).performClick());
        assertEquals(NotificationsSidePanelActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.main_title_view) instanceof MainTitleView);
    }
}
