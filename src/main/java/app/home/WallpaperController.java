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
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;

import app.backup.MediaUtils;
import app.startup.TaskDispatcher;
import app.ui2.ComponentAdapter;
import core.AppContext;
import event.DefaultRefreshReason;
import gate.FeatureGate;
import model.ImageItem;
import model.ImageType;
import model.RefreshReason;
import provider.PluginProvider;
import provider.Provider;
import provider.WallpaperProvider;
import transform.ImageTransformation;
import wallpaper.source.BuiltInWallpaperSource;
import wallpaper.source.GradientWallpaperSource;
import wallpaper.source.LocalWallpaperSource;
import wallpaper.source.PosterArtSource;
import wallpaper.source.PresetSource;
import wallpaper.source.SavedWallpaperSource;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.utils.PTUtils;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * One lifecycle observer drives the home background for whichever activity is registered. All
 * state is static and shared by every owner that reaches it.
 */
public final class WallpaperController implements DefaultLifecycleObserver, ResultCallback {

    public static P7.q0_2 loadJob;
    public static P7.q0_2 rotateJob;
    public static ImageItem currentWallpaper;
    public static long lastPauseTime;
    public static RefreshReason lastRefreshReason;
    public static long nextUpdateTime;
    public static String lastWallpaperUri;
    public static boolean updatesDisabled;
    public static boolean skipNextRefresh;
    public static boolean playerReleased;
    public static int retryCount;
    public static final E7.c_2[] $$delegatedProperties;
    public static final WallpaperController INSTANCE;
    public static final ComponentAdapter weakActivity$delegate;
    public static final ComponentAdapter weakBackgroundManager$delegate;
    public static final ComponentAdapter weakRequestBuilder$delegate;
    public static final LinkedHashSet observers;
    public static final k7.l_2 providers$delegate;
    public static boolean firstLoad;
    public static boolean isPaused;
    public static List wallpapers;
    public static final String[] builtInProviderIds;
    public static final ComponentAdapter exoPlayer$delegate;
    public static final ComponentAdapter exoView$delegate;

    static {
        y7.l_2 activityProperty = new y7.l_2(WallpaperController.class, "weakActivity", "getWeakActivity()Landroidx/fragment/app/FragmentActivity;");
        y7.s_2.a.getClass();
        $$delegatedProperties = new E7.c_2[]{activityProperty,
                new y7.l_2(WallpaperController.class, "weakBackgroundManager",
                "getWeakBackgroundManager()Landroidx/leanback/app/BackgroundManager;"),
                new y7.l_2(WallpaperController.class, "weakRequestBuilder",
                "getWeakRequestBuilder()Lcom/bumptech/glide/RequestBuilder;"),
                new y7.l_2(WallpaperController.class, "exoPlayer", "getExoPlayer()Landroidx/media3/exoplayer/ExoPlayer;"),
                new y7.l_2(WallpaperController.class, "exoView", "getExoView()Landroid/view/SurfaceView;")};
        INSTANCE = new WallpaperController();
        weakActivity$delegate = new ComponentAdapter(13);
        weakBackgroundManager$delegate = new ComponentAdapter(13);
        weakRequestBuilder$delegate = new ComponentAdapter(13);
        observers = new LinkedHashSet<>();
        providers$delegate = k7.a_2.d(new ProvidersLoader(5));
        firstLoad = true;
        isPaused = true;
        wallpapers = l7.p_2.C;
        // The controller observes itself, so every notification also saves the last wallpaper
        // through onResult.
        observers.add(INSTANCE);
        builtInProviderIds = new String[]{"773b5948-b4d1-49c5-b994-999210bc8877", "326618d8-3242-4322-a1b1-9e60e5d3dfc3",
                "e77610c3-d495-4090-b387-fae3faafa718", "eea7a685-d68f-4fb5-b46e-b4897af5413f"};
        exoPlayer$delegate = new ComponentAdapter(13);
        exoView$delegate = new ComponentAdapter(13);
    }

    /**
     * Keeps the player object, asks for a new wallpaper and restarts rotation.
     */
    public static void resetAndRefresh(WallpaperController controller)
    {
        controller.releasePlayer(true, false);
    }

