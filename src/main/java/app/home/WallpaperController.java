/*
 * Shows and rotates the activity background. It keeps a registry of wallpaper sources, made of
 * built-in sources plus services found through a plugin intent. It takes items from the selected
 * source and shows each one as a still or animated drawable through the leanback
 * BackgroundManager, or as video through a media3 ExoPlayer drawn on a SurfaceView. All state is
 * static on one shared instance, which also observes the host activity's lifecycle: start shows
 * the remembered item or requests one, resume and pause restart or halt playback and rotation, and
 * stop and destroy cancel jobs and release the player and views. Loading and rotation run as
 * coroutines on the main dispatcher, and the previous job is cancelled before a new one is stored.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;

import app.backup.MediaUtils;
import app.ui2.WeakReferenceDelegate;
import app.core.util.AppHelper;
import event.DefaultRefreshReason;
import app.premium.PremiumState;
import media.ColorSource;
import media.ImageItem;
import media.ImageType;
import model.RefreshReason;
import provider.PluginProvider;
import provider.Provider;
import providers.ItemFilter;
import sources.WallpaperProvider;
import transform.ImageTransformation;
import wallpaper.ItemListener;
import wallpaper.source.RedditWallpaperSource;
import wallpaper.source.GradientWallpaperSource;
import wallpaper.source.LocalWallpaperSource;
import wallpaper.source.PosterArtSource;
import wallpaper.source.PresetSource;
import wallpaper.source.SavedWallpaperSource;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BackgroundManager;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.palette.graphics.Palette;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.utils.PTUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Singleton lifecycle observer whose static fields hold all the state. The activity, background
 * manager, image request builder, player and surface view sit in weak delegates, read and written
 * through the property array.
 */
public final class WallpaperController implements DefaultLifecycleObserver, ResultCallback {

    /**
     * Handles of the running load and rotation coroutines. Each launcher cancels the previous job
     * before storing a new one, and onPause and onStop cancel both.
     */
    public static Job loadJob;
    public static Job rotateJob;
    /**
     * Item last chosen for display. showWallpaper sets it even while paused so onStart can show it
     * again, and changeProvider clears it to force a fresh load.
     */
    public static ImageItem currentWallpaper;
    /**
     * Compared with the current time in onResume to shorten the next rotation delay by the time
     * already spent paused.
     */
    public static long lastPauseTime;
    public static ItemListener pendingWallpaper;
    public static long nextUpdateTime;
    public static String lastWallpaperUri;
    public static boolean updatesDisabled;
    /**
     * While set, a refresh whose reason code is 1 is ignored if the ignore-during-video setting is
     * on; releasePlayer clears it.
     */
    public static boolean skipNextRefresh;
    /**
     * Set true on every releasePlayer call and false just before a video item is prepared.
     */
    public static boolean playerReleased;
    public static int frameCount;
    /**
     * Property handles for the weak delegates, in this order: 0 activity, 1 background manager, 2
     * image request builder, 3 player, 4 surface view. Every get and set uses the matching index.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final WallpaperController INSTANCE;
    public static final WeakReferenceDelegate weakActivity$delegate;
    public static final WeakReferenceDelegate weakBackgroundManager$delegate;
    public static final WeakReferenceDelegate weakRequestBuilder$delegate;
    /**
     * Receivers notified after a drawable is set, in insertion order. It holds the singleton from
     * the start, plus each started activity that implements ResultCallback until that activity
     * stops.
     */
    public static final LinkedHashSet observers;
    /**
     * Provider map built on first access (ensureLoaded forces this); refreshProviders edits it in
     * place.
     */
    public static final Lazy providers$delegate;
    public static boolean firstLoad;
    /**
     * Starts true, so nothing is drawn before the first onStart or onResume; while it is set,
     * showWallpaper only records the item.
     */
    public static boolean isPaused;
    public static List wallpapers;
    /**
     * Source ids that stay selectable while the premium check reports locked. The first one is
     * also the fallback used by getCurrentProvider and getProvider.
     */
    public static final String[] builtInProviderIds;
    public static final WeakReferenceDelegate exoPlayer$delegate;
    public static final WeakReferenceDelegate exoView$delegate;
    /**
     * The item list ItemsLoader shares among the loads, when it was stored and the key of the
     * provider it came from.
     */
    public static List providers = Collections.emptyList();
    public static long providersTimestamp;
    public static String cachedProviderId;

