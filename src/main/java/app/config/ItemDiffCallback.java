package app.config;

import androidx.leanback.widget.e0_2;
import androidx.leanback.widget.v0_2;

import app.model.CardItem;

/**
 * Type 0 compares card items, any other type compares rows by id.
 */
public final class ItemDiffCallback extends B3.h_2 {
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0: {
                CardItem oldCard = (CardItem) oldItem;
                CardItem newCard = (CardItem) newItem;
                boolean sameTitle = y7.j_2.a(oldCard.getDisplayTitle(), newCard.getDisplayTitle());
                return oldCard.id == newCard.id && sameTitle;
            }
            default: {
                v0_2 oldRow = (e0_2) oldItem;
                v0_2 newRow = (e0_2) newItem;
                return oldRow.a() == newRow.a();
            }
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0: {
                CardItem oldCard = (CardItem) oldItem;
                CardItem newCard = (CardItem) newItem;
                return oldCard.id == newCard.id;
            }
            default: {
                v0_2 oldRow = (e0_2) oldItem;
                v0_2 newRow = (e0_2) newItem;
                return oldRow.a() == newRow.a();
            }
        }
    }
}
