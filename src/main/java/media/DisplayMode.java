package media;

import app.home.ChoiceOption;
import com.zaldatra.projengmenu.R;

/**
 * How the wallpaper image fills the screen: cropped to fill (DEFAULT), fitted whole (FIT_CENTER),
 * or fitted over a blurred copy of itself (BLUR). {@link #code} is the stored value, also carried
 * by an ImageItem.
 */
public enum DisplayMode implements ChoiceOption {
    DEFAULT(0, R.string.display_mode_default),
    FIT_CENTER(1, R.string.display_mode_fit_center),
    BLUR(2, R.string.display_mode_blur);

    public final int code;
    public final int titleRes;

    DisplayMode(int code, int titleRes) {
        this.code = code;
        this.titleRes = titleRes;
    }

    @Override
    public int getValue() {
        return code;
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
