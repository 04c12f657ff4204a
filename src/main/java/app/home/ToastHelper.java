package app.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import app.core.util.AppHelper;
import com.zaldatra.projengmenu.R;

/**
 * Shows toasts from any thread with the application context. A new toast replaces the one on
 * screen, and the same text is not shown again while its toast is still up; setMessage(null)
 * forgets the text on screen so it can be shown again at once.
 *
 * <p>The null-message variants show the default text of their kind.
 */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();
    public static final ToastHelper instance = INSTANCE;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final long SHORT_MS = 2000;
    private static final long LONG_MS = 3500;

    private static Toast current;
    private static CharSequence message;
    private static long shownUntil;

    private ToastHelper() {
    }

    /** Shows the text for the given length, Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(CharSequence text, int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        final String shown = text.toString();
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Runnable showIt = () -> {
            long now = SystemClock.uptimeMillis();
            if (message != null && message.toString().equals(shown) && now < shownUntil) {
                return;
            }
            if (current != null) {
                current.cancel();
            }
            Context context = AppHelper.getInstance();
            current = Toast.makeText(context, shown, length);
            current.show();
            message = shown;
            shownUntil = now + (length == Toast.LENGTH_LONG ? LONG_MS : SHORT_MS);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            mainHandler.post(showIt);
        }
    }

    public static void show(ToastHelper helper, CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** A null text shows the generic failure message. */
    public static void show(CharSequence text) {
        showError(text);
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showMessage(CharSequence text, int duration) {
        show(text, duration);
    }

    /** A short toast; the helper argument is the instance callers pass through. */
    public static void showMessage(ToastHelper helper, CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showInfo(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence text, int duration) {
        show(text != null ? text : string(R.string.system_action_failure), duration);
    }

    public static void showError(CharSequence text) {
        showError(text, Toast.LENGTH_LONG);
    }

    public static void showSuccess(CharSequence text) {
        show(text != null ? text : string(R.string.system_action_success), Toast.LENGTH_SHORT);
    }

    public static void showLaunchError() {
        show(string(R.string.toast_launch_error), Toast.LENGTH_LONG);
    }

    public static void showInvalidWallpaperFolderToast(CharSequence text) {
        show(text != null ? text : string(R.string.toast_wallpaper_folder_invalid), Toast.LENGTH_LONG);
    }

    public static void showWallpaperFolderChosenToast(CharSequence text) {
        show(text != null ? text : string(R.string.toast_wallpaper_folder_chosen), Toast.LENGTH_SHORT);
    }

    /** Sets the text counted as on screen; null lets the last text be shown again at once. */
    public static void setMessage(CharSequence text) {
        mainHandler.post(() -> {
            message = text;
            if (text == null) {
                shownUntil = 0;
            }
        });
    }

    private static String string(int resId) {
        return AppHelper.getInstance().getString(resId);
    }
}
