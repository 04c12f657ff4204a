// Stands in for an unidentified minified colour type: a linear RGB colour's channels, which the
// decompiled app.core.util.StreamLoaderFactory makes.
package color;

public final class LinearColor {
    public final double red;
    public final double green;
    public final double blue;

    public LinearColor(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
