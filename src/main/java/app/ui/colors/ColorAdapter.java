/*
 * Binds a list of packed color ints to swatch views in a RecyclerView grid. On each bind the color
 * is shifted by the adapter's shared luminance factor before it becomes the tint. A color of 0
 * gets no adjusted tint and shows a lazily loaded placeholder foreground instead. Clicks report
 * the raw, unadjusted color through onColorSelected.
 */
package app.ui.colors;

import app.ui.colors.CommonUtils;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final ArrayList colors;
    public final MappingFunction onColorSelected;
    public final Lazy transparentDrawable;
    /**
     * Set from outside and applied on the next bind, so callers must notify the adapter before
     * visible swatches change.
     */
    public float luminance;

    public ColorAdapter(ArrayList arrayList, MappingFunction mappingFunction) {
        Intrinsics.checkNotNullParameter(arrayList, "colors");
        this.colors = arrayList;
        this.onColorSelected = mappingFunction;
        // The placeholder drawable is loaded on first use and then shared by all holders.
        this.transparentDrawable = LazyKt.lazy(new ValueSupplier(0));
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so the same id can belong to different colors after the list
        // changes.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        int color = ((Number) this.colors.get(position)).intValue();
        int requestCode = ColorPickerActivity.REQUEST_CODE;
        ColorAdapter owner = colorViewHolder.adapter;
        Integer adjusted = CommonUtils.adjustLuminance(color, owner.luminance);
        if (color == 0) {
            adjusted = null;
        }
        // -1 is opaque white as a packed ARGB int, used when there is no adjusted color.
        ColorStateList tint = ColorStateList.valueOf(adjusted != null ? adjusted.intValue() : -1);
        View view = colorViewHolder.view;
        view.setBackgroundTintList(tint);
        // Color 0 means "no color" and shows a placeholder drawable instead.
        if (color == 0) {
            view.setForeground((Drawable) owner.transparentDrawable.getValue());
        } else {
            view.setForeground(null);
        }
        colorViewHolder.color = color;
        View itemView = colorViewHolder.itemView;
        itemView.setOnFocusChangeListener(colorViewHolder.focusListener);
        itemView.setOnClickListener(colorViewHolder.clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131624010, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new ColorViewHolder(this, viewInflate);
    }
}
