package media

import kotlinx.serialization.Serializable

/**
 * One wallpaper: where it is ([uri]), what it is ([typeCode], see [ImageType]), how it fills the
 * screen ([displayMode], see [DisplayMode]) and what the "about background" screen tells of it.
 * Stored as JSON (the last wallpaper, the saved wallpaper), so it is serializable.
 */
@Serializable
data class ImageItem @JvmOverloads constructor(
    val uri: String = "",
    val typeCode: Int = ImageType.IMAGE.code,
    val displayMode: Int = DisplayMode.DEFAULT.code,
    val title: String? = null,
    val fileName: String? = null,
    val date: String? = null,
    val link: String? = null,
) {
    /**
     * The form the Java callers use: every argument, then a bit mask of the arguments that take
     * their default instead (bit 0 = uri ... bit 6 = link).
     */
    constructor(
        uri: String?,
        typeCode: Int,
        displayMode: Int,
        title: String?,
        fileName: String?,
        date: String?,
        link: String?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0 || uri == null) "" else uri,
        if (defaults and 2 != 0) ImageType.IMAGE.code else typeCode,
        if (defaults and 4 != 0) DisplayMode.DEFAULT.code else displayMode,
        if (defaults and 8 != 0) null else title,
        if (defaults and 16 != 0) null else fileName,
        if (defaults and 32 != 0) null else date,
        if (defaults and 64 != 0) null else link,
    )

    /** The same as [uri]. */
    val url: String get() = uri

    /** [uri], or null when it is blank (an item that shows nothing). */
    val imageUrl: String? get() = uri.ifBlank { null }

    val type: ImageType get() = ImageType.fromCode(typeCode)

    /** The page [link] opens from the title bar's wallpaper icon; null when there is none. */
    val intentUri: String? get() = link?.ifBlank { null }
}
