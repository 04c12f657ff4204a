package settings;

import com.zaldatra.projengmenu.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The sources a custom icon can be taken from, as offered by the icon list of the category and
 * action settings screens. The list stores {@link #value} as its entry value; the change listener
 * maps it back and acts on the ordinal: pick from an icon pack, pick an image, or reset to the
 * default icon.
 */
public enum IconOption {
    ICON_PACK(0, R.string.icon_option_icon_pack),
    IMAGE(1, R.string.icon_option_image),
    RESET(2, R.string.icon_option_reset);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int titleRes;

    IconOption(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    public final int getValue() {
        return this.value;
    }
}
