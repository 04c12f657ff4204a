// Stands in for fetch2's Downloader.ServerRequest (the download library, not served here) under the name the
// decompiled app.util2.HtmlCompat imports: what a downloader is asked to fetch for one download (segment).
package downloads

import android.net.Uri

class ServerRequest(
    @JvmField val id: Int,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val file: String,
    @JvmField val fileUri: Uri,
    @JvmField val tag: String?,
    @JvmField val identifier: Long,
    @JvmField val requestMethod: String,
    @JvmField val extras: Map<String, String>,
    @JvmField val redirectUrl: String,
    @JvmField val segment: Int,
)
