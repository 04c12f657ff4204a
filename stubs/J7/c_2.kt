// Stands in for kotlinx-collections-immutable's ImmutableSet under the minified name the decompiled
// N7.c_2 (the library's PersistentOrderedSet) implements: it is the served interface.
package J7

typealias c_2<E> = kotlinx.collections.immutable.ImmutableSet<E>
