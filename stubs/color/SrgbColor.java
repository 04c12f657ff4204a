// Stands in for an unidentified minified colour type: an sRGB colour's channels (0 to 1), which the
// decompiled app.core.util.StreamLoaderFactory linearizes.
package color;

public final class SrgbColor {
    public final double red;
    public final double green;
    public final double blue;

    public SrgbColor(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
