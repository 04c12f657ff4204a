/*
 * Holds an image folder path and a map of image assets keyed by id. It also keeps an application
 * context when the callback is a View. Bitmaps are stored into map entries under a lock that all
 * instances share.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.asset.ImageAsset;

import java.util.Map;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Context context;

    public final String imageAssetsFolder;
    public final Map<String, ImageAsset> images;

    public ImageAssetManager(Drawable.Callback callback, String str, Map<String, ImageAsset> map) {
        // Appends a trailing slash, so "images" becomes "images/". A null or empty folder is
        // stored unchanged.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = str + '/';
        }
        this.imageAssetsFolder = str;
        this.images = map;
        // Any callback that is not a View leaves context null.
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }

    public final void setBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            // An id absent from the map makes get return null, and the call throws
            // NullPointerException.
            this.images.get(id).setBitmap(bitmap);
        }
    }
}
