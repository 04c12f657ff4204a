// Stands in for Lottie's LottieImageAsset under the name the decompiled app.image.ImageAssetManager
// imports; it is the served com.airbnb.lottie.LottieImageAsset.
package app.asset;

import com.airbnb.lottie.LottieImageAsset;

public class ImageAsset extends LottieImageAsset {
    public ImageAsset(int width, int height, String id, String fileName, String dirName) {
        super(width, height, id, fileName, dirName);
    }
}
