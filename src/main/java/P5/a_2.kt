/*
 * Holds one adapter's item list and republishes it to a parent list adapter after each
 * replacement. b() runs in a fixed order: give unset items generated identifiers, optionally rerun
 * the filter, work out this adapter's global offset from the adapters before it, swap the list
 * contents, then report changed, inserted or trailing ranges to the notifier. a() gives the item
 * count that sibling adapters add up when they compute their own offsets.
 */
package P5

import java.util.concurrent.atomic.AtomicLong

class a_2 {
    /**
     * Parent adapter. While it is null, b() computes no offset and skips the parent-side checks.
     */
    @JvmField
    var a: O5.d_2? = null

    /** index of this adapter among the parent's adapters */
    @JvmField
    var b: Int

    /**
     * Its list b is what a() counts and b() overwrites, and its a field is the adapter that b()
     * notifies of changes.
     */
    @JvmField
    val c: S5.a_2

    @JvmField
    val d: S5.c_2

    /**
     * When false, a() reports zero, so this adapter adds nothing to the offsets of later siblings.
     */
    @JvmField
    val e: Boolean

    /** defines which ids we want to automatically distribute if the item has no identifier */
    @JvmField
    val f: t2.c_2

    /** defines if each item should get its own identifier if not manually set */
    @JvmField
    val g: Boolean

    /**
     * Filter built around this adapter. b() reruns it with a null constraint only when asked and
     * when its c is set.
     */
    @JvmField
    val h: b_2

    /**
     * Starts detached with order -1, an empty ArrayList, and both identifier generation and
     * counting turned on.
     */
    init {
        val interceptor = S5.c_2.D
        val list = ArrayList<Any?>()
        val itemList = S5.a_2()
        itemList.b = list
        b = -1
        c = itemList
        d = interceptor
        e = true
        f = O5.e_2.e as t2.c_2
        g = true
        h = b_2(this)
    }

    fun a(): Int {
        return if (e) c.b.size else 0
    }

    /**
     * Every element of list is cast to Q5.a_2, so a list holding any other type throws before the
     * contents are replaced.
     */
    fun b(list: List<Any?>, z: Boolean) {
        var offset = 0

        // give every item without an identifier one from the distributor
        if (g) {
            val distributor = f
            val count = list.size
            for (index in 0 until count) {
                val item = list[index] as Q5.a_2
                // -1 marks an unset identifier. The shared counter is decremented for each one, so
                // a counter at 0 hands out -1, then -2.
                if (item.a_3 == -1L) {
                    item.a_3 = (distributor.C as AtomicLong).decrementAndGet()
                }
            }
        }

        if (z) {
            val filter = h
            if (filter.c != null) {
                filter.performFiltering(null)
            }
        }

        val adapter = a
        if (adapter != null) {
            val iterator = adapter.i.values.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }

        val parent = a
        if (parent != null) {
            val order = b
            // When parent.g is zero, offset stays 0 and local positions are reported as they are.
            if (parent.g != 0) {
                // the FastAdapter only knows global positions, so add the counts of the preceding adapters
                val adapters = parent.d
                // Clamping to the adapter count keeps the loop in range. While b is still -1 the
                // loop is empty. With b = 2 and earlier adapters holding 4 and 3 items, offset is
                // 7.
                val min = Math.min(order, adapters.size)
                var total = 0
                for (index in 0 until min) {
                    total += (adapters[index] as a_2).a()
                }
                offset = total
            }
        }

        val itemList = c
        val size = list.size
        val items = itemList.b
        val oldSize = items.size

        // Passing the holder's own list is allowed. Clearing it first would wipe the very items
        // about to be copied, so the copy is skipped.
        if (list !== items) {
            if (items.isNotEmpty()) {
                items.clear()
            }
            items.addAll(list)
        }

        val fastAdapter = itemList.a
        if (fastAdapter != null) {
            // Growth, e.g. offset 3, old size 5, new size 8: q covers positions 3..7, then f is
            // told about 3 items starting at position 8.
            if (size > oldSize) {
                if (oldSize > 0) {
                    O5.d_2.q(fastAdapter, offset, oldSize)
                }
                val start = offset + oldSize
                val count = size - oldSize
                val iterator = fastAdapter.i.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                fastAdapter.o()
                fastAdapter.a.f(start, count)
            } else if (size > 0) {
                O5.d_2.q(fastAdapter, offset, size)
                if (size < oldSize) {
                    fastAdapter.r(offset + size, oldSize - size)
                }
            } else if (size == 0) {
                fastAdapter.r(offset, oldSize)
            } else {
                val iterator = fastAdapter.i.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                fastAdapter.o()
                fastAdapter.d()
            }
        }
    }
}
