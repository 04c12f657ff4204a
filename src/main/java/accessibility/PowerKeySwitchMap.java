package accessibility;

import app.language.PoweroffMode;

/**
 * Maps a PoweroffMode ordinal to the case number ProjectivyAccessibilityService.performPowerAction
 * switches on: 1 the power dialog, 2 the dialog opened twice, 3 a direct power off. Ordinals
 * without an entry map to 0, which does nothing.
 */
public final class PowerKeySwitchMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[PoweroffMode.values().length];
        map[PoweroffMode.POWER_DIALOG.ordinal()] = 1;
        map[PoweroffMode.POWER_DIALOG_TWICE.ordinal()] = 2;
        map[PoweroffMode.POWER_OFF.ordinal()] = 3;
        switchMap = map;
    }

    private PowerKeySwitchMap() {
    }
}
