// Stands in for kotlinx-serialization-json's AbstractJsonLexer (internal to the served library), which the
// decompiled app.json.JsonElementParser peeks tokens of and fails on, and y2.JsonTreeReader and f8.q_2 read
// with. Token codes: 0 a literal (number, boolean, null), 1 a string, 4 ',', 5 ':', 6 '{', 7 '}', 8 '[',
// 9 ']', 10 the end of the input.
package J1

abstract class AbstractJsonLexer(val source: String) {
    var position = 0

    private fun tokenAt(index: Int): Byte = when (val c = source[index]) {
        '"' -> 1
        in STRUCTURAL -> (STRUCTURAL.indexOf(c) + 4).toByte()
        else -> 0
    }

    /** The kind of the next token, after any whitespace; nothing is consumed. */
    fun peekNextToken(): Byte {
        while (position < source.length && source[position] in " \t\n\r") position++
        return if (position == source.length) 10 else tokenAt(position)
    }

    /** Consumes the next token, which must be that structural one. */
    fun consumeNextToken(expected: Byte) {
        if (peekNextToken() != expected) fail("Expected '${STRUCTURAL[expected - 4]}'")
        position++
    }

    /** Consumes a structural token and tells which it was. */
    fun consumeNextToken(): Byte {
        val token = peekNextToken()
        if (token == 0.toByte() || token == 1.toByte() || token == 10.toByte()) fail("Expected ',' or the end of a structure")
        position++
        return token
    }

    /** Consumes a quoted string and gives its text with the escapes resolved. */
    fun consumeString(): String {
        if (peekNextToken() != 1.toByte()) fail("Expected quotation mark '\"'")
        val text = StringBuilder()
        var i = position + 1
        while (true) {
            if (i >= source.length) { position = i; fail("Unexpected end of the string") }
            val c = source[i++]
            if (c == '"') break
            if (c != '\\') { text.append(c); continue }
            if (i >= source.length) { position = i; fail("Unexpected end after the escape character") }
            when (val e = source[i++]) {
                'u' -> {
                    val hex = source.substring(i, minOf(i + 4, source.length))
                    text.append(hex.toIntOrNull(16)?.takeIf { hex.length == 4 }?.toChar() ?: run { position = i; fail("Invalid unicode escape") })
                    i += 4
                }
                else -> text.append(ESCAPES[e] ?: run { position = i; fail("Invalid escaped char '$e'") })
            }
        }
        position = i
        return text.toString()
    }

    /** Consumes an unquoted literal (up to whitespace or a structural token) and gives its text. */
    fun consumeLiteral(): String {
        if (peekNextToken() != 0.toByte()) fail("Expected a literal")
        val start = position
        while (position < source.length && source[position] !in " \t\n\r\"" && source[position] !in STRUCTURAL) position++
        return source.substring(start, position)
    }

    fun fail(message: String): Nothing = throw f8.m_2.c(position, message, source)

    private companion object {
        const val STRUCTURAL = ",:{}[]"
        val ESCAPES = mapOf('"' to '"', '\\' to '\\', '/' to '/', 'b' to '\b', 'f' to '\u000c', 'n' to '\n', 'r' to '\r', 't' to '\t')
    }
}
