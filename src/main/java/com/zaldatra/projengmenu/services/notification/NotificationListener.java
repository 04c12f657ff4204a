package com.zaldatra.projengmenu.services.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

import app.media.ActiveNotificationsRequestKt;
import app.media.ForwardMessageTaskKt;
import app.media.ListenerResetCoroutine;
import app.media.MessageDispatchCoroutine;
import app.media.NotificationEntry;
import app.media.NotificationKey;
import app.media.NotificationMessageDispatcherKt;
import app.media.NotificationObserver;
import app.media.PostNotificationSenderKt;
import app.media.RankingUpdateSenderKt;
import app.media.RemoveNotificationSenderKt;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The app's notification listener (needs the user's notification access). Every event is turned
 * into a Message and handled, one at a time and off the main thread, by
 * notificationMessageDispatcher: code 1 a posted notification, 2 a removed one, 3 a request for
 * the whole list, 4 a cancel request (obj: the key), 5 a ranking update (the app/media senders
 * build them). Its replies come back through sendReply, go to the main thread (forwardMessageTask)
 * and are handed to the registered NotificationObservers by MessageDispatchCoroutine: 1 a
 * notification to show, 2 one no longer shown, 3 the list of notifications to show.
 */
public class NotificationListener extends NotificationListenerService {
    /** The observers, in registration order; used on the main thread only. */
    public static final LinkedHashSet<NotificationObserver> observers = new LinkedHashSet<>();

    /** The running listener, or null before the system has bound it. */
    public static volatile NotificationListener instance;

    /** True while the listener is connected to the notification manager. */
    public static volatile boolean isConnected;

    /** The observer registry (the listener's companion). */
    public static final Notifier Companion = new Notifier();
    public static final Notifier notifier = Companion;

