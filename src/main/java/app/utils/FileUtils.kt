package app.utils

import java.io.File
import java.io.IOException

/** Small file helpers. */
object FileUtils {
    /**
     * The text (UTF-8) of the file at [path], or [default] when the path is null or the file is
     * missing or cannot be read.
     */
    @JvmStatic
    fun readFileOrDefault(path: String?, default: String?): String? {
        if (path == null) return default
        return try {
            File(path).readText()
        } catch (e: IOException) {
            default
        } catch (e: SecurityException) {
            default
        }
    }
}
