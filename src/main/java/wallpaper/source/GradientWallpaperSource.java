package wallpaper.source;

import app.AppCompanion;

import app.backup.LabEvaluator;

import base.Lazies;
import base.LazyValue;

import collections.EmptyItems;

import coroutines.CoroutineDelay;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import app.provider.ServiceProvider;

import app.home.AppPreferences;
import home.ColorProcessor;
import app.home.WallpaperController;

import mainthread.MainDispatcher;

import media.ColorSource;
import media.ImageItem;
import media.LoadOptions;

import palette.ColorState;

import runtime.IntRef;

import scheduling.Dispatcher;

import sources.AnimatedProvider;
import sources.WallpaperProvider;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.PTApplication;

import java.util.List;

/**
 * startColor and endColor are the colors shown now. previous* and target* are the ends of the
 * running transition.
 */
public final class GradientWallpaperSource extends WallpaperProvider implements AnimatedProvider {
    public final LazyValue defaultWallpaper;
    public final LabEvaluator hsvState;
    public final LazyValue animator;
    public final LazyValue fallbackWallpaper;
    public int previousStart;
    public int previousEnd;
    public int startColor;
    public int endColor;
    public int targetStart;
    public int targetEnd;

    public GradientWallpaperSource() {
        LazyValue wallpaper = Lazies.of(new ServiceProvider(10));
        this.defaultWallpaper = wallpaper;
        // Both ends start equal, so the first gradient is flat.
        this.startColor = -12303292;
        this.endColor = -12303292;
        LazyValue fallback = Lazies.of(new ServiceProvider(11));
        this.fallbackWallpaper = fallback;

        // Three-component buffers for start, end and output, allocated once and reused.
        LabEvaluator lab = new LabEvaluator();
        double[] startLab = new double[3];
        lab.startLab = startLab;
        double[] endLab = new double[3];
        lab.endLab = endLab;
        double[] outLab = new double[3];
        lab.outLab = outLab;
        this.hsvState = lab;

        this.animator = Lazies.of(new AnimatorFactory(0, this));
    }

    @Override
    public final int getMaxAge() {
        return 4;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final String getTitle() {
        PTApplication.Companion.getClass();
        return AppCompanion.getInstance().resolveString(2132082842);
    }

    @Override
    public final String getId() {
        return "e77610c3-d495-4090-b387-fae3faafa718";
    }


    @Override
    public final List fetchItems(LoadOptions point) {
        WallpaperController.INSTANCE.getClass();
        LoadOptions wallpaper = WallpaperController.pendingWallpaper;

        // Only a ColorSource pending wallpaper yields an item.
        if (wallpaper instanceof ColorSource) {
            int startColor = ((ColorSource) wallpaper).getStartColor();
            int endColor = ((ColorSource) wallpaper).getEndColor();

            IntRef startRef = new IntRef();
            startRef.element = startColor;
            IntRef endRef = new IntRef();
            endRef.element = endColor;

            // Zero means unset: a missing start copies the original end, then a missing end copies
            // the start. If both are zero, no animation starts, but the item is still returned.
            if (startRef.element
                    == 0) {
                startRef.element = endColor;
            }
            if (endRef.element
                    == 0) {
                endRef.element = startRef.element;
            }

            if (startRef.element
                    != 0) {
                ColorState processor = ColorProcessor.processor;

                int endTransformed;

                // The end color becomes the 800 shade of its input and the start the 600 shade.
                ColorProcessor.setInput(endRef.element);
                endTransformed = ColorProcessor.compute(800, 0);
                endRef.element = endTransformed;

                int startTransformed;

                // When the start already equals the transformed end, the input is not reset, so
                // the start shade is computed from the end color.
                if (startRef.element != endTransformed) {
                    startTransformed = startRef.element;
                    ColorProcessor.setInput(startTransformed);
                }

                startTransformed = ColorProcessor.compute(600, 0);
                startRef.element = startTransformed;

                Dispatcher dispatcher = Dispatchers.defaultDispatcher;
                ColorAnimationJob job = new ColorAnimationJob(this, startRef, endRef, null);

                // The transition runs on the main dispatcher.
                CoroutineScope scope = CoroutineDelay.createScope(MainDispatcher.dispatcher);
                CoroutineDelay.launch(scope, null, job, 3);

                // Leaves the shared processor either reset or with input 0, depending on the
                // preference.
                boolean defaultEnabled = AppPreferences.defaultEnabled;
                if (defaultEnabled) {
                    ColorProcessor.reset();
                } else {
                    ColorProcessor.setInput(0);
                }
            }

            // Always the lazily created default item, even when no animation started.
            List flattened = x2_2.Z(
                    (ImageItem) defaultWallpaper.getValue()
            );
            return flattened;
        } else {
            return EmptyItems.INSTANCE;
        }
    }
}
