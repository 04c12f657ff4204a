// Stands in for Lottie's JsonEncodingException (package-private in the served Lottie) under the name the
// decompiled app.util2.HtmlCompat imports: malformed JSON.
package parsefailures

import java.io.IOException

class JsonFormatException(message: String?) : IOException(message)
