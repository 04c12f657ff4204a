package app.home

/**
 * Keeps the loaded icon pack in step with the icon pack setting.
 */
object PackageController {
    /**
     * Drops the mappings of the previous pack and loads the one now selected (none when the
     * setting is empty).
     */
    @JvmStatic
    fun invalidateIconPacksCache() {
        IconPackLoader.load()
    }
}
