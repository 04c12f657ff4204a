// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) object that R8 renamed: the
// process-wide Iconics state (application context, fonts by prefix). Read only by
// app.ui.colors.MappingFunction kind 2 (Iconics' XML attribute applier, merged into that class),
// which the app never reaches. The font map is the Iconics stand-in's own (IconicsHolder.FONTS).
package X5;

import android.content.Context;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.IconicsHolder;

import java.util.HashMap;

public final class IconicsCore {
    /** The application context, set by {@link #init}; null until Iconics is initialised. */
    public static Context appContext;

    /** The registered fonts by their three-letter prefix. */
    public static final HashMap fonts = IconicsHolder.FONTS;

    private IconicsCore() {
    }

    /** Initialises Iconics with the application context (here and in the Iconics stand-in). */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        Iconics.init(context);
    }
}
