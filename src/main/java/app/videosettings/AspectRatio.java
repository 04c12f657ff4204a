package app.videosettings;

import java.lang.reflect.Method;

/**
 * Picture settings of the Amlogic video driver that the app saves and puts back: noise reduction
 * ({@code /sys/module/di/parameters/nr2_en}), deinterlacing ({@code bypass_all}, inverted) and
 * zoom ({@code /sys/class/video/zoom}). ApplySettingsTask reads the driver's current values into a
 * holder; VideoSettingsCheck writes a holder's values back to the driver.
 *
 * <p>{@link #instance} is the holder that goes with the droidlogic {@code TvControlManager}; it
 * exists only on devices that have that class (see {@link #getTvControlManager()}).
 */
public final class AspectRatio {
    /** The holder bound to the droidlogic TvControlManager, once {@link #getTvControlManager()} found it. */
    public static AspectRatio instance;

    /** The TvControlManager instance (or null for a holder that has none). */
    public final Object manager;
    /** The class of {@link #manager}, through which its methods are looked up. */
    public final Class<?> managerClass;
    public final int kind;

    public boolean noiseReduction;
    public boolean deinterlace;
    public int zoom;

    public AspectRatio(Object manager, Class<?> managerClass, int kind) {
        this.manager = manager;
        this.managerClass = managerClass;
        this.kind = kind;
    }

    /**
     * The holder that goes with the droidlogic TvControlManager, created on the first call. Null
     * on devices without that class (or when it cannot be loaded); a later call tries again.
     */
    public static AspectRatio getTvControlManager() {
        if (instance == null) {
            try {
                Class<?> managerClass = Class.forName("com.droidlogic.app.tv.TvControlManager");
                Method getInstance = managerClass.getDeclaredMethod("getInstance");
                Object manager = getInstance.invoke(null);
                if (manager != null) {
                    instance = new AspectRatio(manager, managerClass, 0);
                }
            } catch (Exception | UnsatisfiedLinkError | NoClassDefFoundError e) {
                // Not a droidlogic device: no holder.
            }
        }
        return instance;
    }
}
