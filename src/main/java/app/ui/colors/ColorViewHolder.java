/*
 * Holds one color swatch view and the color it shows. Each holder creates its focus and click
 * listeners once, and ColorAdapter attaches them on every bind.
 */
package app.ui.colors;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public int color;
    public final View view;
    public final FocusScaleListener focusListener;
    public final ClickDispatcher clickListener;

    public ColorViewHolder(ColorAdapter colorAdapter, View view) {
        super(view);
        this.adapter = colorAdapter;
        View swatchView = view.findViewById(2131427508);
        Intrinsics.checkNotNullExpressionValue(swatchView, "findViewById(...)");
        this.view = swatchView;
        this.focusListener = new FocusScaleListener();
        // Type 0 makes a click send this holder's current color to the adapter's selection
        // function.
        this.clickListener = new ClickDispatcher(colorAdapter, 0, this);
    }
}
