// Stands in for Guava's MoreObjects.ToStringHelper.ValueHolder as R8 renamed it in Play Billing's
// internals (not a class of the served billing 7.1.1), under the name the decompiled
// androidx.leanback.widget.V walks: a is the value, b the next node.
package com.google.android.gms.internal.play_billing;

public final class i {
    public Object a;
    public i b;
}
