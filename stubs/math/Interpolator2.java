// Stands in for a float helper that R8 merged under math.Interpolator2: interpolate(a, b, t, c) is
// (a - b) * t + c, e.g. a row's alpha from its unselected alpha c = b up to a = 1 as its select level t grows.
package math;

public final class Interpolator2 {
    private Interpolator2() {
    }

    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
