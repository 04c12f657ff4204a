package app.home;

import kotlin.jvm.internal.Intrinsics;
import actions.CategoryConfig;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import java.util.function.Consumer;

/**
 * kind 0 redraws the category's existing row in place. Any other kind rebuilds the row through
 * refreshRow.
 */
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
                    Intrinsics.checkNotNullParameter(host, "aul");
                    MainFragment mainFragment = (MainFragment) host;
                    CategoryConfig category = this.category;
                    Intrinsics.checkNotNullParameter(category, "category");
                    int rowIndex = mainFragment.indexOfRow(category);
                    Number number = rowIndex;
                    // A negative row index means the category has no row, and nothing is notified.
                    if (rowIndex < 0) {
                        number = null;
                    }
                    if (number != null) {
                        int i = number.intValue();
                        // Only the single row at that index is marked changed.
                        mainFragment.getRowsAdapter().notifyItemRangeChanged(i, 1);
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(host, "aul");
                ((MainFragment) host).refreshRow(this.category);
                return;
        }
    }

    public final Consumer andThen(Consumer after) {
        int kind = this.kind;
        return Consumer.super.andThen(after);
    }
}
