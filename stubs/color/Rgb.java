// Stands in for the linear RGB colour value of an unidentified Kotlin colour library (not served
// here) that app.core.util.AppHelper.convertColorSpace reads (red, green, blue).
package color;

public final class Rgb {
    public final double red;
    public final double green;
    public final double blue;

    public Rgb(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