    /**
     * Palette extraction runs on the AsyncTask thread pool. A null drawable or the preference
     * switched off resets the accent colors. A non-bitmap drawable leaves them unchanged.
     */
    public static void extractPalette(Drawable drawable) {
        if (drawable != null && AppPreferences.defaultEnabled) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                y7.j_2.d("getBitmap(...)", bitmap);
                if (!com.bumptech.glide.c_2.Q(bitmap)) {
                    Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                    N1.f_2 paletteBuilder = new N1.f_2(bitmap2);
                    new N1.e_2(paletteBuilder, new TaskDispatcher(11)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{(Bitmap) paletteBuilder.d});
                }
            }
            return;
        }
        AccentColors.reset();
    }

    public static Provider getCurrentProvider() {
        String providerId = (String) AppPreferences.backgroundSource2.get();
        y7.j_2.e("providerId", providerId);
        // Non built-in providers fall back to the default one while the feature is locked
        if (!l7.l_2.d0(builtInProviderIds, providerId) && FeatureGate.isLocked(PTApplication.Companion)) {
            providerId = "773b5948-b4d1-49c5-b994-999210bc8877";
        }
        return getProvider(providerId);
    }

    public static Provider getProvider(String str) {
        Provider provider = (Provider) getProviders().get(str);
        if (provider == null) {
            // Unknown ids resolve to the default built-in provider, so the map has to hold that
            // id.
            Object fallback = getProviders().get("773b5948-b4d1-49c5-b994-999210bc8877");
            y7.j_2.b(fallback);
            provider = (Provider) fallback;
        }
        return provider;
    }

    public static Collection getVisibleProviders() {
        Map providers = getProviders();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            // Only providers that are not WallpaperProvider instances are listed, in the map's
            // order.
            if (!(((Provider) entry.getValue()) instanceof WallpaperProvider)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap.values();
    }

    public static Map getProviders() {
        return (Map) providers$delegate.getValue();
    }

    public static String getProviderKey(Provider provider) {
        // Id "abc" with revision 2 gives "abc2". Changing the revision changes every provider's
        // key.
        return provider.getId() + AppPreferences.backgroundRevision.get();
    }

    public static void scheduleRotation(long delay) {
        long interval = ((Number) AppPreferences.backgroundUpdateDelay.get()).intValue();
        // An update delay of 0 or less leaves rotation unscheduled and does not cancel a rotation
        // job already running.
        if (interval > 0L) {
            P7.q0_2 job = rotateJob;
            // Any earlier rotation job is cancelled, so only one runs at a time.
            if (job != null) {
                P7.A_2.g(job);
            }
            W7.e_2 dispatcher = P7.J_2.a;
            rotateJob = P7.A_2.G(P7.A_2.c(U7.n_2.a), null, new RotateWallpaperJob(delay, interval, null), 3);
        }
    }

    public static LinkedHashMap loadProvidersFromPackages() {
        PTApplication.Companion.getClass();
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        y7.j_2.d("getPackageManager(...)", packageManager);
        // The flags include GET_META_DATA (128), which fills the serviceInfo.metaData read below.
        // 192 is 128 plus 64.
        List<ResolveInfo> services = packageManager.queryIntentServices(new Intent("tv.projectivy.plugin.WALLPAPER_PROVIDER"),
                192);
        y7.j_2.d("queryIntentServices(...)", services);
        F7.q_2 builtInSources = l7.n_2.T0((Iterable) x2_2.a0(new Provider[]{new BuiltInWallpaperSource(0), new GradientWallpaperSource(),
                new LocalWallpaperSource(), new PosterArtSource(0), new PosterArtSource(1), new BuiltInWallpaperSource(1),
                new PresetSource(), new SavedWallpaperSource()}));
        Iterable<ResolveInfo> iterable = (Iterable) services;
        int capacity = l7.m_2.Q0(iterable, 10);
        ArrayList pluginProviders = new ArrayList<>(capacity);
        for (ResolveInfo info : iterable) {
            y7.j_2.b(info);
            PluginProvider plugin = new PluginProvider();
            // These defaults give a plugin without serviceInfo non-null fields and an empty uuid.
            plugin.uuid = "";
            plugin.name = "";
            plugin.updateMode = 1;
            plugin.settingsActivity = "";
            plugin.packageName = "";
            ServiceInfo serviceInfo = info.serviceInfo;
            if (serviceInfo != null) {
                plugin.packageName = serviceInfo.packageName;
                y7.j_2.e("<set-?>", serviceInfo.applicationInfo);
                BaseBundle metaData = info.serviceInfo.metaData;
                String uuid = metaData.getString("uuid", "");
                y7.j_2.e("<set-?>", uuid);
                plugin.uuid = uuid;
                String name = "\ud83d\udd0c " + metaData.getString("name", "");
                y7.j_2.e("<set-?>", name);
                plugin.name = name;
                plugin.updateMode = metaData.getInt("updateMode", 1);
                String settingsActivity = metaData.getString("settingsActivity", "");
                y7.j_2.e("<set-?>", settingsActivity);
                plugin.settingsActivity = settingsActivity;
                // Without the key, items are cached for 3600000 ms, one hour.
                plugin.cacheDurationMillis = metaData.getInt("itemsCacheDurationMillis", 3600000);
                // Plugins with an unsupported API version, a malformed uuid or a blocked uuid are disabled
                if (metaData.getInt("apiVersion", 0) != 1) {
                    D8.a_2 tree = D8.b_2.a;
                    Object[] args = {1};
                    tree.getClass();
                    D8.a_2.i(args);
                    plugin.uuid = "";
                }
                // 36 is the length of a UUID in hyphenated text form: 32 hex digits plus four
                // hyphens.
                if (plugin.uuid.length() != 36) {
                    plugin.uuid = "";
                    D8.a_2 tree = D8.b_2.a;
                    Object[] args = {plugin.name};
                    tree.getClass();
                    D8.a_2.i(args);
                }
                if (MainActivity.blockedProviderIds.contains(plugin.uuid)) {
                    plugin.uuid = "";
                    D8.a_2 tree = D8.b_2.a;
                    Object[] args = {plugin.name};
                    tree.getClass();
                    D8.a_2.i(args);
                }
            }
            pluginProviders.add(plugin);
        }
        F7.l_2 allProviders = F7.n_2.r0(new F7.l_2[]{builtInSources, l7.n_2.T0(pluginProviders)});
        F7.p_2 flattenFunction = new F7.p_2(1);
        F7.i flattened;
        if (allProviders instanceof F7.t_2) {
            F7.t_2 transforming = (F7.t_2) allProviders;
            F7.l_2 sourceSequence = transforming.a;
            x7.l_2 transformer = transforming.b;
            flattened = new F7.i(sourceSequence, transformer, flattenFunction);
        } else {
            F7.p_2 identity = new F7.p_2(2);
            flattened = new F7.i(allProviders, identity, flattenFunction);
        }
        F7.p_2 predicate = new F7.p_2(10);
        F7.g_2 filtered = new F7.g_2(flattened, true, predicate);
        Map map = new LinkedHashMap<>();
        F7.f_2 iterator = new F7.f_2(filtered);
        while (iterator.hasNext()) {
            Provider provider = (Provider) iterator.next();
            k7.h_2 pair = k7.a_2.e(provider.getId(), provider);
            // Built-in sources are iterated before plugins. A repeated id keeps its first position
            // in the LinkedHashMap and takes the later provider.
            map.put(pair.C, pair.D);
        }
        return l7.u_2.h0(map);
    }

    public static void loadWallpaperAsync(RefreshReason reason) {
        // A newer request cancels a load still in progress, so only the latest reason is loaded.
        P7.q0_2 job = loadJob;
        if (job != null) {
            P7.A_2.g(job);
        }
        W7.e_2 dispatcher = P7.J_2.a;
        loadJob = P7.A_2.G(P7.A_2.c(U7.n_2.a),
                null, new RefreshJob(reason, null), 3);
    }

    public static void requestWallpaper(RefreshReason reason) {
        if (updatesDisabled) return;
        // skipNextRefresh is cleared by every releasePlayer call, which re-enables reason code 1.
        if (skipNextRefresh && reason.getCode() == 1
                && (Boolean) AppPreferences.backgroundIgnoreUpdateOnVideoPlaying.get()) return;
        if (getCurrentProvider().shouldUpdate(reason)) {
            loadWallpaperAsync(reason);
        }
    }

    public static void refreshProviders() {
        // The current provider is cancelled before the map is rebuilt, since it may be replaced or
        // removed below.
        getCurrentProvider().cancel();

        LinkedHashMap loadedProviders = loadProvidersFromPackages();

        // Providers missing from the fresh scan are removed first. putAll then replaces the
        // remaining ones with the new instances and appends new ids at the end.
        for (String obsoleteKey : (Set<String>) l7.v_2.N0(getProviders().keySet(), loadedProviders.keySet())) {
            INSTANCE.getClass();
            getProviders().remove(obsoleteKey);
        }

        getProviders().putAll(loadedProviders);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        isPaused = false;
        // Only the registered activity drives the wallpaper. When none is registered, any owner
        // passes. isPaused is set before this check, so it follows every owner.
        if (getActivity() != null && !y7.j_2.a(getActivity(), owner)) return;

        long elapsed = System.currentTimeMillis() - lastPauseTime;
        long remaining = ((Number) AppPreferences.backgroundUpdateDelay.get()).intValue() - elapsed;
        // Rotation resumes with what is left of the update delay, never less than 5 seconds. With
        // a 60000 ms delay, a 20000 ms pause gives 40000 ms, and a 58000 ms pause gives 2000 ms,
        // raised to 5000 ms.
        scheduleRotation(remaining < 5000L ? 5000L : remaining);

        ImageItem currentItem = currentWallpaper;
        ImageType imageType = currentItem != null ? currentItem.getType() : null;
        if (imageType != null) {
            switch (ContentTypeSwitchMap.$SwitchMap$model$ImageType[imageType.ordinal()]) {
                case 1:
                    ExoPlayer exoPlayer1 = getExoPlayer();
                    if (exoPlayer1 != null) {
                        J0.E_2 player = (J0.E_2) (C0.g_2) exoPlayer1;
                        player.u(true);
                        return;
                    }
                    return;
                case 2:
                case 3:
                    androidx.leanback.app.i backgroundManager1 = getBackgroundManager();
                    Drawable drawable = backgroundManager1 != null ? backgroundManager1.i : null;
                    Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
                    if (animatable != null) {
                        animatable.start();
                        return;
                    }
                    return;
                case 4:
                    androidx.leanback.app.i backgroundManager2 = getBackgroundManager();
                    j2.w_2 animation = (j2.w_2) (backgroundManager2 != null ? backgroundManager2.i : null);
                    if (animation != null) {
                        animation.m();
                        return;
                    }
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    public final ColorMatrixColorFilter createColorFilter() {
        return MediaUtils.createColorFilter(((Number) AppPreferences.backgroundAdjustBrightness.get()).intValue(), ((Number) AppPreferences.backgroundAdjustContrast.get()).intValue(), ((Number) AppPreferences.backgroundAdjustSaturation.get()).intValue(), ((Number) AppPreferences.backgroundAdjustHue.get()).intValue());
    }

    /**
     * Returns the stored manager, creating it on first use from the fragment-held instance when
     * there is one. Returns null when there is no activity. An exception is printed, and the
     * stored value, possibly null, is returned.
     */
    public final androidx.leanback.app.i ensureBackgroundManager() {
        if (getBackgroundManager() == null) {
            try {
                h.l_2 activity = getActivity();
                if (activity == null) {
                    return null;
                }
                androidx.leanback.app.a_2 fragment = (androidx.leanback.app.a_2) activity.n().K("androidx.leanback.app.i");
                androidx.leanback.app.i backgroundManager;
                if (fragment == null || (backgroundManager = fragment.z0) == null) {
                    backgroundManager = new androidx.leanback.app.i(activity);
                }
                if (!backgroundManager.j) {
                    backgroundManager.a(activity.getWindow());
                }
                backgroundManager.g = false;

                INSTANCE.getClass();
                E7.c_2 property = $$delegatedProperties[1];
                weakBackgroundManager$delegate.setValue(property, backgroundManager);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        return getBackgroundManager();
    }

    @Override
    public final void onResult(ImageItem imageItem) {
        y7.j_2.e("wallpaper", imageItem);
        AppPreferences.saveLastWallpaper(currentWallpaper);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        isPaused = true;
        if (getActivity() != null && !y7.j_2.a(getActivity(), owner)) return;

        P7.q0_2 job = rotateJob;
        if (job != null) P7.A_2.g(job);

        P7.q0_2 pendingLoad = loadJob;
        if (pendingLoad != null) P7.A_2.g(pendingLoad);

        // Both jobs and the provider are cancelled so nothing loads while paused.
        getCurrentProvider().cancel();

        ImageItem currentItem = currentWallpaper;
        ImageType imageType = currentItem != null ? currentItem.getType() : null;
        if (imageType != null) {
            switch (ContentTypeSwitchMap.$SwitchMap$model$ImageType[imageType.ordinal()]) {
                case 1:
                    ExoPlayer exoPlayer = getExoPlayer();
                    if (exoPlayer != null) {
                        J0.E_2 player = (J0.E_2) (C0.g_2) exoPlayer;
                        player.u(false);
                        return;
                    }
                    return;
                case 2:
                case 3:
                    androidx.leanback.app.i backgroundManager1 = getBackgroundManager();
                    Drawable drawable = backgroundManager1 != null ? backgroundManager1.i : null;
                    Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
                    if (animatable != null) {
                        animatable.stop();
                        return;
                    }
                    return;
                case 4:
                    androidx.leanback.app.i backgroundManager2 = getBackgroundManager();
                    j2.w_2 bannerAnimator = (j2.w_2) (backgroundManager2 != null ? backgroundManager2.i : null);
                    if (bannerAnimator != null) {
                        bannerAnimator.j();
                        return;
                    }
                    return;
            }
        }
    }

    public final ExoPlayer getExoPlayer() {
        return (ExoPlayer) exoPlayer$delegate.getValue($$delegatedProperties[3], this);
    }

    public final SurfaceView getExoView() {
        return (SurfaceView) exoView$delegate.getValue($$delegatedProperties[4], this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (getActivity() != null && !y7.j_2.a(getActivity(), owner)) return;

        E7.c_2[] properties = $$delegatedProperties;
        // The request builder and activity are cleared so the next activity builds fresh ones.
        E7.c_2 requestBuilderProp = properties[2];
        weakRequestBuilder$delegate.setValue(requestBuilderProp, null);

        E7.c_2 activityProp = properties[0];
        weakActivity$delegate.setValue(activityProp, null);

        getCurrentProvider().cancel();

        // The manager is fetched before its reference is cleared, so d() still reaches it.
        androidx.leanback.app.i backgroundManager = getBackgroundManager();
        if (backgroundManager != null) backgroundManager.d();

        E7.c_2 bgProp = properties[1];
        weakBackgroundManager$delegate.setValue(bgProp, null);

        // The player is released while the view reference is still set, because releasePlayer
        // hides the surface through getExoView. Clearing exoView first would leave the surface
        // visible.
        releasePlayer(false, true);

        E7.c_2 exoViewProp = properties[4];
        exoView$delegate.setValue(exoViewProp, null);

        // The last wallpaper is saved so it outlives the activity.
        AppPreferences.saveLastWallpaper(currentWallpaper);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        isPaused = false;
        if (getActivity() != null && !y7.j_2.a(getActivity(), owner)) return;

        // observers is a set, so repeated starts register an owner only once.
        ResultCallback resultCallback = owner instanceof ResultCallback ? (ResultCallback) owner : null;
        if (resultCallback != null) {
            observers.add(resultCallback);
        }

        // A one-item list bypasses the skip-current rule in updateItems, so the known wallpaper is
        // shown again rather than replaced.
        ImageItem currentItem = currentWallpaper;
        if (currentItem != null) {
            List<ImageItem> list = x2_2.Z(currentItem);
            INSTANCE.updateItems(list);
        } else {
            requestWallpaper(DefaultRefreshReason.INSTANCE);
            scheduleRotation(((Number) AppPreferences.backgroundUpdateDelay.get()).intValue());
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // The observer is removed before the activity check, so every stopping owner unregisters,
        // not only the registered activity.
        ResultCallback observerToRemove = owner instanceof ResultCallback ? (ResultCallback) owner : null;
        if (observerToRemove != null) {
            observers.remove(observerToRemove);
        }

        if (getActivity() != null && !y7.j_2.a(getActivity(), owner)) return;

        releasePlayer(false, true);

        P7.q0_2 job = rotateJob;
        if (job != null) P7.A_2.g(job);

        P7.q0_2 pendingLoad = loadJob;
        if (pendingLoad != null) P7.A_2.g(pendingLoad);
    }

    public final h.l_2 getActivity() {
        return (h.l_2) weakActivity$delegate.getValue($$delegatedProperties[0], this);
    }

    public final androidx.leanback.app.i getBackgroundManager() {
        return (androidx.leanback.app.i) weakBackgroundManager$delegate.getValue($$delegatedProperties[1], this);
    }

    /**
     * A null or empty list changes nothing.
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
                        if (y7.j_2.a(uri, current != null ? current.getUri() : null)) {
                            continue;
                        }
                    }
                    candidates.add(element);
                }
                y7.j_2.e("random", B7.d_2.C);
                // When every item in a list of two or more has the current uri, no candidate is
                // left and this throws. For example, [A, A] while A is shown.
                if (candidates.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                int size = candidates.size();
                chosen = (ImageItem) candidates.get(B7.d_2.D.b(size));
            }
            if (chosen != null) {
                showWallpaper(chosen);
            }
        }
    }

    public final void setBackgroundDrawable(Drawable drawable) {
        androidx.leanback.app.i manager = ensureBackgroundManager();
        if (manager != null)
        {
            WallpaperController wallpaperController = INSTANCE;
            try {
                if (drawable != null) {
                    // The filter is rebuilt from the brightness, contrast, saturation and hue
                    // preferences on each call, so changed settings apply from the next drawable.
                    drawable.setColorFilter(wallpaperController.createColorFilter());
                }
                manager.d.b = drawable;
                manager.i = drawable;
                if (manager.m != null)
                {
                    if (drawable == null)
                    {
                        manager.f(manager.b());
                    }
                    else
                    {
                        manager.f(drawable);
                    }
                }
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                } else if (drawable == null) {
                    androidx.leanback.app.d_2 service = manager.d;
                    // -16777216 is 0xFF000000, opaque black, so a null drawable leaves a black
                    // background.
                    service.a = -16777216;
                    service.b = null;
                    manager.h = -16777216;
                    manager.i = null;
                    if (manager.m != null)
                    {
                        manager.f(manager.b());
                    }
                }
                // A shown image replaces any video: the player is dropped and its surface hidden.
                wallpaperController.releasePlayer(false, true);
                extractPalette(drawable);
            } catch (Exception e5) {
                e5.printStackTrace();
            }

            wallpaperController.getClass();
            ImageItem current = currentWallpaper;
            if (current != null) {
                // Observers are notified outside the try block, so they hear about
                // currentWallpaper even when applying the drawable threw.
                Iterable$_EL.forEach(observers, new ListenerNotifier(1, current));
            }
        }
    }

    /**
     * currentWallpaper is recorded even while paused, so onStart can show it later. A blank uri
     * clears the background. Ordinal 0 loads through Glide, 1 to 3 and 5 go through
     * LoadDrawableJob, and 4 plays video. Other ordinals do nothing.
     */
    public final void showWallpaper(ImageItem wallpaper) {
        int targetWidth = 3840;
        currentWallpaper = wallpaper;
        if (isPaused) {
            return;
        }
        boolean blank = G7.o_2.F0(wallpaper.getUri());
        FrameLayout layout = null;
        com.bumptech.glide.l_2 requestBuilder = null;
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
                    y7.j_2.b(uri);
                    h.l_2 activity = getActivity();
                    playerReleased = false;
                    ExoPlayer player = getExoPlayer();
                    WallpaperController controller = INSTANCE;
                    if (player == null && activity != null) {
                        if (getExoView() == null) {
                            h.l_2 context = getActivity();
                            SurfaceView view = new SurfaceView(context);
                            // -1 is MATCH_PARENT and gravity 17 is Gravity.CENTER, so the surface
                            // fills the content area.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            params.gravity = 17;
                            view.setLayoutParams(params);
                            view.setVisibility(0);
                            Activity hostActivity = controller.getActivity();
                            if (hostActivity != null) {
                                layout = (FrameLayout) hostActivity.findViewById(android.R.id.content);
                            }
                            if (layout != null) {
                                // Index 0 places the surface beneath every other child of the
                                // content view.
                                layout.addView(view, 0);
                            }
                            E7.c_2 property = $$delegatedProperties[4];
                            exoView$delegate.setValue(property, view);
                        }
                        J0.q_2 playerBuilder = new J0.q_2(activity);
                        com.bumptech.glide.c_2.n(!playerBuilder.s);
                        playerBuilder.l = 1;
                        J0.E_2 newPlayer = playerBuilder.a();
                        newPlayer.x(controller.getExoView());
                        newPlayer.v(!((Boolean) AppPreferences.backgroundIgnoreUpdateOnVideoPlaying.get()).booleanValue() || ((Number) AppPreferences.backgroundUpdateDelay.get()).intValue() == 0 ? 1 : repeatOff);
                        // Audio tracks are disabled unless video sound is enabled
                        Y0.h_2 parametersBuilder = new Y0.h_2(activity);
                        if (!(Boolean) AppPreferences.backgroundVideoAudio.get()) {
                            parametersBuilder.q.add(1);
                        } else {
                            parametersBuilder.q.remove(1);
                        }
                        Y0.i parameters = new Y0.i(parametersBuilder);
                        newPlayer.E();
                        Y0.t_2 trackSelector = newPlayer.g;
                        trackSelector.getClass();
                        Y0.o_2 defaultSelector = (Y0.o_2) trackSelector;
                        Y0.i currentParameters;
                        synchronized (defaultSelector.c) {
                            currentParameters = defaultSelector.g;
                        }
                        // Parameters are applied, and the change event sent, only when they differ
                        // from the selector's current ones.
                        boolean equals = parameters.equals(currentParameters);
                        F0.n_2 listeners = newPlayer.j;
                        if (!equals) {
                            defaultSelector.m(parameters);
                            Y0.i merged = defaultSelector.h();
                            Y0.h_2 mergedBuilder = new Y0.h_2(merged);
                            mergedBuilder.a(parameters);
                            defaultSelector.m(new Y0.i(mergedBuilder));
                            listeners.e(19, new J0.x_2(parameters));
                        }
                        listeners.a(new PlayerListener());
                        E7.c_2 property = $$delegatedProperties[3];
                        exoPlayer$delegate.setValue(property, newPlayer);
                    }
                    ExoPlayer player1 = getExoPlayer();
                    if (player1 != null) {
                        try {
                            // RTSP streams need an explicit RtspMediaSource. Other schemes go
                            // through a plain media item.
                            if (y7.j_2.a(uri.getScheme(), "rtsp")) {
                                RtspMediaSource.Factory factory = new RtspMediaSource.Factory();
                                factory.e();
                                C0.w_2 itemBuilder = new C0.w_2();
                                itemBuilder.d(uri);
                                T0.v_2 mediaSource = factory.c(itemBuilder.a());
                                J0.E_2 impl = (J0.E_2) player1;
                                impl.E();
                                List list = Collections.singletonList(mediaSource);
                                impl.E();
                                impl.t(list);
                            } else {
                                C0.w_2 itemBuilder = new C0.w_2();
                                itemBuilder.d(uri);
                                C0.F_2 mediaItem = itemBuilder.a();
                                ((C0.g_2) player1).a(mediaItem);
                            }
                            ((J0.E_2) player1).p();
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
            y7.j_2.b(uri);
            ImageType type = wallpaper.getType();
            W7.e_2 dispatcher = P7.J_2.a;
            P7.A_2.G(P7.A_2.c(U7.n_2.a), null, new LoadDrawableJob(type, uri, null), 3);
        } else {
            y7.j_2.b(uri);
            h.l_2 activity = getActivity();
            if (activity != null) {
                h.l_2 currentActivity = getActivity();
                if (currentActivity != null && !currentActivity.isDestroyed()) {
                    E7.c_2[] properties = $$delegatedProperties;
                    E7.c_2 property = properties[2];
                    ComponentAdapter requestBuilderAdapter = weakRequestBuilder$delegate;
                    // The request builder is built once and reused until onDestroy clears it, so
                    // the display size is read only on the first image load after that.
                    if ((com.bumptech.glide.l_2) requestBuilderAdapter.getValue(property, this) == null) {
                        PTApplication.Companion.getClass();
                        int widthPixels = AppContext.getDisplayMetrics().widthPixels;
                        int heightPixels = AppContext.getDisplayMetrics().heightPixels;
                        // Images are loaded at most at 3840x2160, keeping the screen's aspect ratio
                        if (widthPixels <= 3840 && heightPixels <= 2160) {
                            targetWidth = widthPixels;
                        } else {
                            // Integer math keeps the screen's aspect ratio at a width of 3840. A
                            // 7680x4320 screen gives 4320 * 3840 / 7680 = 2160.
                            heightPixels = heightPixels * 3840 / widthPixels;
                        }
                        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.c(currentActivity).c(currentActivity);
                        PTUtils.INSTANCE.getClass();
                        requestManager.l(PTUtils.getDefaultRequestOptions());
                        V2.a_2 options = (com.bumptech.glide.l_2) requestManager.m(Drawable.class).i(targetWidth, heightPixels);
                        M2.m_2 downsampleStrategy = M2.o_2.b;
                        options.getClass();
                        D2.i downsampleOption = M2.o_2.f;
                        B3.h_2.o(downsampleStrategy);
                        com.bumptech.glide.l_2 builder = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) options.n(downsampleOption,
                                downsampleStrategy)).r(new ImageTransformation(true), false)).e(2131230913);
                        requestBuilderAdapter.setValue(properties[2], builder);
                    }
                    requestBuilder = (com.bumptech.glide.l_2) requestBuilderAdapter.getValue(properties[2], this);
                }
                if (requestBuilder != null) {
                    V2.a_2 request = requestBuilder.D(uri);
                    Object revision = AppPreferences.backgroundRevision.get();
                    Object signature = AppPreferences.backgroundSignature.get();
                    String key = "" + revision + signature;
                    // The cache signature joins the revision and signature preferences, so
                    // changing either makes Glide load and transform the image again instead of
                    // reusing a cached result. Revision 3 with signature 7 gives the key "37".
                    com.bumptech.glide.l_2 signedRequest = (com.bumptech.glide.l_2) request.o(new Y2.d_2(key));
                    signedRequest.A(new WallpaperTarget(activity), signedRequest);
                }
            }
        }
    }

    /**
     * refresh asks for a new wallpaper and restarts rotation. immediate also drops the player and
     * hides its surface; without it the player object is kept. Errors from y() are printed and
     * ignored.
     */
    public final void releasePlayer(boolean refresh, boolean immediate) {
        playerReleased = true;
        skipNextRefresh = false;

        // With no player this returns before the refresh step, so a refresh request does nothing.
        // The two flags above are still reset.
        if (getExoPlayer() == null) return;

        try {
            ExoPlayer exoPlayer = getExoPlayer();
            if (exoPlayer != null) {
                J0.E_2 player = (J0.E_2) exoPlayer;
                player.y();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (immediate) {
            ExoPlayer exoPlayer = getExoPlayer();
            if (exoPlayer != null) {
                J0.E_2 player = (J0.E_2) exoPlayer;
                player.q();
            }

            E7.c_2 playerProp = $$delegatedProperties[3];
            exoPlayer$delegate.setValue(playerProp, null);

            SurfaceView exoView = getExoView();
            if (exoView != null) {
                // 8 is View.GONE.
                exoView.setVisibility(8);
            }
        }

        if (refresh) {
            requestWallpaper(DefaultRefreshReason.INSTANCE);
            scheduleRotation(((Number) AppPreferences.backgroundUpdateDelay.get()).intValue());
        }
    }
}