    /** Takes the dispatcher's replies on the main thread and tells the observers. */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper(),
            // The body never suspends, so invoking it runs it through at once.
            reply -> (Boolean) new MessageDispatchCoroutine(reply, null).invoke(null, null));
    private static final CoroutineScope worker = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(Executors.newSingleThreadExecutor()));

    /** Notification groups by group key: the keys of their shown children and their summary. */
    public final HashMap<String, NotificationGroup> groups = new HashMap<>();

    /** The key of the notification this app asked to cancel, until its removal arrives. */
    public volatile String pendingCancelKey;

    /** The children keys and the summary key of one notification group. */
    public static final class NotificationGroup {
        public final LinkedHashSet<String> keys = new LinkedHashSet<>();
        public String summaryKey;
    }

    /** The observer registry and the questions about the listener that callers ask. */
    public static final class Notifier {
        /**
         * Registers an observer, which then gets the current list as soon as it is known; without a
         * connected listener, an empty list (ListenerResetCoroutine).
         */
        public static void addObserver(NotificationObserver observer) {
            observers.add(observer);
            NotificationListener listener = instance;
            if (listener != null && isConnected) {
                listener.refresh();
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ListenerResetCoroutine(observer, null));
            }
        }

        public static void removeObserver(NotificationObserver observer) {
            observers.remove(observer);
        }

        public static NotificationListener getListener() {
            return instance;
        }

        /** True when the user has given this app notification access. */
        public static boolean isEnabled(Context context) {
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        }

        /**
         * Opens the system page where the user grants notification access. Mode 3 (Android 11 and
         * later) opens this app's own listener entry; any other mode, or a device without that
         * page, opens the list of all notification listeners.
         */
        public static void requestAccess(Context context, int mode) {
            android.content.Intent list = new android.content.Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            if (mode == 3 && android.os.Build.VERSION.SDK_INT >= 30) {
                android.content.Intent detail = new android.content.Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                                new android.content.ComponentName(context, NotificationListener.class).flattenToString())
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(detail);
                    return;
                } catch (android.content.ActivityNotFoundException e) {
                    // Many TV builds lack the detail page: fall through to the list.
                }
            }
            try {
                context.startActivity(list);
            } catch (android.content.ActivityNotFoundException e) {
                android.util.Log.w("NotificationListener", "No notification access settings on this device", e);
            }
        }
    }

    public static NotificationListener getInstance() {
        return instance;
    }

    public static void addObserver(NotificationObserver observer) {
        Notifier.addObserver(observer);
    }

    public static void removeObserver(NotificationObserver observer) {
        Notifier.removeObserver(observer);
    }

    public static boolean isEnabled(Context context) {
        return Notifier.isEnabled(context);
    }

    /** A notification as its observers get it: the entry and its key. */
    public static Pair<NotificationEntry, NotificationKey> pack(StatusBarNotification notification) {
        return new Pair<>(new NotificationEntry(notification), new NotificationKey(notification.getKey(), 1));
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        isConnected = true;
        refresh();
    }

    @Override
    public void onListenerDisconnected() {
        isConnected = false;
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        isConnected = false;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        work((scope, continuation) -> PostNotificationSenderKt.postNotificationSender(this, notification, continuation));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        work((scope, continuation) -> RemoveNotificationSenderKt.removeNotificationSender(this, notification, continuation));
    }

    @Override
    public void onNotificationRankingUpdate(RankingMap rankingMap) {
        work((scope, continuation) -> RankingUpdateSenderKt.rankingUpdateSender(this, rankingMap, continuation));
    }

    /** Asks for the whole list again; the observers get it as a replacement. */
    public void refresh() {
        work((scope, continuation) -> ActiveNotificationsRequestKt.activeNotificationsRequest(this, continuation));
    }

    /** Runs a step on the listener's worker, after the steps queued before it. */
    private static void work(Function2<CoroutineScope, Continuation<? super Unit>, Object> step) {
        BuildersKt.launch(worker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, step);
    }

    /** Queues a message for notificationMessageDispatcher; messages are handled in order. */
    public void sendMessage(Message message) {
        work((scope, continuation) -> NotificationMessageDispatcherKt.notificationMessageDispatcher(this, message, (Continuation) continuation));
    }

    /** Hands a reply of the dispatcher to the main thread, where the observers are told. */
    public void sendReply(Message reply) {
        reply.setTarget(mainHandler);
        work((scope, continuation) -> ForwardMessageTaskKt.forwardMessageTask(this, reply, continuation));
    }

    /** Reconsiders a notification (after a ranking change) and tells the observers. */
    public void processNotification(StatusBarNotification notification) {
        sendReply(Message.obtain(null, isAccepted(notification) ? 1 : 2, pack(notification)));
    }

    /**
     * Whether the notification is shown to the observers (see shouldDisplay). Group membership is
     * recorded on the way: a summary is remembered as its group's summary, and a shown child under
     * its group, so that the summary can be cancelled with the group's last child.
     */
    public boolean isAccepted(StatusBarNotification notification) {
        String groupKey = notification.getGroupKey();
        boolean summary = (notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        if (summary) {
            if (groupKey != null) {
                group(groupKey).summaryKey = notification.getKey();
            }
            return false;
        }
        if (!shouldDisplay(notification)) {
            return false;
        }
        if (groupKey != null && notification.isGroup()) {
            group(groupKey).keys.add(notification.getKey());
        }
        return true;
    }

    /**
     * Whether a notification belongs in the launcher's list: one the user can dismiss, that is
     * not a group summary and not this app's own.
     */
    public boolean shouldDisplay(StatusBarNotification notification) {
        return notification.isClearable()
                && !notification.isOngoing()
                && (notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0
                && !getPackageName().equals(notification.getPackageName());
    }

    private NotificationGroup group(String groupKey) {
        synchronized (groups) {
            NotificationGroup group = groups.get(groupKey);
            if (group == null) {
                group = new NotificationGroup();
                groups.put(groupKey, group);
            }
            return group;
        }
    }
}
