package app.backup;

import android.content.Context;
import android.os.Environment;

import com.zaldatra.projengmenu.utils.PTUtils;

import java.io.File;

/**
 * The folders the launcher keeps its files in. {@link PTUtils#getProperty(StorageRoot)} returns a
 * root's path (ending in "/") by the constant's ordinal, so the order here is the order of the
 * fields it reads; {@link #install(Context)} fills those fields once at start-up.
 */
public enum StorageRoot {
    /** The app's private files. */
    FILES,
    /** A folder on shared storage that other apps and the user can reach. */
    PUBLIC_ROOT,
    /** Scratch files such as downloaded packages; lives in the cache. */
    TEMP,
    /** Saved and imported wallpapers. */
    WALLPAPERS,
    /** Custom icons picked for actions and categories. */
    ICONS;

    /** The folder of this root, created when missing; ends with a separator. */
    public final String resolve(Context context) {
        File dir;
        switch (this) {
            case FILES:
                dir = context.getFilesDir();
                break;
            case PUBLIC_ROOT:
                dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
                break;
            case TEMP:
                dir = new File(context.getCacheDir(), "tmp");
                break;
            case WALLPAPERS:
                dir = new File(context.getFilesDir(), "wallpapers");
                break;
            default:
                dir = new File(context.getFilesDir(), "icons");
                break;
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** Stores every root's path where PTUtils.getProperty reads it (same ordinal order). */
    public static void install(Context context) {
        PTUtils.modelProperty = FILES.resolve(context);
        PTUtils.brandProperty = PUBLIC_ROOT.resolve(context);
        PTUtils.platformProperty = TEMP.resolve(context);
        PTUtils.versionProperty = WALLPAPERS.resolve(context);
        PTUtils.manufacturerProperty = ICONS.resolve(context);
    }
}
