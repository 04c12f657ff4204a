// Stands in for kotlinx-collections-immutable's PersistentOrderedSetBuilder under the minified name the
// decompiled N7.c_2 compares with: a set being built, whose map builder F N7.c_2.equals reads. Nothing
// here builds one; a subclass supplies the set's members.
package N7

import L7.PersistentHashMap

abstract class d_2(@JvmField val F: PersistentHashMap.Builder<Any?, Any?>) : AbstractMutableSet<Any?>()
