/*
 * Wallpaper provider for color gradients. When the pending wallpaper is a color source, it fills
 * in a missing color, passes both colors through the shared color processor and launches a
 * ColorAnimationJob on the main dispatcher. That job moves the animation from the current colors
 * to the new ones. It writes the previous and target fields and starts the lazily built animator,
 * whose updates also come back to this instance. The returned list holds the default wallpaper
 * item whenever the pending source is a color source, whatever the colors, and is empty otherwise.
 */
package wallpaper.source;

import kotlin.coroutines.EmptyCoroutineContext;

import app.backup.LabEvaluator;

import kotlin.Lazy;
import kotlin.LazyKt;

import collections.EmptyItems;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.provider.ServiceProvider;

import app.home.AppPreferences;
import home.ColorProcessor;
import app.home.WallpaperController;

import kotlinx.coroutines.CoroutineDispatcher;

import media.ColorSource;
import media.ImageItem;
import media.LoadOptions;

import palette.ColorState;

import kotlin.jvm.internal.Ref.IntRef;


import sources.AnimatedProvider;
import sources.WallpaperProvider;

import com.zaldatra.projengmenu.PTApplication;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class GradientWallpaperSource extends WallpaperProvider implements AnimatedProvider {
    public final Lazy defaultWallpaper;
    /**
     * Holds three three-element arrays for the start, end and output values, each allocated once
     * here in the constructor.
     */
    public final LabEvaluator hsvState;
    public final Lazy animator;
    public final Lazy fallbackWallpaper;
    public int previousStart;
    public int previousEnd;
    /**
     * Start and end begin at the same fixed value. previousStart, previousEnd, targetStart and
     * targetEnd stay zero until the first animation job runs.
     */
    public int startColor;
    public int endColor;
    public int targetStart;
    public int targetEnd;

    public GradientWallpaperSource() {
        Lazy wallpaper = LazyKt.lazy(new ServiceProvider(10));
        this.defaultWallpaper = wallpaper;
        this.startColor = -12303292;
        this.endColor = -12303292;
        Lazy fallback = LazyKt.lazy(new ServiceProvider(11));
        this.fallbackWallpaper = fallback;

        LabEvaluator lab = new LabEvaluator();
        double[] startLab = new double[3];
        lab.startLab = startLab;
        double[] endLab = new double[3];
        lab.endLab = endLab;
        double[] outLab = new double[3];
        lab.outLab = outLab;
        this.hsvState = lab;

        this.animator = LazyKt.lazy(new AnimatorFactory(0, this));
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
        return PTApplication.getInstance().resolveString(2132082842);
    }

    @Override
    public final String getId() {
        return "e77610c3-d495-4090-b387-fae3faafa718";
    }


    @Override
    public final List fetchItems(LoadOptions point) {
        WallpaperController.INSTANCE.getClass();
        LoadOptions wallpaper = WallpaperController.pendingWallpaper;

        if (wallpaper instanceof ColorSource) {
            int startColor = ((ColorSource) wallpaper).getStartColor();
            int endColor = ((ColorSource) wallpaper).getEndColor();

            IntRef startRef = new IntRef();
            startRef.element = startColor;
            IntRef endRef = new IntRef();
            endRef.element = endColor;

            // A zero color takes the other one, so start 0 with end E gives E for both. If both
            // are zero, no processing or animation happens and only the item list is returned.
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

                // Each compute call works on the processor's current input, so setInput comes
                // first. The start input is only set when start differs from the transformed end.
                // Otherwise no new input is set before the second compute.
                ColorProcessor.setInput(endRef.element);
                endTransformed = ColorProcessor.compute(800, 0);
                endRef.element = endTransformed;

                int startTransformed;

                if (startRef.element != endTransformed) {
                    startTransformed = startRef.element;
                    ColorProcessor.setInput(startTransformed);
                }

                startTransformed = ColorProcessor.compute(600, 0);
                startRef.element = startTransformed;

                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                ColorAnimationJob job = new ColorAnimationJob(this, startRef, endRef, null);

                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                // launch returns without waiting, so the job may run after fetchItems has already
                // returned its list.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);

                // After both colors are computed, the processor is either reset or given a zero
                // input, depending on the stored preference.
                boolean defaultEnabled = AppPreferences.defaultEnabled;
                if (defaultEnabled) {
                    ColorProcessor.reset();
                } else {
                    ColorProcessor.setInput(0);
                }
            }

            List flattened = CollectionsKt.listOf(
                    (ImageItem) defaultWallpaper.getValue()
            );
            return flattened;
        } else {
            return EmptyItems.INSTANCE;
        }
    }
}
