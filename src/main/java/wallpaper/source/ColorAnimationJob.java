/*
 * Coroutine body that retargets the owning gradient source's colors and starts its animator.
 * create and invoke make a fresh job that shares the same color references. invokeSuspend runs to
 * completion without suspending. It saves the owner's current start and end colors as the previous
 * pair, stores the new pair as targets, then starts the lazily built animator, whose updates go to
 * the owner.
 */
package wallpaper.source;

import android.animation.ValueAnimator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.NullChecks;
import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.CoroutineScope;






public final class ColorAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRef endColor;
    public final IntRef startColor;
    public final GradientWallpaperSource owner;

    public ColorAnimationJob(GradientWallpaperSource owner, IntRef startColorRef, IntRef endColorRef,
                               Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.startColor = startColorRef;
        this.endColor = endColorRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IntRef ref = startColor;
        IntRef ref2 = endColor;
        return new ColorAnimationJob(owner, ref, ref2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The references are read when the job runs, not when it is built, so values written to
        // them after launch are the ones applied.
        int start = startColor.element;
        int end = endColor.element;
        this.owner.previousStart = this.owner.startColor;
        this.owner.previousEnd = this.owner.endColor;
        this.owner.targetStart = start;
        this.owner.targetEnd = end;
        // getValue builds the animator on first use through AnimatorFactory kind 0, which gives a
        // one-second linear run from 0 to 1.
        Object value = this.owner.animator.getValue();
        NullChecks.checkValue("getValue(...)", value);
        ((ValueAnimator) value).start();
        return Unit.INSTANCE;
    }
}
