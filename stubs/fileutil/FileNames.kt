// Stands in for fetch2's file-name helper (the download library, not served here) under the name the
// decompiled app.util2.HtmlCompat imports: a file's name without its directories.
package fileutil

import java.io.File

object FileNames {
    @JvmStatic
    fun baseName(file: File): String = file.name
}
