// Stands in for appcompat's TwilightManager.TwilightState (package-private in the served appcompat
// 1.6.1), under the name the decompiled androidx.leanback.widget.V builds; it starts with nothing known.
package twilight;

public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
