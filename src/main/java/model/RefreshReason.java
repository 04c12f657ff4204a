package model;

import wallpaper.ItemListener;

/**
 * Why a new wallpaper is asked for: what {@code WallpaperController.requestWallpaper} takes. The
 * load publishes it as the pending event the providers read.
 */
public interface RefreshReason extends ItemListener {
}
