package app.access;

import app.core.util.AppHelper;

import com.zaldatra.projengmenu.services.notification.NotificationListener;

/**
 * Whether the app may read the active media sessions. MediaSessionManager hands them only to an
 * app whose notification listener the user has enabled, so that permission is the gate.
 */
public final class SessionGate {
    private SessionGate() {
    }

    public static boolean isAvailable() {
        return NotificationListener.Notifier.isEnabled(AppHelper.getInstance());
    }
}
