package app.media;

import app.async.TaskScope;

import app.functions.BinaryFunction;

import app.continuation.Function;

import app.result.VoidResult;

import app.suspend.SuspendBlock;

import com.google.android.gms.internal.measurement.x2_2;

import app.collections.EmptyItemList;

/**
 * Coroutine body that tells its owner the notification list was replaced by an empty list.
 */
public final class ListenerResetCoroutine extends SuspendBlock implements BinaryFunction {
    public ListenerResetCoroutine(NotificationObserver notificationObserver, Function completion) {
        super( 2, completion);
        this.owner = notificationObserver;
    }
    @Override
    public final Object invoke(Object m, Object c) {
        // A fresh instance bound to the given continuation runs synchronously, and unit is always
        // returned.
        ListenerResetCoroutine coroutine = (ListenerResetCoroutine) create((TaskScope) m, (Function) c);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Function create(Object obj, Function function) {
        // The owner carries over into each new instance created for a continuation.
        return new ListenerResetCoroutine(this.owner, function);
    }
    @Override
    public final Object invokeSuspend(Object arg) {
        x2_2.r0(arg);
        this.owner.onNotificationsReplaced(EmptyItemList.INSTANCE);
        return VoidResult.INSTANCE;
    }
    public final NotificationObserver owner;
}
