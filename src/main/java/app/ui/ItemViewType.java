/*
 * Describes one list item type by fixed header and item layout resource ids, and makes a
 * PlainViewHolder for each inflated view.
 */
package app.ui;

import app.ui2.ListViewHolder;

import android.view.View;

import items.IdentifiableItem;

public final class ItemViewType extends IdentifiableItem {
    @Override

    public final int getHeaderLayoutId() {
        return 2131624087;
    }

    @Override

    public final int getItemLayoutId() {
        return 2131427827;
    }

    @Override

    public final ListViewHolder createViewHolder(View view) {
        return new PlainViewHolder(view);
    }

}
