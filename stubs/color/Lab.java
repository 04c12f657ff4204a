// Stands in for the Lab (Oklab) colour value of an unidentified Kotlin colour library (not served
// here) that R8 merged into app.core.util.AppHelper: convertColorSpace builds one, lmsCubeL/M/S read
// its three components.
package color;

public final class Lab {
    public final double lightness;
    public final double greenRed;
    public final double blueYellow;

    public Lab(double lightness, double greenRed, double blueYellow) {
        this.lightness = lightness;
        this.greenRed = greenRed;
        this.blueYellow = blueYellow;
    }
}
