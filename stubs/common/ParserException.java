// Stands in for media3's ParserException under the name the decompiled app.dispatch.DispatchTask
// (an R8 merge of library roles) throws and catches: the served class, with the factory the
// decompiled code calls.
package common;

public final class ParserException extends androidx.media3.common.ParserException {
    private ParserException(String message, Throwable cause) {
        super(message, cause, true, 0);
    }

    public static ParserException createMalformed(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