    static {
        MutablePropertyReference1Impl activityProperty = new MutablePropertyReference1Impl(WallpaperController.class, "weakActivity", "getWeakActivity()Landroidx/fragment/app/FragmentActivity;", 0);
        Reflection.mutableProperty1(activityProperty);
        $$delegatedProperties = new KProperty[]{activityProperty,
                new MutablePropertyReference1Impl(WallpaperController.class, "weakBackgroundManager",
                "getWeakBackgroundManager()Landroidx/leanback/app/BackgroundManager;", 0),
                new MutablePropertyReference1Impl(WallpaperController.class, "weakRequestBuilder",
                "getWeakRequestBuilder()Lcom/bumptech/glide/RequestBuilder;", 0),
                new MutablePropertyReference1Impl(WallpaperController.class, "exoPlayer", "getExoPlayer()Landroidx/media3/exoplayer/ExoPlayer;", 0),
                new MutablePropertyReference1Impl(WallpaperController.class, "exoView", "getExoView()Landroid/view/SurfaceView;", 0)};
        INSTANCE = new WallpaperController();
        weakActivity$delegate = new WeakReferenceDelegate();
        weakBackgroundManager$delegate = new WeakReferenceDelegate();
        weakRequestBuilder$delegate = new WeakReferenceDelegate();
        observers = new LinkedHashSet<>();
        providers$delegate = LazyKt.lazy(new SettingsValueSupplier(5));
        firstLoad = true;
        isPaused = true;
        wallpapers = CollectionsKt.emptyList();
        // The singleton is the first member of observers, so each notification from
        // setBackgroundDrawable reaches it as well as any started activity.
        observers.add(INSTANCE);
        builtInProviderIds = new String[]{"773b5948-b4d1-49c5-b994-999210bc8877", "326618d8-3242-4322-a1b1-9e60e5d3dfc3",
                "e77610c3-d495-4090-b387-fae3faafa718", "eea7a685-d68f-4fb5-b46e-b4897af5413f"};
        exoPlayer$delegate = new WeakReferenceDelegate();
        exoView$delegate = new WeakReferenceDelegate();
    }

    /**
     * Stops the video without releasing it, then requests a new wallpaper and restarts rotation;
     * showWallpaper calls this when a video fails to start.
     */
    public static void resetAndRefresh(WallpaperController controller)
    {
        controller.releasePlayer(true, false);
    }

