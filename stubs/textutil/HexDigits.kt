// Stands in for the Kotlin stdlib's hex table (internal to the served stdlib) under the name the decompiled
// app.util2.HtmlCompat imports: BYTE_PAIRS[b] packs the two lower-case hex digits of byte b, the first in the
// high byte.
package textutil

object HexDigits {
    @JvmField
    val BYTE_PAIRS = IntArray(256) { b ->
        val digits = "0123456789abcdef"
        (digits[b shr 4].code shl 8) or digits[b and 0xf].code
    }
}
