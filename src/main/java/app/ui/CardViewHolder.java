/*
 * Holds the views of one card row; ThemeAttributeApplier mode 1 colors them and reads the card's
 * ripple color.
 */
package app.ui;

import app.ui2.ListViewHolder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends ListViewHolder {
    public MaterialCardView cardView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public TextView noteView;
    /**
     * Copied from the card view's current ripple color when theme colors are applied.
     */
    public ColorStateList rippleColor;
    public TextView valueView;
    public View dividerView;
    public View firstSeparator;
    public View secondSeparator;

    public CardViewHolder(View view) {
        super(view);
    }
}
