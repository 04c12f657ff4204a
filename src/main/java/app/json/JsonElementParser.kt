@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.json

import J1.AbstractJsonLexer
import e7.JsonElement
import y2.JsonTreeReader

/**
 * Recursively parses the coming JSON value into a [JsonElement].
 */
internal suspend fun JsonTreeReader.JsonElementParser(scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
    val lexer = this.lexer as AbstractJsonLexer
    // Only the next token is peeked, and the chosen reader consumes it. Objects go through scope
    // so deep nesting avoids stack overflow.
    return when (lexer.peekNextToken().toInt()) {
        // Quoted string value
        1 -> readValue(true)
        // Unquoted literal
        0 -> readValue(false)
        // Start of an object
        6 -> scope.readObject()
        // Start of an array
        8 -> readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
