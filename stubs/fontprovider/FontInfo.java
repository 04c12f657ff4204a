// Stands in for androidx.core's FontsContractCompat.FontInfo in the form the decompiled
// app.core.util.StreamLoaderFactory reads it: the font's weight and whether it is italic.
package fontprovider;

public final class FontInfo {
    public final int weight;
    public final boolean italic;

    public FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
