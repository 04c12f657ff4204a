package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.home.WallpaperController;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import provider.Provider;

/**
 * Receives the result of an activity that a screen launched. The kind names the caller: 16 is
 * WallpaperProviderFragment after the settings activity of a wallpaper plugin was closed. The
 * plugin may have changed what it serves, whatever the result code says, so the current
 * provider's cached items are dropped and a wallpaper is loaded again from it.
 */
public final class LaunchCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public LaunchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kind 16 is the only caller so far.
        Provider provider = WallpaperController.getCurrentProvider();
        provider.invalidate();
        WallpaperController.changeProvider();
        MainActivity.preferencesChanged = true;
    }
}
