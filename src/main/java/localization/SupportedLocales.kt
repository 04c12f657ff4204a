package localization

/**
 * The languages the launcher's own texts exist in, as BCP 47 tags; the language settings offer one
 * row each. The build ships the default (English) strings only: a tag belongs here once a
 * res/values-<language> folder with the translated strings is added.
 */
object SupportedLocales {
    @JvmField
    val tags: List<String> = listOf("en")
}
