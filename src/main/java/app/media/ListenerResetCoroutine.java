/*
 * Coroutine body that clears an observer's notifications by handing the stored
 * NotificationObserver an empty list through onNotificationsReplaced. invoke builds a fresh
 * instance bound to the given continuation and runs it at once, so each run has its own
 * continuation while sharing the same owner.
 */
package app.media;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.internal.measurement.x2_2;

import kotlin.collections.CollectionsKt;

public final class ListenerResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ListenerResetCoroutine(NotificationObserver notificationObserver, Continuation completion) {
        super( 2, completion);
        this.owner = notificationObserver;
    }
    @Override
    public final Object invoke(Object m, Object c) {
        ListenerResetCoroutine coroutine = (ListenerResetCoroutine) create((CoroutineScope) m, (Continuation) c);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object obj, Continuation function) {
        return new ListenerResetCoroutine(this.owner, function);
    }
    @Override
    public final Object invokeSuspend(Object arg) {
        x2_2.r0(arg);
        // The observer gets a non-null list with zero entries, not null.
        this.owner.onNotificationsReplaced(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
    public final NotificationObserver owner;
}
