/*
 * Receives a picked Uri and routes it to the owning WallpaperSettingsFragment2 according to the
 * mode given at construction. Mode 0 loads the Uri as media through the owner's launcherHelper and
 * ignores null. Any other mode passes the Uri, including null, to handlePickedUri.
 */
package app.settings.guidedsteps;

import android.net.Uri;

import app.core.util.MediaUtilsAdapter;

import results.ResultCallback;

public final class UriResultCallback implements ResultCallback {
    public final int mode;
    public final WallpaperSettingsFragment2 owner;

    public UriResultCallback(WallpaperSettingsFragment2 wallpaperSettingsFragment2, int mode) {
        this.mode = mode;
        this.owner = wallpaperSettingsFragment2;
    }

    @Override
    public final void onResult(Object result) {
        WallpaperSettingsFragment2 wallpaperSettingsFragment2 = this.owner;
        // The result is cast directly, so a non-Uri result throws ClassCastException here.
        Uri uri = (Uri) result;
        switch (this.mode) {
            case 0:
                if (uri != null) {
                    MediaUtilsAdapter.loadMediaUri(uri, wallpaperSettingsFragment2.launcherHelper);
                }
                return;
            default:
                wallpaperSettingsFragment2.handlePickedUri(uri);
                return;
        }
    }
}
