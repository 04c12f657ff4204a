// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the decompiled code
// imports (collections.EmptyItems).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
