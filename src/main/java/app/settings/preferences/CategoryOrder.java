package app.settings.preferences;

import com.zaldatra.projengmenu.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The orders a category can list its items in, as offered by the "category_order" list of the
 * category settings. The list stores {@link #id} as its entry value (the category's order value);
 * the usage based orders are left out for channel and app based categories.
 */
public enum CategoryOrder {
    DEFAULT(0, R.string.category_order_default),
    TITLE(1, R.string.category_order_title),
    LAST_USED(2, R.string.category_order_last_used),
    FREQUENTLY_USED(3, R.string.category_order_frequently_used);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int id;
    public final int titleRes;

    CategoryOrder(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    /** The order with this id, or DEFAULT for an unknown one. */
    public static CategoryOrder fromId(int id) {
        for (CategoryOrder order : values()) {
            if (order.id == id) {
                return order;
            }
        }
        return DEFAULT;
    }
}
