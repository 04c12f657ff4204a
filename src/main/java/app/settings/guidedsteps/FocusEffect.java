/*
 * Defines the selectable focus effects, each carrying a stored value, a title resource and whether
 * it can be offered. GLOW's availability comes from DebugFlags.glowSupported, which is read once
 * when the enum is initialised.
 */
package app.settings.guidedsteps;

import app.home.ChoiceOption;
import app.backup.DebugFlags;

public enum FocusEffect implements ChoiceOption {
    NONE(0, 2132083194, true),
    SHADOW(1, 2132082872, true),
    /**
     * NONE and SHADOW are always supported. GLOW is supported only when the flag is set, and its
     * value stays 2 either way.
     */
    GLOW(2, 2132082871, DebugFlags.glowSupported);
    public final int titleRes;

    public final int value;
    public final boolean supported;

    FocusEffect(int i, int res, boolean supported) {
        this.value = i;
        this.titleRes = res;
        this.supported = supported;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public boolean isSupported() {
        return this.supported;
    }
}
