/*
 * Consumer applied to the home MainFragment for one stored category, with kind choosing the
 * action. Kind 0 asks the rows adapter to rebind that category's row in place. Any other kind
 * hands the category to refreshRow.
 */
package app.home;

import checks.Checks;
import actions.CategoryConfig;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryConsumer implements Consumer {
    public final int kind;
    public final CategoryConfig category;

    public CategoryConsumer(CategoryConfig categoryConfig, int i) {
        this.kind = i;
        this.category = categoryConfig;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        MainFragment host = (MainFragment) obj;
        switch (kind) {
            case 0:
                {
                    Checks.checkNotNull("aul", host);
                    MainFragment mainFragment = (MainFragment) host;
                    CategoryConfig category = this.category;
                    Checks.checkNotNull("category", category);
                    // A negative index means the category has no row, so nothing is notified. For
                    // example, index 3 notifies the single item at position 3.
                    int rowIndex = mainFragment.indexOfRow(category);
                    Number number = rowIndex;
                    if (rowIndex < 0) {
                        number = null;
                    }
                    if (number != null) {
                        int i = number.intValue();
                        mainFragment.getRowsAdapter().notifyItemRangeChanged(i, 1);
                    }
                    return;
                }
            default:
                Checks.checkNotNull("aul", host);
                ((MainFragment) host).refreshRow(this.category);
                return;
        }
    }

    /**
     * Uses the default Consumer chaining; kind has no effect on it.
     */
    public final Consumer andThen(Consumer after) {
        int kind = this.kind;
        return Consumer.super.andThen(after);
    }
}
