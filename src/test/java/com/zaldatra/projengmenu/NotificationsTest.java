/*
 * Robolectric test that drives a NotificationListener by hand: it connects the listener, adds an
 * active notification through its shadow, and fires the posted and removed events itself. After
 * each event it checks the home title bar's count and the notifications panel, waiting because
 * neither updates at once.
 */
package com.zaldatra.projengmenu;

import static com.zaldatra.projengmenu.CategoryRulesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.zaldatra.projengmenu.services.notification.NotificationListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification listener's events reach the title bar's count and the notifications panel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Held in a field so the After method can destroy the service the test set up.
     */
    private NotificationListener listener;

    @After
    public void unbind() {
        // Skipped when the test never set up a listener.
        if (listener != null) listener.onDestroy();
    }

    @Test
    public void aPostedNotificationCountsInTheTitleBarAndShowsInItsPanelUntilRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        // The title bar's count, shown when there are notifications and hidden when there are
        // none.
        TextView count = home.findViewById(R.id.text);

        Notification mail = new Notification.Builder(context, "mail").setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle("Hello").setContentText("From Ann").build();
        // The shadow stores the notification as active and answers its key, which later names its
        // preference in the panel.
        String key = shadowOf(listener).addActiveNotification("com.example.mail", 1, mail);
        StatusBarNotification posted = listener.getActiveNotifications()[0];
        // Adding it through the shadow does not notify the app, so the test calls
        // onNotificationPosted with the active entry itself.
        listener.onNotificationPosted(posted);
        waitUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        count.performClick();
        // Clicking the count started the panel; its recorded intent is launched here to get the
        // panel activity.
        Activity panel = ProgramStart.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PreferenceFragmentCompat screen = SettingsPanelTest.screen(panel);
        waitUntil(() -> screen.findPreference(key) != null);
        Preference shown = screen.findPreference(key);
        assertEquals("Hello", shown.getTitle());
        assertEquals("From Ann", shown.getSummary());

        // Both steps are needed: cancel drops the notification from the active list the listener
        // reads, and onNotificationRemoved tells the app.
        listener.cancelNotification(key);
        listener.onNotificationRemoved(posted);
        // Waits for both the panel entry and the count to go, since they update separately.
        waitUntil(() -> screen.findPreference(key) == null && count.getVisibility() == View.GONE);
        assertNull(screen.findPreference(key));
        assertEquals(View.GONE, count.getVisibility());
    }
}
