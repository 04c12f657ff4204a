/*
 * Holds the views of one item row: an icon, three text lines, three buttons and two dividers.
 */
package app.ui;

import app.ui2.ListViewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends ListViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView footerView;
    /**
     * ThemeAttributeApplier mode 0 gives all three buttons the same color from array index 7.
     */
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public View dividerView;
    public View separatorView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
