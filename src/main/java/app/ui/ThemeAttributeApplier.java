/*
 * Applies a styled attribute array to row or card holders, or runs a small cleanup step, depending
 * on a mode fixed at construction. Target and context change type with the mode: a view holder and
 * a Context for 0 and 1, a handler holder and a task for 2, a lock for any other mode. Every mode
 * returns NoResult.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.card.MaterialCardView;

import common.NoResult;

import functions.ValueMapper;

import handlers.HandlerDispatcher;

import sync.MutexLock;

import app.dispatch.DispatchTask;

import theme.ThemeColors;

// One class serves several callbacks; the mode picks which one runs.
public final class ThemeAttributeApplier implements ValueMapper {

    public ThemeAttributeApplier(Object obj, int mode, Object context) {
        this.mode = mode;
        this.target = obj;
        this.context = context;
    }
    public final Object target;
    public final Object context;
    public final int mode;

    @Override
    public final Object apply(Object value) {
        // A target or context of the wrong type for the mode fails with ClassCastException.
        switch (mode) {
            case 0:
                // Colors are read by index from the array; subtitle and footer share index 2, and
                // all three buttons use index 7.
                TypedArray typedArray = (TypedArray) value;
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                itemViewHolder.titleView.setTextColor(typedArray.getColorStateList(3));
                ColorStateList colorStateList = typedArray.getColorStateList(2);
                itemViewHolder.subtitleView.setTextColor(colorStateList);
                itemViewHolder.footerView.setTextColor(typedArray.getColorStateList(2));
                Context context = (Context) this.context;
                // The separator takes array index 1; when that is unset it falls back to
                // ThemeColors.resolveColor, which is given a fixed color resource as its own
                // default.
                itemViewHolder.separatorView.setBackgroundColor(typedArray.getColor(1, ThemeColors.resolveColor(context, 2130968579, context.getColor(2131099675))));
                ColorStateList colorStateList2 = typedArray.getColorStateList(7);
                itemViewHolder.primaryButton.setTextColor(colorStateList2);
                itemViewHolder.secondaryButton.setTextColor(typedArray.getColorStateList(7));
                itemViewHolder.tertiaryButton.setTextColor(typedArray.getColorStateList(7));
                return NoResult.INSTANCE;
            case 1:
                TypedArray typedArray2 = (TypedArray) value;
                CardViewHolder cardViewHolder = (CardViewHolder) target;
                MaterialCardView materialCardView = cardViewHolder.cardView;
                Context context2 = (Context) this.context;
                materialCardView.setCardBackgroundColor(typedArray2.getColor(0, ThemeColors.resolveColor(context2, 2130968578, context2.getColor(2131099673))));
                // Copies the card's current ripple color onto the holder.
                cardViewHolder.rippleColor = cardViewHolder.cardView.getRippleColor();
                ColorStateList colorStateList3 = typedArray2.getColorStateList(6);
                cardViewHolder.titleView.setTextColor(colorStateList3);
                ColorStateList colorStateList4 = typedArray2.getColorStateList(5);
                cardViewHolder.subtitleView.setTextColor(colorStateList4);
                // Both separators use index 4 with the same fallback, and every text line below
                // the title shares index 5.
                cardViewHolder.firstSeparator.setBackgroundColor(typedArray2.getColor(4, ThemeColors.resolveColor(context2, 2130968582, context2.getColor(2131099675))));
                cardViewHolder.valueView.setTextColor(typedArray2.getColorStateList(5));
                cardViewHolder.secondSeparator.setBackgroundColor(typedArray2.getColor(4, ThemeColors.resolveColor(context2, 2130968582, context2.getColor(2131099675))));
                cardViewHolder.detailView.setTextColor(typedArray2.getColorStateList(5));
                cardViewHolder.noteView.setTextColor(typedArray2.getColorStateList(5));
                return NoResult.INSTANCE;
            case 2:
                ((HandlerDispatcher) target).handler.removeCallbacks((DispatchTask) this.context);
                return NoResult.INSTANCE;
            default:
                ((MutexLock) target).unlock(null);
                return NoResult.INSTANCE;
        }
    }
}
