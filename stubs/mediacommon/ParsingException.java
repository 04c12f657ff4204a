// Stands in for media3's ParserException under the name the decompiled app.core.util.StreamLoaderFactory
// imports: loaded media could not be parsed.
package mediacommon;

import java.io.IOException;

public class ParsingException extends IOException {
}
