/*
 * Copies the alpha slider's value into the color picker activity's alpha field and asks the
 * activity to redraw the selected color.
 */
package app.ui.colors;

import com.google.android.material.slider.Slider;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;


public final class AlphaSliderListener implements Slider.OnChangeListener {
    public final ColorPickerActivity activity;

    public AlphaSliderListener(ColorPickerActivity colorPickerActivity) {
        this.activity = colorPickerActivity;
    }

    @Override
    public final void onValueChange(Slider baseSlider, float value, boolean fromUser) {
        Slider slider = (Slider) baseSlider;
        ColorPickerActivity colorPickerActivity = this.activity;
        // The cast truncates the float, so 127.9 becomes 127.
        colorPickerActivity.alpha = (int) value;
        colorPickerActivity.updateSelectedColor();
    }
}
