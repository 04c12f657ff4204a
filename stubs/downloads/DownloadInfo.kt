// Stands in for fetch2's DownloadInfo (the download library, not served here) under the name the decompiled
// app.util2.HtmlCompat imports: the download record of fetchcore.DownloadRequest with its tag, the identifier
// the caller gave it and its extras.
package downloads

import fetchcore.DownloadRequest

class DownloadInfo : DownloadRequest() {
    @JvmField
    var tag: String? = null

    @JvmField
    var identifier: Long = 0L

    @JvmField
    var extras: Map<String, String> = emptyMap()
}
