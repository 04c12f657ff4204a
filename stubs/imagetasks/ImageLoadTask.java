// Stands in for imagetasks.ImageLoadTask, an image-load task of a library that R8 merged into the app
// and that could not be identified. Only what ObjectFactory kind 12 (its delayed-start check) reads is
// here: the finished/running flags, the time waited so far, the holder of the target view, and load().
package imagetasks;

import android.view.View;

/** One image load for one view; the loading work itself is given as a Runnable. */
public class ImageLoadTask {

    /** Holds the view the image is loaded for. */
    public static final class ImageHolder {
        public final View view;

        public ImageHolder(View view) {
            this.view = view;
        }
    }

    public final ImageHolder imageHolder;
    private final Runnable loader;
    /** True once a load has completed. */
    public boolean finished;
    /** True while load() runs. */
    public boolean running;
    /** How long the task has waited so far, in milliseconds; kept up to date by its owner. */
    public long elapsedMillis;

    public ImageLoadTask(View view, Runnable loader) {
        this.imageHolder = new ImageHolder(view);
        this.loader = loader;
    }

    /** Runs the load; the task counts as finished once it returns normally. */
    public void load() {
        running = true;
        try {
            loader.run();
            finished = true;
        } finally {
            running = false;
        }
    }
}
