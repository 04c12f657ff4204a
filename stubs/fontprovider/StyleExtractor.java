// Stands in for androidx.core's FontsContractCompat style extractor (TypefaceCompatBaseImpl.StyleExtractor, package-private),
// which the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements. Its import
// named a package fonts, which would hide the framework fonts that Robolectric loads from the class path's
// fonts/ folder, so it sits beside FontInfo.
package fontprovider;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
