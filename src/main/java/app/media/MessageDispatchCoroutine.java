/*
 * Delivers one queued notification event to every registered observer inside a coroutine. The
 * Message's what code picks the observer call. Code 1 reports an added entry and 2 a changed one,
 * both carrying a Pair of NotificationEntry and NotificationKey. Code 3 replaces everything with a
 * list of entries. Observers come from the shared NotificationListener.observers set and are
 * called in its iteration order. The result is a boxed true on every path.
 */
package app.media;

import android.os.Message;
import android.util.Pair;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.services.notification.NotificationListener;

import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.Boxing;

public final class MessageDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public MessageDispatchCoroutine(Message message, Continuation c) {
        super( 2, c);
        this.message = message;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike ListenerResetCoroutine, the value from invokeSuspend is returned to the caller
        // rather than replaced with Unit.
        return ((MessageDispatchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object obj, Continuation c) {
        return new MessageDispatchCoroutine(this.message, c);
    }
    @Override
    public final Object invokeSuspend(Object arg) {
        x2_2.r0(arg);
        LinkedHashSet<NotificationObserver> observers = NotificationListener.observers;
        // With no observers the message is consumed without its payload being read.
        if (observers.isEmpty()) {
            return Boxing.boxBoolean(true);
        }

        // Codes other than 1, 2 and 3 match no case and fall through to the true result.
        switch (message.what) {
            case 1: {
                Pair pair = null;
                Object obj = message.obj;
                // A null payload, or one of another type, is skipped without error.
                if (obj instanceof Pair) {
                    pair = (Pair) obj;
                }
                if (pair != null) {
                    for (NotificationObserver notificationObserver : observers) {
                        // Pair.first must be a NotificationEntry and second a NotificationKey, or
                        // these casts throw.
                        NotificationEntry notificationEntry = (NotificationEntry) pair.first;
                        NotificationKey notificationKey = (NotificationKey) pair.second;
                        notificationObserver.onNotificationAdded(notificationEntry, notificationKey);
                    }
                    break;
                }
                break;
            }
            case 2: {
                Pair pair = null;
                Object obj = message.obj;
                if (obj instanceof Pair) {
                    pair = (Pair) obj;
                }
                if (pair != null) {
                    for (NotificationObserver notificationObserver : observers) {
                        NotificationEntry notificationEntry = (NotificationEntry) pair.first;
                        NotificationKey notificationKey = (NotificationKey) pair.second;
                        notificationObserver.onNotificationChanged(notificationEntry, notificationKey);
                    }
                    break;
                }
                break;
            }
            case 3: {
                List<NotificationEntry> list = null;
                Object obj = message.obj;
                if (obj instanceof List) {
                    // Element types are not checked here. Every observer receives the same list
                    // instance.
                    list = (List<NotificationEntry>) obj;
                }
                if (list != null) {
                    for (NotificationObserver notificationObserver : observers) {
                        notificationObserver.onNotificationsReplaced(list);
                    }
                    break;
                }
                break;
            }
        }
        return Boxing.boxBoolean(true);
    }
    public final Message message;
}
