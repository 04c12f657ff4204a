package wallpaper.source

/**
 * The Reddit wallpaper sources offered on the wallpaper settings step: [key] is the subreddit
 * the provider loads from (stored as the provider's identifier), [title] is shown in the list.
 * [BG_SOURCE_REDDIT_CUSTOM] stands for a subreddit the user types in.
 */
enum class BackgroundSource(val key: String, val title: String) {
    BG_SOURCE_REDDIT_EARTH("EarthPorn", "Earth"),
    BG_SOURCE_REDDIT_WALLPAPERS("wallpapers", "Wallpapers"),
    BG_SOURCE_REDDIT_SPACE("spaceporn", "Space"),
    BG_SOURCE_REDDIT_CITY("CityPorn", "Cities"),
    BG_SOURCE_REDDIT_ARCHITECTURE("ArchitecturePorn", "Architecture"),
    BG_SOURCE_REDDIT_CUSTOM("custom", "Custom subreddit"),
}
