// Stands in for media3's DataSpec (final in the served media3, so not a superclass) under the name the
// decompiled app.util2.HtmlCompat imports: spec is the served DataSpec built from the constructor's values.
package streaming

import android.net.Uri
import androidx.media3.datasource.DataSpec

class DataRequest(
    uri: Uri,
    httpMethod: Int,
    httpBody: ByteArray?,
    httpRequestHeaders: Map<String, String>,
    position: Long,
    length: Long,
    flags: Int,
) {
    @JvmField
    val spec: DataSpec = DataSpec.Builder()
        .setUri(uri)
        .setHttpMethod(httpMethod)
        .setHttpBody(httpBody)
        .setHttpRequestHeaders(httpRequestHeaders)
        .setPosition(position)
        .setLength(length)
        .setFlags(flags)
        .build()
}
