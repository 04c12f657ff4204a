package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.home.AppPreferences;
import media.DisplayMode;

/**
 * Fits a wallpaper image to the screen the way the background settings say, then blurs it by the
 * blur setting. DEFAULT crops it to fill the output, FIT_CENTER shows it whole on black, BLUR
 * shows it whole over a blurred, cropped copy of itself. An image of the wrong format (portrait,
 * or narrower than the minimum accepted width) uses the wrong-format display mode instead, unless
 * the display mode is FIT_CENTER. With {@code fullScreen} false (a preview) the image keeps its
 * own size and only the blur applies. The settings are read for each image; callers put the
 * settings that change the result into the request signature.
 */
public final class ImageTransformation extends BitmapTransformation {
    private static final String ID = "transform.ImageTransformation";

    public final boolean fullScreen;

    public ImageTransformation(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = toTransform;
        if (fullScreen) {
            DisplayMode mode = (DisplayMode) AppPreferences.backgroundDisplayMode.get();
            int minWidth = ((Number) AppPreferences.backgroundMinAcceptedWidth.get()).intValue();
            boolean wrongFormat = toTransform.getHeight() > toTransform.getWidth() || toTransform.getWidth() < minWidth;
            if (mode != DisplayMode.FIT_CENTER && wrongFormat) {
                mode = (DisplayMode) AppPreferences.backgroundWrongFormatDisplayMode.get();
            }
            if (mode == DisplayMode.FIT_CENTER) {
                result = fitOnCanvas(pool, toTransform, null, outWidth, outHeight);
            } else if (mode == DisplayMode.BLUR) {
                Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
                Bitmap background = blur(pool, cropped, 16);
                result = fitOnCanvas(pool, toTransform, background, outWidth, outHeight);
                if (cropped != toTransform) {
                    pool.put(cropped);
                }
                pool.put(background);
            } else {
                result = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            }
        }
        int radius = ((Number) AppPreferences.backgroundAdjustBlur.get()).intValue();
        if (radius > 0) {
            Bitmap blurred = blur(pool, result, radius);
            if (result != toTransform) {
                pool.put(result);
            }
            result = blurred;
        }
        return result;
    }

    /** The image scaled to fit inside the output and centred, over the background or black. */
    private static Bitmap fitOnCanvas(BitmapPool pool, Bitmap image, Bitmap background, int width, int height) {
        Bitmap out = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        if (background != null) {
            canvas.drawBitmap(background, null, new Rect(0, 0, width, height), paint);
        } else {
            canvas.drawColor(Color.BLACK);
        }
        float scale = Math.min(width / (float) image.getWidth(), height / (float) image.getHeight());
        float w = image.getWidth() * scale;
        float h = image.getHeight() * scale;
        RectF target = new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
        canvas.drawBitmap(image, null, target, paint);
        canvas.setBitmap(null);
        return out;
    }

    /**
     * A blur of the given radius (1 to 16): the image is shrunk by a factor that grows with the
     * radius and drawn back at full size with bilinear filtering.
     */
    private static Bitmap blur(BitmapPool pool, Bitmap source, int radius) {
        int factor = 1 + Math.min(16, radius) * 2;
        int smallWidth = Math.max(1, source.getWidth() / factor);
        int smallHeight = Math.max(1, source.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(source, smallWidth, smallHeight, true);
        Bitmap out = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(small, null, new Rect(0, 0, source.getWidth(), source.getHeight()),
                new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        canvas.setBitmap(null);
        small.recycle();
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageTransformation && ((ImageTransformation) other).fullScreen == fullScreen;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + (fullScreen ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + fullScreen).getBytes(StandardCharsets.UTF_8));
    }
}