    /**
     * Palette reads the bitmap's pixels, so hardware-backed or recycled bitmaps are skipped. A
     * drawable that is not a BitmapDrawable leaves the accent colours unchanged, while a null
     * drawable or a false AppPreferences.defaultEnabled resets them.
     */
    public static void extractPalette(Drawable drawable) {
        if (drawable != null && AppPreferences.defaultEnabled) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                if (bitmap.getConfig() != Bitmap.Config.HARDWARE && !bitmap.isRecycled()) {
                    Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                    Palette.Builder paletteBuilder = new Palette.Builder(bitmap2);
                    // Generation runs in the background and hands its result to
                    // AccentColors.update when done.
                    paletteBuilder.generate(AccentColors::update);
                }
            }
            return;
        }
        AccentColors.reset();
    }

    /**
     * Reads the selected id from backgroundSource2. For example, a plugin id while the check
     * reports locked resolves to the first built-in id, and an id missing from the map falls back
     * again inside getProvider.
     */
    public static Provider getCurrentProvider() {
        String providerId = (String) AppPreferences.backgroundSource2.get();
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        // Non built-in providers fall back to the default one while the feature is locked
        if (!ArraysKt.contains(builtInProviderIds, providerId) && PremiumState.isLocked(PTApplication.Companion)) {
            providerId = "773b5948-b4d1-49c5-b994-999210bc8877";
        }
        return getProvider(providerId);
    }

    /**
     * An unknown key falls back to the first built-in id. If that entry is missing too, the null
     * check throws, so the map must always hold it.
     */
    public static Provider getProvider(String str) {
        Provider provider = (Provider) getProviders().get(str);
        if (provider == null) {
            Object fallback = getProviders().get("773b5948-b4d1-49c5-b994-999210bc8877");
            Intrinsics.checkNotNull(fallback);
            provider = (Provider) fallback;
        }
        return provider;
    }

    /**
     * Copies the map without its WallpaperProvider instances, keeping insertion order, and returns
     * the values of that copy.
     */
    public static Collection<Provider> getVisibleProviders() {
        Map providers = getProviders();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            if (!(((Provider) entry.getValue()) instanceof WallpaperProvider)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap.values();
    }

    public static Map getProviders() {
        return (Map) providers$delegate.getValue();
    }

    /**
     * Key that changes whenever the backgroundCachekeySource setting changes: id "p" with setting
     * value 3 gives "p3".
     */
    public static String getProviderKey(ItemFilter provider) {
        return provider.getId() + AppPreferences.backgroundCachekeySource.get();
    }

    /**
     * When the update delay setting is 0 or negative, nothing happens and any running rotation job
     * is left in place. Otherwise the previous job is cancelled and a RotateWallpaperJob is
     * launched with the first delay and the repeat interval, both in milliseconds as onResume
     * computes them.
     */
    public static void scheduleRotation(long delay) {
        long interval = ((Number) AppPreferences.backgroundUpdateDelay.get()).intValue();
        if (interval > 0L) {
            Job job = rotateJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            rotateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RotateWallpaperJob(delay, interval).run(continuation));
        }
    }

    /**
     * Built-in sources come first, then one PluginProvider per service answering the plugin
     * intent, each keyed by getId in that order. A later provider whose id is already present
     * replaces the earlier value but keeps the first position, since a LinkedHashMap keeps
     * insertion order when a key is put again.
     */
    public static LinkedHashMap loadProvidersFromPackages() {
        PTApplication.Companion.getClass();
        PackageManager packageManager = AppHelper.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        List<ResolveInfo> services = packageManager.queryIntentServices(new Intent("tv.projectivy.plugin.WALLPAPER_PROVIDER"),
                192);
        Intrinsics.checkNotNullExpressionValue(services, "queryIntentServices(...)");
        Sequence builtInSources = CollectionsKt.asSequence((Iterable) CollectionsKt.listOf(new Provider[]{new PresetSource(0), new GradientWallpaperSource(),
                new LocalWallpaperSource(), new PosterArtSource(0), new PosterArtSource(1), new PresetSource(1),
                new RedditWallpaperSource(), new SavedWallpaperSource()}));
        Iterable<ResolveInfo> iterable = (Iterable) services;
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList pluginProviders = new ArrayList<>(capacity);
        // Every resolved service yields a provider, even one that is disabled or has no service
        // info; a disabled plugin is marked only by its empty uuid.
        for (ResolveInfo info : iterable) {
            Intrinsics.checkNotNull(info);
            PluginProvider plugin = new PluginProvider();
            plugin.uuid = "";
            plugin.name = "";
            plugin.updateMode = 1;
            plugin.settingsActivity = "";
            plugin.packageName = "";
            ServiceInfo serviceInfo = info.serviceInfo;
            // With no service info, the defaults set just above remain.
            if (serviceInfo != null) {
                plugin.packageName = serviceInfo.packageName;
                Intrinsics.checkNotNullParameter(serviceInfo.applicationInfo, "<set-?>");
                // A service without metadata reads every key from an empty bundle, so it gets the
                // defaults and apiVersion 0, which disables it below.
                BaseBundle metaData = info.serviceInfo.metaData != null ? info.serviceInfo.metaData : new Bundle();
                String uuid = metaData.getString("uuid", "");
                Intrinsics.checkNotNullParameter(uuid, "<set-?>");
                plugin.uuid = uuid;
                // The display name is a fixed prefix followed by the plugin's own name.
                String name = "\ud83d\udd0c " + metaData.getString("name", "");
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                plugin.name = name;
                plugin.updateMode = metaData.getInt("updateMode", 1);
                String settingsActivity = metaData.getString("settingsActivity", "");
                Intrinsics.checkNotNullParameter(settingsActivity, "<set-?>");
                plugin.settingsActivity = settingsActivity;
                // Cache duration defaults to 3600000 ms, one hour, when the key is absent.
                plugin.cacheDurationMillis = metaData.getInt("itemsCacheDurationMillis", 3600000);
                // Plugins with an unsupported API version, a malformed uuid or a blocked uuid are disabled
                if (metaData.getInt("apiVersion", 0) != 1) {
                    Timber.Forest tree = Timber.Forest;
                    Object[] args = {1};
                    tree.getClass();
                    Timber.w("Wallpaper plugin skipped: it does not use plugin API version %d", args);
                    plugin.uuid = "";
                }
                // Each check only empties the uuid, and the checks run in sequence. So a plugin
                // rejected for its API version also gets the malformed warning: with apiVersion 2
                // the uuid becomes empty, its length is 0 rather than 36, and both warnings are
                // logged.
                if (plugin.uuid.length() != 36) {
                    plugin.uuid = "";
                    Timber.Forest tree = Timber.Forest;
                    Object[] args = {plugin.name};
                    tree.getClass();
                    Timber.w("Wallpaper plugin %s skipped: its uuid is malformed", args);
                }
                // The blocklist is tested with the uuid as it stands after the two earlier checks.
                if (MainActivity.pluginsBlacklist.contains(plugin.uuid)) {
                    plugin.uuid = "";
                    Timber.Forest tree = Timber.Forest;
                    Object[] args = {plugin.name};
                    tree.getClass();
                    Timber.w("Wallpaper plugin %s skipped: it is blocked", args);
                }
            }
            pluginProviders.add(plugin);
        }
        // Joins the built-in and plugin sequences and drops nulls before keying them by id.
        Sequence allProviders = SequencesKt.sequenceOf(new Sequence[]{builtInSources, CollectionsKt.asSequence(pluginProviders)});
        Sequence flattened = SequencesKt.flatten(allProviders);
        Sequence filtered = SequencesKt.filterNotNull(flattened);
        Map map = new LinkedHashMap<>();
        java.util.Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            Provider provider = (Provider) iterator.next();
            Pair pair = TuplesKt.to(provider.getId(), provider);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return new LinkedHashMap(map);
    }

    /**
     * Only the newest load runs: the previous job is cancelled before a RefreshJob for this reason
     * is launched on the main thread.
     */
    public static void loadWallpaperAsync(RefreshReason reason) {
        Job job = loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshJob(reason).run(continuation));
    }

    /**
     * Gate for every refresh. It stops while updatesDisabled is set, or for reason code 1 while
     * both skipNextRefresh and the ignore-during-video setting are on. Otherwise the selected
     * provider's shouldUpdate decides whether a load starts.
     */
    public static void requestWallpaper(RefreshReason reason) {
        if (updatesDisabled) return;
        if (skipNextRefresh && reason.getCode() == 1
                && (Boolean) AppPreferences.backgroundIgnoreUpdateOnVideoPlaying.get()) return;
        if (getCurrentProvider().shouldUpdate(reason)) {
            loadWallpaperAsync(reason);
        }
    }

    /**
     * Cancels the current provider's work before the map changes. Keys missing from the new scan
     * are then removed and every scanned entry is put, so providers of removed packages disappear
     * and the rest are replaced by new instances. For example, old keys {a, b, c} and a scan of
     * {a, c, d} remove b, replace a and c, and add d.
     */
    public static void refreshProviders() {
        getCurrentProvider().cancel();

        LinkedHashMap loadedProviders = loadProvidersFromPackages();

        for (String obsoleteKey : (Set<String>) SetsKt.minus(getProviders().keySet(), (Iterable) loadedProviders.keySet())) {
            INSTANCE.getClass();
            getProviders().remove(obsoleteKey);
        }

        getProviders().putAll(loadedProviders);
    }

    /**
     * The selected wallpaper source changed: the wallpaper on screen is dropped and one is loaded
     * from the source now selected.
     */
    public static void changeProvider() {
        // Clearing it means updateItems has no current uri to exclude, so any item from the new
        // source may be picked.
        currentWallpaper = null;
        loadWallpaperAsync(DefaultRefreshReason.INSTANCE);
    }

    /** The same as {@link #getProvider(String)}. */
    public static Provider getProviderById(String id) {
        return getProvider(id);
    }

    /** The same as {@link #getProviders()}. */
    public static Map getProviderMap() {
        return getProviders();
    }

    /** Builds the provider map now if it is not built yet. */
    public static void ensureLoaded() {
        getProviders();
    }

    /** A card was focused: its colours go to the providers that follow the focused card. */
    public static void updateDynamicColors(ColorSource colors) {
        // The colour source is passed as the refresh reason, so it goes through the same gate as
        // any other refresh.
        requestWallpaper(colors);
    }

    /**
     * isPaused is cleared before the owner check. Only the tracked activity, or any owner when
     * none is tracked, restarts rotation and playback.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        isPaused = false;
        if (getActivity() != null && !Intrinsics.areEqual(getActivity(), owner)) return;

        long elapsed = System.currentTimeMillis() - lastPauseTime;
        long remaining = ((Number) AppPreferences.backgroundUpdateDelay.get()).intValue() - elapsed;
        // Waits only for the rest of the delay. With a 60000 ms delay and a pause 20000 ms ago, it
        // waits 40000 ms; any result under 5000 ms, negative included, is raised to 5000.
        scheduleRotation(remaining < 5000L ? 5000L : remaining);

        ImageItem currentItem = currentWallpaper;
        ImageType imageType = currentItem != null ? currentItem.getType() : null;
        if (imageType != null) {
            // The switch map turns the type ordinal into case numbers. Case 4 casts the shown
            // drawable straight to LottieDrawable, so for that type the manager must hold one.
            switch (ContentTypeSwitchMap.$SwitchMap$model$ImageType[imageType.ordinal()]) {
                case 1:
                    ExoPlayer exoPlayer1 = getExoPlayer();
                    if (exoPlayer1 != null) {
                        ExoPlayer player = exoPlayer1;
                        player.setPlayWhenReady(true);
                        return;
                    }
                    return;
                case 2:
                case 3:
                    BackgroundManager backgroundManager1 = getBackgroundManager();
                    Drawable drawable = backgroundManager1 != null ? backgroundManager1.getDrawable() : null;
                    Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
                    if (animatable != null) {
                        animatable.start();
                        return;
                    }
                    return;
                case 4:
                    BackgroundManager backgroundManager2 = getBackgroundManager();
                    LottieDrawable animation = (LottieDrawable) (backgroundManager2 != null ? backgroundManager2.getDrawable() : null);
                    if (animation != null) {
                        animation.resumeAnimation();
                        return;
                    }
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Only FragmentActivity owners are tracked, and the last one created replaces any earlier
     * reference.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The activity whose lifecycle drives the wallpaper; onDestroy clears it.
        if (owner instanceof FragmentActivity) weakActivity$delegate.setValue($$delegatedProperties[0], owner);
    }

    /**
     * Built from four adjustment settings on every call, so a changed setting applies to the next
     * drawable shown.
     */
    public final ColorMatrixColorFilter createColorFilter() {
        return MediaUtils.createColorFilter(((Number) AppPreferences.backgroundAdjustBrightness.get()).intValue(), ((Number) AppPreferences.backgroundAdjustContrast.get()).intValue(), ((Number) AppPreferences.backgroundAdjustSaturation.get()).intValue(), ((Number) AppPreferences.backgroundAdjustHue.get()).intValue());
    }

    /**
     * Finds or creates the manager for the tracked activity on first need and attaches it to the
     * window once. It returns null when no activity is tracked or setup throws. Auto-release on
     * stop is turned off so the background survives onStop; onDestroy releases it instead.
     */
    public final BackgroundManager ensureBackgroundManager() {
        if (getBackgroundManager() == null) {
            try {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return null;
                }
                // The manager kept by the activity's background fragment, or a new one.
                BackgroundManager backgroundManager = BackgroundManager.getInstance(activity);
                if (!backgroundManager.isAttached()) {
                    backgroundManager.attach(activity.getWindow());
                }
                backgroundManager.setAutoReleaseOnStop(false);

                INSTANCE.getClass();
                KProperty property = $$delegatedProperties[1];
                weakBackgroundManager$delegate.setValue(property, backgroundManager);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        return getBackgroundManager();
    }

    /**
     * The item must be non-null; the value persisted is currentWallpaper.
     */
    @Override
    public final void onResult(ImageItem imageItem) {
        Intrinsics.checkNotNullParameter(imageItem, "wallpaper");
        AppPreferences.INSTANCE.saveLastBackground(currentWallpaper);
    }

    /**
     * Any owner marks the controller paused. Only the tracked activity, or any owner when none is
     * tracked, cancels rotation, the pending load and provider work, and pauses the current media.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        isPaused = true;
        if (getActivity() != null && !Intrinsics.areEqual(getActivity(), owner)) return;

        Job job = rotateJob;
        if (job != null) job.cancel((java.util.concurrent.CancellationException) null);

        Job pendingLoad = loadJob;
        if (pendingLoad != null) pendingLoad.cancel((java.util.concurrent.CancellationException) null);

        getCurrentProvider().cancel();

        ImageItem currentItem = currentWallpaper;
        ImageType imageType = currentItem != null ? currentItem.getType() : null;
        if (imageType != null) {
            switch (ContentTypeSwitchMap.$SwitchMap$model$ImageType[imageType.ordinal()]) {
                case 1:
                    ExoPlayer exoPlayer = getExoPlayer();
                    if (exoPlayer != null) {
                        ExoPlayer player = exoPlayer;
                        player.setPlayWhenReady(false);
                        return;
                    }
                    return;
                case 2:
                case 3:
                    BackgroundManager backgroundManager1 = getBackgroundManager();
                    Drawable drawable = backgroundManager1 != null ? backgroundManager1.getDrawable() : null;
                    Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
                    if (animatable != null) {
                        animatable.stop();
                        return;
                    }
                    return;
                case 4:
                    BackgroundManager backgroundManager2 = getBackgroundManager();
                    LottieDrawable bannerAnimator = (LottieDrawable) (backgroundManager2 != null ? backgroundManager2.getDrawable() : null);
                    if (bannerAnimator != null) {
                        bannerAnimator.pauseAnimation();
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * Null until showWallpaper builds a player, and again after releasePlayer with immediate set.
     */
    public final ExoPlayer getExoPlayer() {
        return (ExoPlayer) exoPlayer$delegate.getValue($$delegatedProperties[3], this);
    }

    public final SurfaceView getExoView() {
        return (SurfaceView) exoView$delegate.getValue($$delegatedProperties[4], this);
    }

    /**
     * Only the tracked activity, or any owner when none is tracked, tears down. The order is: drop
     * the request builder and activity, cancel provider work, release and drop the background
     * manager, release the player and hide its surface, drop the surface reference, then persist
     * the current item.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (getActivity() != null && !Intrinsics.areEqual(getActivity(), owner)) return;

        KProperty[] properties = $$delegatedProperties;
        KProperty requestBuilderProp = properties[2];
        weakRequestBuilder$delegate.setValue(requestBuilderProp, null);

        KProperty activityProp = properties[0];
        weakActivity$delegate.setValue(activityProp, null);

        getCurrentProvider().cancel();

        BackgroundManager backgroundManager = getBackgroundManager();
        if (backgroundManager != null) backgroundManager.release();

        KProperty bgProp = properties[1];
        weakBackgroundManager$delegate.setValue(bgProp, null);

        releasePlayer(false, true);

        KProperty exoViewProp = properties[4];
        exoView$delegate.setValue(exoViewProp, null);

        AppPreferences.INSTANCE.saveLastBackground(currentWallpaper);
    }

    /**
     * Activities implementing ResultCallback join observers. A remembered item is shown again
     * through updateItems, where a one-element list bypasses the same-uri filter. Without one, a
     * new item is requested and rotation starts with the full delay.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        isPaused = false;
        if (getActivity() != null && !Intrinsics.areEqual(getActivity(), owner)) return;

        ResultCallback resultCallback = owner instanceof ResultCallback ? (ResultCallback) owner : null;
        if (resultCallback != null) {
            observers.add(resultCallback);
        }

        ImageItem currentItem = currentWallpaper;
        if (currentItem != null) {
            List<ImageItem> list = CollectionsKt.listOf(currentItem);
            INSTANCE.updateItems(list);
        } else {
            requestWallpaper(DefaultRefreshReason.INSTANCE);
            scheduleRotation(((Number) AppPreferences.backgroundUpdateDelay.get()).intValue());
        }
    }

    /**
     * Removal happens before the owner check, so any stopped activity stops receiving
     * notifications. Only the tracked one, or any owner when none is tracked, also releases the
     * player fully and cancels both jobs.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        ResultCallback observerToRemove = owner instanceof ResultCallback ? (ResultCallback) owner : null;
        if (observerToRemove != null) {
            observers.remove(observerToRemove);
        }

        if (getActivity() != null && !Intrinsics.areEqual(getActivity(), owner)) return;

        releasePlayer(false, true);

        Job job = rotateJob;
        if (job != null) job.cancel((java.util.concurrent.CancellationException) null);

        Job pendingLoad = loadJob;
        if (pendingLoad != null) pendingLoad.cancel((java.util.concurrent.CancellationException) null);
    }

    public final FragmentActivity getActivity() {
        return (FragmentActivity) weakActivity$delegate.getValue($$delegatedProperties[0], this);
    }

    public final BackgroundManager getBackgroundManager() {
        return (BackgroundManager) weakBackgroundManager$delegate.getValue($$delegatedProperties[1], this);
    }

    /**
     * Picks one item at random and prefers a change. When the list holds two or more items, those
     * with the current uri are left out. For example, with A shown, [A, B, C] picks B or C at
     * random, [A] shows A again, and an empty or null list does nothing.
     */
    public final void updateItems(List list) {
        if (list != null) {
            boolean empty = ((Collection) list).isEmpty();
            ImageItem chosen = null;
            if (!empty) {
                Iterable iterable = (Iterable) list;
                ArrayList candidates = new ArrayList<>();
                // Skip the wallpaper already shown unless it is the only one
                for (Object element : iterable) {
                    ImageItem item = (ImageItem) element;
                    if (list.size() != 1) {
                        String uri = item.getUri();
                        ImageItem current = currentWallpaper;
                        if (Intrinsics.areEqual(uri, current != null ? current.getUri() : null)) {
                            continue;
                        }
                    }
                    candidates.add(element);
                }
                Intrinsics.checkNotNullParameter(Random.Default, "random");
                // When every item in a list of two or more has the current uri, no candidate is
                // left and the current wallpaper is kept. For example, [A, A] while A is shown.
                if (candidates.isEmpty()) {
                    return;
                }
                int size = candidates.size();
                // nextInt(size) yields an index from 0 to size - 1.
                chosen = (ImageItem) candidates.get(Random.Default.nextInt(size));
            }
            if (chosen != null) {
                showWallpaper(chosen);
            }
        }
    }

    /**
     * Does nothing when no background manager can be obtained. The colour filter is applied before
     * the drawable is handed over, animatable drawables are started, and null leaves a solid
     * colour. The player is then fully released so a still image replaces any video. Errors are
     * printed, and notification still follows, though only when currentWallpaper is set.
     */
    public final void setBackgroundDrawable(Drawable drawable) {
        BackgroundManager manager = ensureBackgroundManager();
        if (manager != null)
        {
            WallpaperController wallpaperController = INSTANCE;
            try {
                if (drawable != null) {
                    drawable.setColorFilter(wallpaperController.createColorFilter());
                }
                manager.setDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                } else if (drawable == null) {
                    manager.setColor(-16777216);
                }
                wallpaperController.releasePlayer(false, true);
                extractPalette(drawable);
            } catch (Exception e5) {
                e5.printStackTrace();
            }

            wallpaperController.getClass();
            ImageItem current = currentWallpaper;
            if (current != null) {
                observers.forEach(new TaskConsumer(1, current));
            }
        }
    }

    /**
     * Records the item first, then returns at once while paused or draws a solid colour for a
     * blank uri. The type ordinal picks the path: 0 loads through the Glide request builder, 1, 2,
     * 3 and 5 decode through LoadDrawableJob, 4 plays through the player, and any other value does
     * nothing.
     */
    public final void showWallpaper(ImageItem wallpaper) {
        int targetWidth = 3840;
        currentWallpaper = wallpaper;
        if (isPaused) {
            return;
        }
        boolean blank = StringsKt.isBlank(wallpaper.getUri());
        FrameLayout layout = null;
        RequestBuilder requestBuilder = null;
        if (blank) {
            setBackgroundDrawable(null);
            return;
        }
        Uri uri = Uri.parse(wallpaper.getUri());
        int ordinal = wallpaper.getType().ordinal();
        int repeatOff = 0;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                if (ordinal == 4) {
                    Intrinsics.checkNotNull(uri);
                    FragmentActivity activity = getActivity();
                    // Cleared before playback so that a later releasePlayer marks the player
                    // released again.
                    playerReleased = false;
                    ExoPlayer player = getExoPlayer();
                    WallpaperController controller = INSTANCE;
                    // The player and surface are built only once. Later video items reuse them
                    // with a new media source. The surface goes in at index 0 of the content
                    // frame, so it is drawn behind the other views.
                    if (player == null && activity != null) {
                        if (getExoView() == null) {
                            FragmentActivity context = getActivity();
                            SurfaceView view = new SurfaceView(context);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            params.gravity = 17;
                            view.setLayoutParams(params);
                            view.setVisibility(0);
                            Activity hostActivity = controller.getActivity();
                            if (hostActivity != null) {
                                layout = (FrameLayout) hostActivity.findViewById(android.R.id.content);
                            }
                            if (layout != null) {
                                layout.addView(view, 0);
                            }
                            KProperty property = $$delegatedProperties[4];
                            exoView$delegate.setValue(property, view);
                        }
                        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activity);
                        playerBuilder.setWakeMode(C.WAKE_MODE_LOCAL);
                        ExoPlayer newPlayer = playerBuilder.build();
                        newPlayer.setVideoSurfaceView(controller.getExoView());
                        // Repeat mode 1 is set when the ignore-during-video setting is off or the
                        // rotation delay is 0; otherwise repeatOff, 0, is set.
                        newPlayer.setRepeatMode(!((Boolean) AppPreferences.backgroundIgnoreUpdateOnVideoPlaying.get()).booleanValue() || ((Number) AppPreferences.backgroundUpdateDelay.get()).intValue() == 0 ? 1 : repeatOff);
                        // Audio tracks are disabled unless video sound is enabled
                        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
                        parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, !(Boolean) AppPreferences.backgroundVideoPlayAudio.get());
                        DefaultTrackSelector.Parameters parameters = parametersBuilder.build();
                        // The player applies the parameters, and sends the change event, only when
                        // they differ from the selector's current ones.
                        newPlayer.setTrackSelectionParameters(parameters);
                        newPlayer.addListener(new PlayerListener());
                        KProperty property = $$delegatedProperties[3];
                        exoPlayer$delegate.setValue(property, newPlayer);
                    }
                    ExoPlayer player1 = getExoPlayer();
                    if (player1 != null) {
                        try {
                            // rtsp uris get a dedicated media source with RTP over TCP forced;
                            // every other scheme uses a plain media item.
                            if (Intrinsics.areEqual(uri.getScheme(), "rtsp")) {
                                RtspMediaSource.Factory factory = new RtspMediaSource.Factory();
                                factory.setForceUseRtpTcp(true);
                                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                                itemBuilder.setUri(uri);
                                MediaSource mediaSource = factory.createMediaSource(itemBuilder.build());
                                ExoPlayer impl = player1;
                                List list = Collections.singletonList(mediaSource);
                                impl.setMediaSources(list);
                            } else {
                                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                                itemBuilder.setUri(uri);
                                MediaItem mediaItem = itemBuilder.build();
                                player1.setMediaItem(mediaItem);
                            }
                            player1.prepare();
                            return;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            resetAndRefresh(controller);
                            return;
                        }
                    }
                    return;
                }
                if (ordinal != 5) {
                    return;
                }
            }
            Intrinsics.checkNotNull(uri);
            ImageType type = wallpaper.getType();
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // This decode coroutine is not stored in loadJob, so onPause and onStop do not cancel
            // it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadDrawableJob(type, uri).run(continuation));
        } else {
            Intrinsics.checkNotNull(uri);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentActivity currentActivity = getActivity();
                // The image path needs a live, not destroyed activity. The request builder is
                // built once and then reused while its weak reference holds.
                if (currentActivity != null && !currentActivity.isDestroyed()) {
                    KProperty[] properties = $$delegatedProperties;
                    KProperty property = properties[2];
                    WeakReferenceDelegate requestBuilderAdapter = weakRequestBuilder$delegate;
                    if ((RequestBuilder) requestBuilderAdapter.getValue(property, this) == null) {
                        PTApplication.Companion.getClass();
                        int widthPixels = AppHelper.getDisplayMetrics().widthPixels;
                        int heightPixels = AppHelper.getDisplayMetrics().heightPixels;
                        // Images are loaded at most at 3840x2160, keeping the screen's aspect ratio
                        if (widthPixels <= 3840 && heightPixels <= 2160) {
                            targetWidth = widthPixels;
                        } else {
                            // Example: a 7680x4320 screen gives a height of 4320 * 3840 / 7680 =
                            // 2160 and a width of 3840, so 3840x2160. A 1920x1080 screen is used
                            // as is.
                            heightPixels = heightPixels * 3840 / widthPixels;
                        }
                        RequestManager requestManager = Glide.with(currentActivity);
                        PTUtils.INSTANCE.getClass();
                        requestManager.applyDefaultRequestOptions(PTUtils.getDefaultRequestOptions());
                        // AT_MOST downsampling decodes at or below the override size without
                        // upscaling.
                        BaseRequestOptions options = (RequestBuilder) requestManager.as(Drawable.class).override(targetWidth, heightPixels);
                        DownsampleStrategy downsampleStrategy = DownsampleStrategy.AT_MOST;
                        options.getClass();
                        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.downsample(
                                downsampleStrategy)).optionalTransform(new ImageTransformation(true))).error(2131230913);
                        requestBuilderAdapter.setValue(properties[2], builder);
                    }
                    requestBuilder = (RequestBuilder) requestBuilderAdapter.getValue(properties[2], this);
                }
                if (requestBuilder != null) {
                    RequestBuilder request = requestBuilder.load(uri);
                    Object revision = AppPreferences.backgroundCachekeySource.get();
                    Object signature = AppPreferences.backgroundAdjustBlur.get();
                    // Joins the cache key setting and the blur setting, so changing either makes
                    // Glide treat the same uri as a new request rather than reuse cached output.
                    String key = "" + revision + signature;
                    RequestBuilder signedRequest = (RequestBuilder) request.signature(new ObjectKey(key));
                    signedRequest.into(new BackdropImageTarget(activity));
                }
            }
        }
    }

    /**
     * Always marks the player released and clears skipNextRefresh. With no player it returns right
     * there, so refresh is then skipped. Otherwise it stops the player and prints any error. With
     * immediate, it also releases the player, drops the reference and hides the surface, so the
     * next video builds a new player. With refresh, it requests a new wallpaper and restarts
     * rotation with the full delay.
     */
    public final void releasePlayer(boolean refresh, boolean immediate) {
        playerReleased = true;
        skipNextRefresh = false;

        if (getExoPlayer() == null) return;

        try {
            ExoPlayer exoPlayer = getExoPlayer();
            if (exoPlayer != null) {
                ExoPlayer player = exoPlayer;
                player.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (immediate) {
            ExoPlayer exoPlayer = getExoPlayer();
            if (exoPlayer != null) {
                ExoPlayer player = exoPlayer;
                player.release();
            }

            KProperty playerProp = $$delegatedProperties[3];
            exoPlayer$delegate.setValue(playerProp, null);

            SurfaceView exoView = getExoView();
            if (exoView != null) {
                exoView.setVisibility(8);
            }
        }

        if (refresh) {
            requestWallpaper(DefaultRefreshReason.INSTANCE);
            scheduleRotation(((Number) AppPreferences.backgroundUpdateDelay.get()).intValue());
        }
    }
}
