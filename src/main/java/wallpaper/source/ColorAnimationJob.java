package wallpaper.source;

import android.animation.ValueAnimator;

import base.UnitValue;

import com.google.android.gms.internal.measurement.x2_2;

import continuations.Completion;

import coroutines.CoroutineScope;

import functions.BinaryFunction;

import lambdas.SuspendBlock;

import runtime.IntRef;
import runtime.NullChecks;

/**
 * A coroutine body that starts a gradient transition from the colors currently shown to the colors
 * in the two refs.
 */
public final class ColorAnimationJob extends SuspendBlock implements BinaryFunction {
    public final IntRef endColor;
    public final IntRef startColor;
    public final GradientWallpaperSource owner;

    public ColorAnimationJob(GradientWallpaperSource owner, IntRef startColorRef, IntRef endColorRef,
                               Completion completion) {
        super(2, completion);
        this.owner = owner;
        this.startColor = startColorRef;
        this.endColor = endColorRef;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        IntRef ref = startColor;
        IntRef ref2 = endColor;
        return new ColorAnimationJob(owner, ref, ref2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorAnimationJob) create((CoroutineScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2_2.r0(obj);
        // Refs are read when the job runs, not when it is built.
        int start = startColor.element;
        int end = endColor.element;
        // Save the current colors as the origin before setting targets; reversing the order would
        // lose the starting point.
        this.owner.previousStart = this.owner.startColor;
        this.owner.previousEnd = this.owner.endColor;
        this.owner.targetStart = start;
        this.owner.targetEnd = end;
        // First access creates the animator.
        Object value = this.owner.animator.getValue();
        NullChecks.checkValue("getValue(...)", value);
        ((ValueAnimator) value).start();
        return UnitValue.INSTANCE;
    }
}
