// Stands in for kotlinx-serialization-json's StringJsonLexer (internal to the served library) under the minified
// name (J1.G_2) that the decompiled e8.Json reads a text with: t checks that nothing but whitespace follows.
package J1

class G_2(source: String) : AbstractJsonLexer(source) {
    fun t() {
        if (peekNextToken() != 10.toByte()) fail("Expected EOF after parsing, but had ${source[position]} instead")
    }
}
