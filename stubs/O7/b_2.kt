// Stands in for kotlinx-collections-immutable's end-of-chain marker (internal to the served library)
// under the minified name the decompiled N7.c_2 starts an empty ordered set with: a is the one marker,
// the first and last element of a set that holds none.
package O7

class b_2 private constructor() {
    companion object {
        @JvmField
        val a = b_2()
    }
}
