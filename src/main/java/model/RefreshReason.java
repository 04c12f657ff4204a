package model;

import media.LoadOptions;

/**
 * Why a new wallpaper is asked for: what {@code WallpaperController.requestWallpaper} takes. The
 * controller keeps the last one as the pending event the providers read.
 */
public interface RefreshReason extends LoadOptions {
}
