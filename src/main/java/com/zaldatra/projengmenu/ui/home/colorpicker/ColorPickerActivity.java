package com.zaldatra.projengmenu.ui.home.colorpicker;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.zaldatra.projengmenu.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.activity.FragmentResultCallback;
import app.ui.colors.AlphaSliderListener;
import app.ui.colors.ColorAdapter;
import app.ui.colors.CommonUtils;
import app.ui.colors.MappingFunction;
import app.ui.colors.SliderChangeListener;
import app.ui.colors.ValueSupplier;

/**
 * Picks one colour and returns it to the caller (PreferenceGuidedFragment.launchColorPicker).
 *
 * <p>The screen shows a grid of colours (D-pad to move, OK on a swatch to choose it), a
 * brightness slider that sets the HSL lightness of every swatch, an opacity slider, a preview of
 * the resulting colour, and OK / Cancel buttons. The colour to start from comes in the int extra
 * {@link #EXTRA_SELECTED_COLOR}; OK returns {@code RESULT_OK} with the picked ARGB colour in the
 * same extra. Back or Cancel returns {@code RESULT_CANCELED} and no data. A colour with alpha 0
 * means "no colour" (the app then uses its default), and is the first swatch of the grid.
 */
public final class ColorPickerActivity extends FragmentActivity {
    /** Request code for callers that start the picker with startActivityForResult. */
    public static final int REQUEST_CODE = FragmentResultCallback.KIND_COLOR_PICKER;
    /** Int extra: the colour to start from, and the picked colour in the result. */
    public static final String EXTRA_SELECTED_COLOR = FragmentResultCallback.EXTRA_COLOR;

    /** Number of hues in the grid, evenly spaced around the colour wheel, one column each. */
    private static final int HUE_COUNT = 10;
    /** HSL saturations of the grid rows below the first row. */
    private static final float[] SATURATIONS = {1.0f, 0.5f};

    /** The chosen swatch, opaque and before the brightness is applied; 0 = no colour. */
    public int selectedColor;
    /** Opacity of the result, 0-255 (the opacity slider). */
    public int alpha;
    /** Lightness of the result and of the swatches, in percent (the brightness slider). */
    public int luminance = 50;
    public Slider alphaSeekBar;
    public ViewGroup colorGridView;

    /** The colour OK returns. */
    private int resultColor;
    private View previewView;
    private TextView previewText;
    private final Lazy noColorMarker = LazyKt.lazy(new ValueSupplier(0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picker);

        int initialColor = getIntent().getIntExtra(EXTRA_SELECTED_COLOR, 0);
        resultColor = initialColor;
        alpha = Color.alpha(initialColor);
        if (alpha != 0) {
            selectedColor = initialColor | 0xFF000000;
            luminance = Math.round(CommonUtils.luminanceOf(initialColor) * 100f);
        }

        ArrayList<Integer> colors = buildPalette();
        ColorAdapter adapter = new ColorAdapter(colors, new MappingFunction(0, this));
        adapter.luminance = luminance / 100.0f;

        RecyclerView grid = findViewById(R.id.color_grid);
        GridLayoutManager layoutManager = new GridLayoutManager(this, HUE_COUNT);
        // The white swatch fills the rest of the first row, so every hue keeps its column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 1 ? HUE_COUNT - 1 : 1;
            }
        });
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(adapter);
        grid.setLayoutAnimation((LayoutAnimationController) new ValueSupplier(1).invoke());
        colorGridView = grid;

        previewView = findViewById(R.id.color_preview);
        previewText = findViewById(R.id.color_preview_value);

        Slider luminanceSlider = findViewById(R.id.color_luminance_slider);
        luminanceSlider.setValue(luminance);
        luminanceSlider.addOnChangeListener(new SliderChangeListener(this, 0, adapter));

        alphaSeekBar = findViewById(R.id.color_alpha_slider);
        alphaSeekBar.setValue(alpha);
        alphaSeekBar.addOnChangeListener(new AlphaSliderListener(this));

        findViewById(R.id.color_ok).setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_COLOR, resultColor));
            finish();
        });
        findViewById(R.id.color_cancel).setOnClickListener(view -> finish());

        showResult();
        // Start on the swatch of the current colour when the grid has it, else on the first one.
        int start = Math.max(0, colors.indexOf(selectedColor));
        grid.scrollToPosition(start);
        grid.post(() -> {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(start);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        });
    }

    /**
     * Recomputes the colour OK returns from the chosen swatch, the brightness and the opacity,
     * and shows it. Called by the grid (MappingFunction kind 0) and both sliders.
     */
    public void updateSelectedColor() {
        Integer adjusted = CommonUtils.adjustLuminance(selectedColor, luminance / 100.0f);
        resultColor = adjusted == null ? 0 : ColorUtils.setAlphaComponent(adjusted, alpha);
        showResult();
    }

    private void showResult() {
        if (Color.alpha(resultColor) == 0) {
            // "No colour": the same marker as the grid's colour-0 swatch.
            previewView.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            previewView.setForeground((Drawable) noColorMarker.getValue());
            previewText.setText(R.string.color_picker_none);
        } else {
            previewView.setBackgroundTintList(ColorStateList.valueOf(resultColor));
            previewView.setForeground(null);
            previewText.setText(String.format(Locale.US, "#%08X", resultColor));
        }
    }

    /**
     * The swatches: "no colour" (0) and white (a neutral grey once the brightness is applied)
     * on the first row, then one row of {@link #HUE_COUNT} hues per saturation. The ColorAdapter
     * sets the lightness of each from the brightness slider.
     */
    private static ArrayList<Integer> buildPalette() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(Color.WHITE);
        for (float saturation : SATURATIONS) {
            for (int i = 0; i < HUE_COUNT; i++) {
                colors.add(ColorUtils.HSLToColor(new float[] {i * 360f / HUE_COUNT, saturation, 0.5f}));
            }
        }
        return colors;
    }
}
