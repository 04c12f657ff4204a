package app.ui.colors;

import com.google.android.material.slider.Slider;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;

import l4.BaseSlider;
import l4.ChangeListener;

/**
 * Stores the slider value as the activity's alpha and redraws the selected color on every change.
 */
public final class AlphaSliderListener implements ChangeListener {
    public final ColorPickerActivity activity;

    public AlphaSliderListener(ColorPickerActivity colorPickerActivity) {
        this.activity = colorPickerActivity;
    }

    @Override
    public final void onValueChange(BaseSlider baseSlider, float value) {
        Slider slider = (Slider) baseSlider;
        ColorPickerActivity colorPickerActivity = this.activity;
        // The cast truncates, so 127.9 becomes 127.
        colorPickerActivity.alpha = (int) value;
        colorPickerActivity.updateSelectedColor();
    }
}
