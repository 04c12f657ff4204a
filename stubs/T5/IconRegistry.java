// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) object that R8 renamed: the
// Iconics facade (its font map, logger and log tag). Read only by app.ui.colors.MappingFunction
// kind 2 (Iconics' XML attribute applier, merged into that class), which the app never reaches.
package T5;

import a6.Logger;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.IconicsHolder;

import java.util.HashMap;

public final class IconRegistry {
    /** The registered fonts by prefix (the Iconics stand-in's map). */
    public static final HashMap fonts = IconicsHolder.FONTS;
    public static Logger logger = Logger.DEFAULT;
    public static final String TAG = Iconics.TAG;

    private IconRegistry() {
    }
}
