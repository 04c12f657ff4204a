// Stands in for the play-services-measurement internal suppliers (not served here) that the decompiled
// perf.log.LogBackend calls before reading a flag: get() hands out the flag set, created once on first use.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public class FlagSetSupplier<T> {
    private final Supplier<T> factory;
    private T flags;

    protected FlagSetSupplier(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (flags == null) {
            flags = factory.get();
        }
        return flags;
    }
}
