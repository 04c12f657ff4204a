/*
 * Receiver for a wallpaper ImageItem; kind-1 TaskConsumer instances deliver to it.
 */
package app.home;

import media.ImageItem;

public interface ResultCallback {
    void onResult(ImageItem item);
}
