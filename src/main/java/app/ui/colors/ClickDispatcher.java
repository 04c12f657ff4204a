package app.ui.colors;

import B5.Tracker;

import com.mikepenz.fastadapter.listeners.ClickEventHook;
import O5.SelectExtension;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.listeners.EventHook;

import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseArray;
import android.view.View;

import m4.ActionButton;
import m4.ActionView;

import t.IndexIterator;
import t.ValueCollection;

import app.config.ClickHandler;


/**
 * Routes a view click to one of three behaviors chosen by the type code given at construction; the
 * two Object fields hold the collaborators for that behavior. Type 0 passes a ColorViewHolder's
 * bound color to its adapter's selection function. Type 1 looks up a selection extension and an
 * item that are stored as view tags on a RecyclerView holder. Any other type forwards the click to
 * a ClickHandler and then logs the action's code through the Tracker singleton. Each branch casts
 * first and second, so the constructor must be given objects that match the type.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, type, second), which differs from the field order;
     * ColorViewHolder passes (adapter, 0, holder).
     */
    public ClickDispatcher(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ColorAdapter) this.first).onColorSelected.invoke(((ColorViewHolder) this.second).color);
                return;
            case 1:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.first;
                    EventHook eventHook = (EventHook) this.second;
                    NullChecks.checkParameter("$this_attachToView", eventHook);
                    View itemView = holder.itemView;
                    Object tag = itemView.getTag(2131427672);
                    boolean isExtension = tag instanceof SelectExtension;
                    ItemAdapter itemAdapter = null;
                    SelectExtension selectExtension;
                    if (isExtension) {
                        selectExtension = (SelectExtension) tag;
                    } else {
                        selectExtension = null;
                    }
                    if (selectExtension != null) {
                        int position = holder.getPosition();
                        // RecyclerView reports -1 when the holder has no position, and in that
                        // case the click does nothing.
                        if (position != -1) {
                            Object itemTag = itemView.getTag(2131427671);
                            if ((itemTag instanceof IItem ? (IItem) itemTag : null) != null) {
                                ClickEventHook clickEventHook = (ClickEventHook) eventHook;
                                NullChecks.checkExpression("v", view);
                                // Only positions inside the extension's item count are looked up;
                                // for any other position itemAdapter stays null and the rest is
                                // skipped.
                                if (position >= 0 && position < selectExtension.itemCount) {
                                    selectExtension.cache.getClass();
                                    SparseArray sparseArray = selectExtension.adapterSizes;
                                    // For a missing key, indexOfKey returns the complement of the
                                    // insertion point. For example, with keys 0 and 10 and
                                    // position 4 it returns -2, and ~(-2)-1 = 0, which selects the
                                    // adapter keyed at 0.
                                    int indexOfKey = sparseArray.indexOfKey(position);
                                    // A missing key maps to the adapter that starts before the position.
                                    itemAdapter = (ItemAdapter) sparseArray.valueAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
                                }
                                if (itemAdapter != null) {
                                    IndexIterator iterator = (IndexIterator) ((ValueCollection) selectExtension.extensions.values()).iterator();
                                    if (iterator.hasNext()) {
                                        iterator.next().getClass();
                                        throw new ClassCastException();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ActionView actionView = (ActionButton) this.first;
                    ((ClickHandler) this.second).onClick(view);
                    // The log entry is written only after the handler returns, so an exception
                    // from onClick skips it.
                    Tracker.getInstance().log(1, actionView.actionCode);
                    return;
                }
        }
    }
}
