// Stands in for kotlinx-serialization-json's JsonTreeReader (internal to the served library), whose read step the
// decompiled app.json.JsonElementParser is: read hands each value to it (nested objects through the deep
// recursion scope), readValue, readArray and readObject read a value, an array and an object off the lexer.
package y2

import J1.AbstractJsonLexer
import app.json.JsonElementParser
import e8.JsonArray
import e8.JsonElement
import e8.JsonLiteral
import e8.JsonNull
import e8.JsonObject
import e8.JsonPrimitive

class JsonTreeReader(val lexer: AbstractJsonLexer) {
    // The read step takes the scope as an argument rather than as its receiver, a form Kotlin rejects for a
    // restricted scope although it compiles to the same calls (the decompiler lifted it out of this lambda).
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    fun read(): JsonElement = DeepRecursiveFunction<Unit, JsonElement> { JsonElementParser(this) }.invoke(Unit)

    fun readValue(isString: Boolean): JsonPrimitive {
        val content = if (isString) lexer.consumeString() else lexer.consumeLiteral()
        return if (!isString && content == "null") JsonNull.INSTANCE else JsonLiteral(content, isString)
    }

    fun readArray(): JsonElement {
        lexer.consumeNextToken(8)
        val elements = ArrayList<JsonElement>()
        if (lexer.peekNextToken() == 9.toByte()) {
            lexer.consumeNextToken(9)
            return JsonArray(elements)
        }
        do {
            elements.add(read())
        } while (nextOrEnd(9))
        return JsonArray(elements)
    }

    suspend fun DeepRecursiveScope<Unit, JsonElement>.readObject(): JsonElement {
        lexer.consumeNextToken(6)
        val members = LinkedHashMap<String, JsonElement>()
        if (lexer.peekNextToken() == 7.toByte()) {
            lexer.consumeNextToken(7)
            return JsonObject(members)
        }
        do {
            val name = lexer.consumeString()
            lexer.consumeNextToken(5)
            members[name] = callRecursive(Unit)
        } while (nextOrEnd(7))
        return JsonObject(members)
    }

    /** Consumes ',' (true: another element follows) or the closing token (false). */
    private fun nextOrEnd(end: Byte): Boolean {
        val token = lexer.consumeNextToken()
        if (token == end) return false
        if (token != 4.toByte()) lexer.fail("Expected ',' or the end of the structure")
        return true
    }
}
