// Stands in for fastadapter's AbstractItem under the name the decompiled aboutlibraries items
// (app.ui.ItemViewType, BaseItemViewType) extend, with its members under their names: the layout, the
// type id and the view holder hand on to the served com.mikepenz.fastadapter.items.AbstractItem.
package items;

import android.view.View;

import app.ui2.ListViewHolder;

import com.mikepenz.fastadapter.items.AbstractItem;

public abstract class IdentifiableItem extends AbstractItem<ListViewHolder> {
    public abstract int getHeaderLayoutId();

    public abstract int getItemLayoutId();

    public abstract ListViewHolder createViewHolder(View view);

    @Override
    public int getLayoutRes() {
        return getHeaderLayoutId();
    }

    @Override
    public int getType() {
        return getItemLayoutId();
    }

    @Override
    public ListViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }
}
