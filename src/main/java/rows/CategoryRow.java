package rows;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import actions.CategoryConfig;

/**
 * One row of the home screen: the cards of one category under the category's header. The row
 * presenter reads the category ({@link #config}) for the card type, size, padding and columns.
 */
public final class CategoryRow extends ListRow {
    public final CategoryConfig config;

    public CategoryRow(HeaderItem header, ObjectAdapter adapter, CategoryConfig config) {
        super(header, adapter);
        this.config = config;
    }

    public final CategoryConfig getConfig() {
        return config;
    }

    /** The row's category (getConfig), as the row presenters read it from a row view's tag. */
    public final CategoryConfig getRow() {
        return config;
    }
}
