package wallpaper;

import media.LoadOptions;

/**
 * The event a wallpaper load answers, as {@code app.home.ItemsLoader} hands it to the provider's
 * source and publishes it in {@code WallpaperController.pendingWallpaper} while the load runs.
 */
public interface ItemListener extends LoadOptions {
}
