/*
 * Glide target that passes loaded backdrop images to WallpaperController and decides what happens
 * when a load fails. A successful load resets the shared failure counter
 * WallpaperController.frameCount and hands the drawable to the controller. A failed load retries
 * with the same wallpaper list, or clears the current wallpaper and falls back to the error
 * drawable.
 */
package app.home;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BackgroundManager;
import app.backup.DebugFlags;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackdropImageTarget extends CustomTarget {
    public final FragmentActivity activity;

    public BackdropImageTarget(FragmentActivity appActivity) {
        super();
        this.activity = appActivity;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        WallpaperController wallpaperController = WallpaperController.INSTANCE;
        wallpaperController.getClass();
        // Retries only while the list has more than five items and fewer than five failures have
        // been counted in a row. For example, 8 items with frameCount 2 bumps the counter to 3 and
        // calls updateItems again.
        if (WallpaperController.wallpapers.size() <= 5 || WallpaperController.frameCount >= 5) {
            WallpaperController.currentWallpaper = null;
            BackgroundManager backgroundManager = wallpaperController.getBackgroundManager();
            // A background that is already showing is kept rather than replaced by the error
            // drawable.
            if ((backgroundManager != null ? backgroundManager.getDrawable() : null) != null) {
                return;
            }
            wallpaperController.setBackgroundDrawable(errorDrawable);
            return;
        }
        WallpaperController.frameCount++;
        wallpaperController.updateItems(WallpaperController.wallpapers);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        // Any success resets the consecutive-failure count that onLoadFailed checks.
        WallpaperController.frameCount = 0;
        if (DebugFlags.enabled) {
            FragmentActivity host = this.activity;
            boolean z2 = false;
            if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap().hasGainmap()) {
                z2 = true;
            }
            // Only when DebugFlags.enabled, the window switches to the HDR color mode (2) for
            // bitmaps that carry a gainmap and back to the default mode (0) otherwise.
            host.getWindow().setColorMode(z2 ? 2 : 0);
        }
        WallpaperController.INSTANCE.setBackgroundDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
