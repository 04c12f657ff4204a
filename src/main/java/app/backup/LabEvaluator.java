/*
 * Animator evaluator for colors. Both endpoint colors are turned into L*a*b* in the instance's
 * arrays, and each channel is blended linearly. The blended L*a*b* is converted to CIE XYZ by hand
 * and then to a color int. The three Lab arrays are overwritten on every call and shared by all
 * calls on one instance.
 */
package app.backup;

import android.animation.TypeEvaluator;

// Interpolates two colors in L*a*b* space and converts the result back through XYZ
public final class LabEvaluator implements TypeEvaluator {
    public double[] startLab;
    public double[] endLab;
    public double[] outLab;
    // Per-thread scratch array for the XYZ result (ColorUtils keeps its own one private)
    private static final ThreadLocal XYZ_TEMP = new ThreadLocal();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Number) startValue).intValue();
        int endColor = ((Number) endValue).intValue();
        double[] start = this.startLab;
        androidx.core.graphics.ColorUtils.colorToLAB(startColor, start);
        double[] end = this.endLab;
        androidx.core.graphics.ColorUtils.colorToLAB(endColor, end);
        double startL = start[0];
        double deltaL = end[0] - startL;
        double t = fraction;
        // Linear blend: L* from 20 to 80 at fraction 0.25 gives 20 + 60 * 0.25 = 35; a* and b* use
        // the same formula.
        double lightness = deltaL * t + startL;
        double[] out = this.outLab;
        out[0] = lightness;
        double startA = start[1];
        double labA = out[1] = (end[1] - startA) * t + startA;
        double startB = start[2];
        double labB = out[2] = (end[2] - startB) * t + startB;
        ThreadLocal threadLocal = XYZ_TEMP;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        double fy = (lightness + 16.0) / 116.0;
        double fx = labA / 500.0 + fy;
        double fz = fy - labB / 200.0;
        double xPow = Math.pow(fx, 3.0);
        // Cubes above 0.008856 are used directly, and smaller ones take the linear segment. The L*
        // cutoff on the next line is 903.3 * 0.008856 = 7.9996248, the same test in L* terms.
        double x = !(xPow > 0.008856) ? (fx * 116.0 - 16.0) / 903.3 : xPow;
        double y = lightness > 7.9996247999999985 ? Math.pow(fy, 3.0) : lightness / 903.3;
        double zPow = Math.pow(fz, 3.0);
        double z = !(zPow > 0.008856) ? (fz * 116.0 - 16.0) / 903.3 : zPow;
        // scaled by the D65 reference white
        return androidx.core.graphics.ColorUtils.XYZToColor(xyz[0] = x * 95.047, xyz[1] = y * 100.0, xyz[2] = z * 108.883);
    }
}
