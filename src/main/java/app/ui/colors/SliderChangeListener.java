/*
 * Dispatches slider changes by the type code given at construction. Type 0 stores the luminance
 * slider's value in the color picker, redraws the selected color and replays the grid's layout
 * animation. It then passes the value to the ColorAdapter as a 0 to 1 factor so that every swatch
 * rebinds. Any other type stores the value in a ValueAction and simulates a click on the guided
 * action's row.
 */
package app.ui.colors;

import android.view.ViewGroup;

import androidx.leanback.widget.GuidedActionsStylist;

import com.google.android.material.slider.Slider;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;


import actions.ValueAction;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int type;
    public final Object first;
    public final Object second;

    public SliderChangeListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onValueChange(Slider baseSlider, float value, boolean fromUser) {
        int type = this.type;
        Slider slider = (Slider) baseSlider;
        switch (type) {
            case 0:
                {
                    ColorPickerActivity colorPickerActivity = (ColorPickerActivity) this.first;
                    colorPickerActivity.luminance = (int) value;
                    colorPickerActivity.updateSelectedColor();
                    ViewGroup viewGroup = colorPickerActivity.colorGridView;
                    if (viewGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorGridView");
                        throw null;
                    }
                    viewGroup.scheduleLayoutAnimation();
                    // Dividing by 100.0f avoids integer division; for example, a value of 75
                    // becomes 0.75 for the adapter.
                    float luminance = colorPickerActivity.luminance / 100.0f;
                    ColorAdapter colorAdapter = (ColorAdapter) this.second;
                    colorAdapter.luminance = luminance;
                    int size = colorAdapter.colors.size();
                    // Rebinds every item, so each swatch recomputes its adjusted tint with the new
                    // factor.
                    colorAdapter.notifyItemRangeChanged(0, size);
                    return;
                }
            default:
                {
                    ((ValueAction) this.first).value = value;
                    ((GuidedActionsStylist.ViewHolder) this.second).itemView.callOnClick();
                    return;
                }
        }
    }
}
