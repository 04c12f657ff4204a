// Stands in for com.google.android.gms.internal.measurement.ValuePair, a class of the
// play-services-measurement internals (not served here) into which R8 merged kotlin.Pair's role.
// license.LibsLoader uses it to carry the parsed libraries and licences together; the middle int is
// the merged class's kind selector and is only kept.
package com.google.android.gms.internal.measurement;

/** Two values held together. */
public final class ValuePair {
    public final Object first;
    public final int kind;
    public final Object second;

    public ValuePair(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
