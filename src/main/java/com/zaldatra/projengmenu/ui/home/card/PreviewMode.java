package com.zaldatra.projengmenu.ui.home.card;

import app.home.ChoiceOption;
import com.zaldatra.projengmenu.R;

/**
 * When a focused card plays its video preview.
 * The value is what preferences store, so values must stay unique and stable.
 */
public enum PreviewMode implements ChoiceOption {
    DISABLED(0, R.string.preview_mode_disabled),
    ALWAYS(1, R.string.preview_mode_always),
    WHEN_NOTHING_PLAYING(2, R.string.preview_mode_when_nothing_playing);

    public final int value;
    public final int titleRes;

    PreviewMode(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
