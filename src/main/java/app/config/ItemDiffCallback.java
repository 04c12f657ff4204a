/*
 * Compares two items for a list differ, choosing the rule by the type given at construction. For
 * cards, method a needs both the same actionId and the same display title, while b needs only the
 * same actionId; for rows, both compare ids.
 */
package app.config;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;

import actions.Action;

/**
 * Type 0 compares card items, any other type compares rows by id.
 */
public final class ItemDiffCallback extends B3.h_2 {
    /**
     * Set once; 0 selects the Action rules, and any other value treats both items as ListRow.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0: {
                Action oldCard = (Action) oldItem;
                Action newCard = (Action) newItem;
                boolean sameTitle = y7.j_2.a(oldCard.getDisplayTitle(), newCard.getDisplayTitle());
                return oldCard.actionId == newCard.actionId && sameTitle;
            }
            default: {
                Row oldRow = (ListRow) oldItem;
                Row newRow = (ListRow) newItem;
                return oldRow.getId() == newRow.getId();
            }
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0: {
                Action oldCard = (Action) oldItem;
                Action newCard = (Action) newItem;
                return oldCard.actionId == newCard.actionId;
            }
            default: {
                Row oldRow = (ListRow) oldItem;
                Row newRow = (ListRow) newItem;
                return oldRow.getId() == newRow.getId();
            }
        }
    }
}
