// Stands in for Glide's BitmapPool under the name the decompiled app.core.util.StreamLoaderFactory imports:
// it is the served interface.
package bitmappool;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
