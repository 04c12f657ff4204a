// Stands in for com.google.android.gms.internal.measurement.x2_2, a class of the
// play-services-measurement internals (not served here) into which R8 merged Kotlin stdlib static
// helpers. Only these are here: a0(Object[]), the list of the array's elements (the role of
// kotlin.collections.CollectionsKt.listOf) that the props-override activities copy, Z(Object), the
// one-element list (listOf) app.home.ItemsLoader returns, Y(Object[]),
// the array iterator (the role of kotlin.jvm.internal.ArrayIteratorKt.iterator) that ObjectFactory kind 17 returns, and r0(Object),
// the check every coroutine body makes first on its resumed value (kotlin.ResultKt.throwOnFailure),
// o(int, int, int) and B0(int, int), the stdlib's coerceIn and until that text.regex.MatchSequenceIterator
// calls, t0(String), OkHttp's toCanonicalHost (served okhttp3.internal), which app.tls.HostnameMatcher calls,
// and m(double, double), the stdlib's coerceAtMost, which app.util2.HtmlCompat.clipToGamut calls;
// k0(float), the stdlib's roundToInt, for app.hovercard.presenter.HoverCardRowPresenter.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class x2_2 {
    private x2_2() {
    }

    /** A read-only list of the array's elements; Kotlin's listOf builds it. */
    public static <T> java.util.List<T> a0(T[] array) {
        return kotlin.collections.CollectionsKt.listOf(array);
    }

    /** A read-only list of the one element; Kotlin's listOf builds it. */
    public static <T> java.util.List<T> Z(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** An iterator over the array's elements, first to last; it does not support remove(). */
    public static <T> Iterator<T> Y(final T[] array) {
        if (array == null) {
            throw new NullPointerException("array");
        }
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public T next() {
                if (index >= array.length) {
                    throw new NoSuchElementException(Integer.toString(index));
                }
                return array[index++];
            }
        };
    }

    /** Rethrows the failure a coroutine was resumed with; a plain value passes. */
    public static void r0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The canonical form of a host name or IP address literal, or null when it is not valid. */
    public static String t0(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }

    /** value kept within [minimum, maximum] (kotlin.ranges.RangesKt.coerceIn). */
    public static int o(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The range from start up to, not including, end (kotlin.ranges.RangesKt.until). */
    public static kotlin.ranges.IntRange B0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** value, or maximum when value is larger; Kotlin's coerceAtMost. */
    public static double m(double value, double maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** The nearest int (kotlin.math.MathKt.roundToInt). */
    public static int k0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
