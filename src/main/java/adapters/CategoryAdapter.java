package adapters;

import androidx.leanback.widget.HeaderItem;

import actions.CategoryConfig;

/**
 * The header of a home-screen row: the row's category, shown under its title. Its id is the
 * category's index, the same id the row carries.
 */
public final class CategoryAdapter extends HeaderItem {
    public final CategoryConfig category;

    public CategoryAdapter(CategoryConfig category) {
        super(category.getIndex(), category.getTitle());
        this.category = category;
    }

    /** The row title (the category's title at the time the header was built). */
    public final String getTitle() {
        return getName();
    }
}
