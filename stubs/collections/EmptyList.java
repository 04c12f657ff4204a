// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the decompiled
// app.home.ItemsLoader imports: it is the one collections.EmptyItems holds.
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = EmptyItems.INSTANCE;
}
