package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * What Glide delivers to a home card: the image and the palette taken from it (null when no
 * colours could be read). Glide makes it from a decoded bitmap or drawable through the
 * transcoders that {@link #register(Context)} adds, once, to Glide's registry.
 */
public final class PaletteImage {
    public final Drawable drawable;
    public final Palette palette;

    private static volatile boolean registered;

    public PaletteImage(Drawable drawable, Palette palette) {
        this.drawable = drawable;
        this.palette = palette;
    }

    /** Adds the Bitmap and Drawable transcoders to Glide; later calls do nothing. */
    public static void register(Context context) {
        if (registered) {
            return;
        }
        synchronized (PaletteImage.class) {
            if (registered) {
                return;
            }
            Glide glide = Glide.get(context);
            glide.getRegistry()
                    .register(Bitmap.class, PaletteImage.class, new BitmapTranscoder(context.getApplicationContext()))
                    .register(Drawable.class, PaletteImage.class, new DrawableTranscoder());
            registered = true;
        }
    }

    /** The palette of the bitmap, or null when it has none to give. */
    static Palette paletteOf(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        try {
            return Palette.from(bitmap).generate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The palette of a drawable: of its bitmap when it has one, otherwise of the drawable drawn at
     * a small size (vectors, animations: their first frame). Null for a drawable without size.
     */
    static Palette paletteOf(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return paletteOf(((BitmapDrawable) drawable).getBitmap());
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min(1f, 112f / Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setBounds(0, 0, w, h);
        copy.draw(new Canvas(bitmap));
        Palette palette = paletteOf(bitmap);
        bitmap.recycle();
        return palette;
    }

    private static final class BitmapTranscoder implements ResourceTranscoder<Bitmap, PaletteImage> {
        private final Context context;

        BitmapTranscoder(Context context) {
            this.context = context;
        }

        @Override
        public Resource<PaletteImage> transcode(Resource<Bitmap> toTranscode, Options options) {
            Bitmap bitmap = toTranscode.get();
            return new SimpleResource<>(new PaletteImage(new BitmapDrawable(context.getResources(), bitmap), paletteOf(bitmap)));
        }
    }

    private static final class DrawableTranscoder implements ResourceTranscoder<Drawable, PaletteImage> {
        @Override
        public Resource<PaletteImage> transcode(Resource<Drawable> toTranscode, Options options) {
            Drawable drawable = toTranscode.get();
            return new SimpleResource<>(new PaletteImage(drawable, paletteOf(drawable)));
        }
    }
}
