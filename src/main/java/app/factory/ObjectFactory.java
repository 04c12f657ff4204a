/*
 * Builds one of many unrelated objects on demand, with `kind` choosing what to build and `source`
 * supplying the object that branch reads. Most branches are pure construction: animators, Glide
 * request managers, a bitmap, a gesture detector, preference fragments, a blur script, a media
 * controller, a wallpaper provider or the list of installed icon packs. A few also touch shared
 * state: kind 8 adds a category to the CategoryRepository, kind 20 starts a media import, and kind
 * 21 registers or reuses download parts in the FetchRegistry under its lock. The case 0 animator
 * is wired to SwitchAnimatorListener kind 0, which hides the animated view when the animation
 * ends.
 */
package app.factory;

import com.bumptech.glide.load.Transformation;

import app.core.util.MediaUtilsAdapter;
import app.core.util.RtspListener;

import license.LibsConfig;
import license.LibsLoader;

import connection.ConnectionHandle;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import copying.ObjectCopier;

import app.viewmodel.ViewModelFactory;

import app.backup.BackgroundTask;

import app.ui2.Dispatcher;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.GestureDetector;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.RequestManager;
import kotlin.io.CloseableKt;
import com.google.android.gms.internal.measurement.x2_2;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.view.MainTitleView;
import com.zaldatra.projengmenu.ui.home.view.ParticleAnimationView;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.SetBackgroundActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoriesPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryAppsPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.MainPreferencesFragment;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.NotificationsFragment;
import com.zaldatra.projengmenu.utils.PTUtils;

import host.HostContext;

import network.NetworkConfig;

import app.home.NetworkHolder;
import app.home.IconPackInfo;
import app.home.PackageContextHolder;
import app.home.IconPackLoader;
import app.home.CategoryRepository;
import app.home.WallpaperController;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import androidx.fragment.app.Fragment;

import session.FetchSession;

import runtime.Intrinsics;

import images.ContextHolder;
import actions.CategoryConfig;
import workers.DownloadWorker;
import workers.RetryWorker;
import fetchcore.DownloadRequest;
import imagetasks.ImageLoadTask;
import kotlin.Unit;
import rendering.RenderHolder;
import app.preferences.ui.PreferenceGuidedFragment;
import app.guided.AboutFragment;
import app.guided.MediaInfoFragment;
import fetchsetup.FetchContext;
import fetchsetup.FetchDatabase;
import fetchsetup.FetchListener;
import fetchsetup.FetchLogger;
import fetching.FetchManager;
import repositories.SubtitleRepository;
import media.MediaSessionHolder;
import app.settings.guidedsteps.MainSettingsStep;
import app.settings.guidedsteps.WallpaperSettingsFragment2;
import sources.WallpaperProvider;
import kotlin.collections.CollectionsKt;

/**
 * Lazily builds one of many unrelated objects. `kind` picks the branch, and `source` must be of
 * the type that branch casts to, or invoke() throws ClassCastException. Any kind without a case
 * falls to the default branch, which expects a MainSettingsStep source.
 */
public final class ObjectFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke(); it is fixed at construction, so one instance always builds
     * the same kind of object.
     */
    public final int kind;
    /**
     * Read only by invoke(); its runtime type must match the cast in the branch chosen by `kind`,
     * and kinds 2 and 23 also depend on static singletons besides it.
     */
    public final Object source;

    public ObjectFactory(int kind, Object value) {
        this.kind = kind;
        this.source = value;
    }

    /**
     * Each call builds a new value. Kinds 8, 20 and 21 also change shared state (category
     * repository, background, fetch registry), so calling invoke() again is not free of effects.
     */
    @Override
    public final Object invoke() {
        // Both locals are used only by case 23, where `builtInPack` carries the provider string
        // read from the fragment arguments.
        String provider = null;
        Object builtInPack = null;

        switch (this.kind) {
            case 0:
                // Both endpoints are 0, so the animated value never changes; the attached
                // listeners react to the 200 ms timing and to the end event, not to the value.
                ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, 0});
                animator.setDuration(200L);
                animator.setInterpolator(new DecelerateInterpolator());
                AnimatedView view = (AnimatedView) this.source;
                animator.addUpdateListener(new ItemFilter(0, view));
                // SwitchAnimatorListener kind 0 sets the view to GONE when the animation ends, so
                // whoever runs this animator gets the view hidden afterwards.
                animator.addListener(new SwitchAnimatorListener(0, view));
                return animator;

            case 1:
                ContextHolder holder = (ContextHolder) this.source;
                HostContext ctx = holder.context;
                // Glide ties the returned RequestManager to the lifecycle of the holder's context,
                // so loads started through it follow that context.
                RequestManager glideRequests = com.bumptech.glide.Glide.with(ctx);
                Intrinsics.d("with(...)", glideRequests);
                return glideRequests;

            case 2:
                boolean bool = MainTitleView.enabled;
                PTUtils pt = PTUtils.instance;
                MainTitleView titleView = (MainTitleView) this.source;
                pt.getClass();
                // Returns whatever PTUtils.findActivity resolves for the title view.
                return PTUtils.findActivity(titleView);

            case 3:
                ParticleAnimationView particleView = (ParticleAnimationView) this.source;
                // Renders the drawable into a fresh ARGB_8888 bitmap at its intrinsic size;
                // createBitmap throws if the drawable reports no intrinsic size (-1).
                Drawable drawable = particleView.getContext().getDrawable(2131231091);
                Intrinsics.b(drawable);
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                // Bounds must match the canvas, or draw() would paint at the drawable's previous
                // bounds.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                Intrinsics.d("apply(...)", bitmapCreateBitmap);
                return bitmapCreateBitmap;

            case 4:
                boolean bool2 = ParentalControlCheckActivity.resumed;
                ParentalControlCheckActivity pcActivity = (ParentalControlCheckActivity) this.source;
                // The activity is passed both as the Context and as the OnGestureListener, so it
                // must implement that listener interface and receives every detected gesture.
                return new GestureDetector(pcActivity, pcActivity);

            case 5:
                Fragment libsFragment = (LibsSupportFragment) this.source;
                // The application context, not the fragment's, is handed to the ViewModelFactory
                // below.
                Context appContext = libsFragment.requireContext().getApplicationContext();
                Intrinsics.d("getApplicationContext(...)", appContext);

                LibsConfig config = null;
                Bundle bundle = libsFragment.getArguments();
                // The configuration comes from the "data" argument only when that argument is a
                // LibsConfig; a missing bundle, a missing key or another type all lead to the
                // logged default.
                Serializable dataArg = bundle != null ? bundle.getSerializable("data") : null;
                if (dataArg instanceof LibsConfig) {
                    config = (LibsConfig) dataArg;
                }
                if (config == null) {
                    Log.i("AboutLibraries", "Fallback to default configuration, due to missing argument");
                    config = new LibsConfig();
                }

                LibsLoader libsLoader = new LibsLoader();
                Context fragment = libsFragment.requireContext();
                // getIdentifier returns 0 when no raw resource named "aboutlibraries" exists;
                // openRawResource(0) then throws, and the outer catch leaves `libsLoader.json`
                // unset.
                int rawId = fragment.getResources().getIdentifier("aboutlibraries", "raw", fragment.getPackageName());
                // read the bundled library definitions; on failure the loader keeps its default
                try {
                    InputStream stream = fragment.getResources().openRawResource(rawId);
                    Intrinsics.d("openRawResource(...)", stream);
                    // Reads the whole resource as UTF-8 in 8192-char chunks until read() returns
                    // -1, appending each chunk to the StringWriter.
                    Reader reader = new BufferedReader(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8), 8192);
                    String result;
                    try {
                        StringWriter stringWriter = new StringWriter();
                        char[] buffer = new char[8192];
                        int read = reader.read(buffer);
                        while (read >= 0) {
                            stringWriter.write(buffer, 0, read);
                            read = reader.read(buffer);
                        }
                        result = stringWriter.toString();
                        Intrinsics.d("toString(...)", result);
                    } catch (Throwable readError) {
                        // On a read failure, Kotlin's closeFinally closes the reader and attaches
                        // any close error to the original one as suppressed, and the original is
                        // rethrown to the outer catch.
                        try {
                            throw readError;
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(reader, readError);
                            throw th;
                        }
                    }
                    // On success the reader is closed with no pending error before the JSON is
                    // stored, so the stream never stays open on either path.
                    CloseableKt.closeFinally(reader, null);
                    libsLoader.json = result;
                } catch (Throwable loadError) {
                    Log.e("AboutLibraries",
                            "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                    System.out.println((Object) "Could not retrieve libraries");
                }
                return new ViewModelFactory(appContext, config, libsLoader);

            case 6:
                app.settings.ContentFragment contentFragment = (app.settings.ContentFragment) this.source;
                Fragment fragment2 = null;
                // A null host activity or intent falls back to the same default resource id used
                // when the extra is absent.
                Activity activity = contentFragment.getHostActivity();
                Intent intent = activity != null ? activity.getIntent() : null;
                Integer resIntent = intent != null ? Integer.valueOf(intent.getIntExtra("preferenceResource", 2132344842)) : null;
                int resIndex = resIntent != null ? resIntent.intValue() : 2132344842;
                Bundle bundle2 = contentFragment.getArguments();
                if (bundle2 != null) {
                    // Fragment arguments override the intent extra: with an intent value A and an
                    // argument value B, `resIndex` ends as B.
                    resIndex = bundle2.getInt("preferenceResource", resIndex);
                }
                // Each known resource id maps to its own preference fragment, and any other value,
                // including the default, yields MainPreferencesFragment.
                if (resIndex == 2132344838) {
                    fragment2 = new CategoriesPreferencesFragment();
                } else if (resIndex == 2132344839) {
                    fragment2 = new CategoryPreferencesFragment();
                } else if (resIndex == 2132344837) {
                    fragment2 = new ActionPreferencesFragment();
                } else if (resIndex == 2132344843) {
                    fragment2 = new NotificationsFragment();
                } else if (resIndex == 2132344840) {
                    fragment2 = new CategoryAppsPreferencesFragment();
                } else {
                    fragment2 = new MainPreferencesFragment();
                }
                // The resolved id is written back into the new fragment's arguments, so the
                // fragment sees the same screen choice even when it came from the intent or from
                // the default.
                Bundle args = new Bundle();
                args.putInt("preferenceResource", resIndex);
                args.putString("pref_screen_root", null);
                fragment2.setArguments(args);
                return fragment2;

            case 7:
                CategoriesPreferencesFragment prefsFragment = (CategoriesPreferencesFragment) this.source;
                RequestManager glideImgRequests = com.bumptech.glide.Glide.with(prefsFragment);
                PTUtils.instance.getClass();
                // Options from PTUtils are extended with CenterCrop followed by CircleCrop;
                // MultiTransformation applies them in order, so images are first cropped to fill
                // the target and then clipped to a circle.
                com.bumptech.glide.request.RequestOptions requestOptions = PTUtils.buildRequestOptions();
                Transformation[] interceptors = new Transformation[]{new CenterCrop(), new CircleCrop()};
                // Set as default options, so every request made through this manager gets the
                // circular crop unless it overrides it.
                glideImgRequests.applyDefaultRequestOptions(requestOptions.transform(new com.bumptech.glide.load.MultiTransformation(interceptors)));
                return glideImgRequests;

            case 8:
                int num = CategoryPreferencesFragment.DEFAULT_INDEX;
                CategoryPreferencesFragment catPrefsFragment = (CategoryPreferencesFragment) this.source;
                // An existing config from the fragment is returned unchanged; a new category is
                // created and stored only when it is null.
                CategoryConfig result = catPrefsFragment.getViewModel();
                if (result == null) {
                    CategoryRepository repo = CategoryRepository.instance;
                    Object companion = CategoryConfig.Companion;
                    // draw random ids until one is not taken by another category
                    int id = 0;
                    boolean found = true;
                    while (found) {
                        // Math.random() * 1000 truncates to 0..999, so ids fall in 100..1099; the
                        // loop repeats until findCategory reports no category with that id.
                        id = (int) (Math.random() * 1000) + 100;
                        found = CategoryRepository.findCategory(id) != null;
                    }
                    CategoryConfig.Companion.getClass();
                    int defaultColor = CategoryConfig.defaultColor;
                    // The new category starts with the default color, an empty app list and the
                    // fixed values shown.
                    result = new CategoryConfig(id, 0, true, 1.0f, 0, defaultColor, 2131099801, new ArrayList());
                    ArrayList categories = repo.categories;
                    // Inserts at index 1 when the list already has entries, keeping the current
                    // first category at the head; an empty list gets it at index 0.
                    categories.add(!categories.isEmpty() ? 1 : 0, result);
                    // Persists and then notifies, so listeners that reload from the repository see
                    // the saved list.
                    CategoryRepository.saveCategories();
                    CategoryRepository.notifyCategoriesChanged();
                }
                return result;

            case 9:
                String key = ((BackgroundTask) this.source).key;
                if (key == null) {
                    // The generated UUID is not written back to the task, so each call on a task
                    // whose key is null returns a different key.
                    key = UUID.randomUUID().toString();
                    Intrinsics.d("toString(...)", key);
                }
                return key;

            case 10:
                DownloadWorker worker = (DownloadWorker) this.source;
                DownloadRequest request = worker.request;
                Intrinsics.b(worker.listener);
                // Returns a new DownloadRequest that ObjectCopier.copyInto fills from the worker's
                // request, rather than the worker's own request object.
                DownloadRequest copy = new DownloadRequest();
                ObjectCopier.copyInto(request, copy);
                return copy;

            case 11:
                RetryWorker retryWorker = (RetryWorker) this.source;
                DownloadRequest request2 = retryWorker.request;
                Intrinsics.b(retryWorker.listener);
                // Same as kind 10, but for a RetryWorker's request.
                DownloadRequest copy2 = new DownloadRequest();
                ObjectCopier.copyInto(request2, copy2);
                return copy2;

            case 12:
                ImageLoadTask task = (ImageLoadTask) this.source;
                // Loads only when the task is neither finished nor running, the view check passes,
                // and strictly more than 500 ms have elapsed: 500 does not qualify, 501 does.
                if (!task.finished && !task.running && com.bumptech.glide.d_2.b0(task.imageHolder.view) && task.elapsedMillis > 500) {
                    task.load();
                }
                return Unit.INSTANCE;

            // Kinds 13-15 were kotlinx-serialization descriptor builders that R8 merged into this
            // class. Nothing in the app creates them, and they need the library's private
            // descriptor classes, so they are left out.

            case 16:
                RenderHolder holder2 = (RenderHolder) this.source;
                // U8_4 is four unsigned 8-bit channels per pixel, so the blur script accepts
                // ARGB_8888 allocations made on the same RenderScript.
                return ScriptIntrinsicBlur.create(holder2.renderScript, Element.U8_4(holder2.renderScript));

            case 17:
                return x2_2.Y((Object[]) this.source);

            case 18:
                PreferenceGuidedFragment guidedFragment = (PreferenceGuidedFragment) this.source;
                // The fragment is produced only for the full-screen layout; otherwise the caller
                // gets null and must handle it.
                return guidedFragment.isFullScreenLayout() ? new MainFragment() : null;

            case 19:
                return ((AboutFragment) this.source).getState();

            case 20:
                ((MediaInfoFragment) this.source).getClass();
                // The URL from the shared settings is parsed and imported; the branch reports TRUE
                // whatever the import does.
                Uri uri = Uri.parse(MediaInfoFragment.Companion.getSettings().getUrl());
                if (uri != null) {
                    MediaUtilsAdapter.importFromUri(uri, null);
                }
                return Boolean.TRUE;

            case 21:
                InstallAppsActivity installActivity = (InstallAppsActivity) this.source;
                Intrinsics.e("context", installActivity);
                Context nContext = installActivity.getApplicationContext();
                FetchDatabase fetchDatabase = fetchconfig.FetchDefaults.database;
                fetchutil.Logger2 fetchLogger = fetchconfig.FetchDefaults.logger;
                FetchListener fetchListener = fetchconfig.FetchDefaults.listener;
                Intrinsics.d("appContext", nContext);
                // Downloads use a temp folder under the app's files directory, for example
                // <filesDir>/_fetchData/temp.
                String filesPath = nContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                storage.FileStorage fileStorage = new storage.FileStorage(nContext, filesPath);
                FetchLogger myLogger = fetchconfig.FetchDefaults.fetchLogger;
                NetworkConfig networkConfig = (NetworkConfig) NetworkHolder.lazyConfig.getValue();
                netclient.NetworkClientFactory networkClientFactory = new netclient.NetworkClientFactory(networkConfig);
                if (fetchLogger instanceof fetchutil.Logger2) {
                    fetchLogger.getClass();
                    // A logger still named "fetch2" is renamed to the registry key
                    // "LibGlobalFetchLib"; other names are kept.
                    if (fetchLogger.name.equals("fetch2")) {
                        fetchLogger.name = "LibGlobalFetchLib";
                    }
                } else {
                    fetchLogger.getClass();
                }
                FetchContext fetchContext = new FetchContext(
                        nContext, networkClientFactory, fetchDatabase,
                        fetchLogger, fetchListener, fileStorage, myLogger);
                String canonicalName = "LibGlobalFetchLib";
                FetchSession fetchSession;
                // reuse the shared fetch parts when they are already registered under this name
                synchronized (fetching.FetchRegistry.lock) {
                    LinkedHashMap linkedHashMap = fetching.FetchRegistry.map;
                    fetching.FetchEntry entry = (fetching.FetchEntry) linkedHashMap.get(canonicalName);
                    // On a later call the entry exists, and the new session shares the registered
                    // instance, launcher, dispatcher, queue and handler, with only the
                    // FetchContext built fresh for this activity.
                    if (entry != null) {
                        fetchutil.FetchInstance existingInstance2 = entry.instance;
                        fetchcore.FetchLauncher existingLauncher = entry.launcher;
                        Dispatcher existingDispatcher = entry.dispatcher;
                        SubtitleRepository existingRepository = entry.subtitles;
                        Handler existingHandler = entry.handler;
                        RtspListener existingListener = entry.listener;
                        fetching.FetchQueue existingQueue = entry.queue;
                        fetchSession = new FetchSession(fetchContext, existingInstance2, existingLauncher,
                                existingDispatcher, existingRepository, existingHandler, existingListener, existingQueue);
                    } else {
                        fetchutil.FetchInstance newInstance = new fetchutil.FetchInstance();
                        // Created only on the first call for this name; the six priority entries,
                        // the counter and a second temp storage on the same path feed the
                        // launcher's config.
                        counters.SequenceCounter sequenceCounter = new counters.SequenceCounter(1);
                        priorities.FetchPriority[] downloaderPriorities = new priorities.FetchPriority[]{
                                new priorities.FetchPriority(1, 2, 2), new priorities.FetchPriority(2, 3, 5),
                                new priorities.FetchPriority(3, 4, 4), new priorities.FetchPriority(4, 5, 1),
                                new priorities.FetchPriority(5, 6, 0), new priorities.FetchPriority(6, 7, 3)
                        };
                        String filesPath2 = nContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                        storage.FileStorage tempStorage = new storage.FileStorage(nContext, filesPath2);
                        fetchcore.FetchConfig fetchConfig = new fetchcore.FetchConfig(nContext, fetchLogger, downloaderPriorities, sequenceCounter, tempStorage);
                        fetchcore.FetchLauncher newLauncher = new fetchcore.FetchLauncher(fetchConfig);
                        Dispatcher newDispatcher = new Dispatcher(newLauncher);
                        RtspListener newListener = new RtspListener(29);
                        SubtitleRepository newRepository = new SubtitleRepository(newDispatcher);
                        Handler newHandler = fetching.FetchRegistry.handler;
                        fetching.FetchQueue newQueue = new fetching.FetchQueue(newRepository, newDispatcher, newHandler);
                        fetchSession = new FetchSession(fetchContext, newInstance, newLauncher, newDispatcher,
                                newRepository, newHandler, newListener, newQueue);
                        ConnectionHandle connectionHandle = (ConnectionHandle) fetchSession.handle;
                        fetching.FetchEntry newEntry = new fetching.FetchEntry(
                                newInstance, newLauncher, newDispatcher, newRepository,
                                newHandler, newListener, newQueue, connectionHandle);
                        // Registers the new parts, together with the session's connection handle,
                        // so later calls take the reuse branch above.
                        linkedHashMap.put(canonicalName, newEntry);
                    }
                    ((fetchutil.FetchInstance) fetchSession.instance).start();
                }
                FetchManager fetchManager = new FetchManager(
                        (FetchContext) fetchSession.context, (fetchutil.FetchInstance) fetchSession.instance,
                        (Handler) fetchSession.handler, (fetching.FetchStore) fetchSession.store,
                        ((FetchContext) fetchSession.context).logger, (fetching.FetchQueue) fetchSession.queue,
                        (fetchcore.FetchLauncher) fetchSession.launcher);
                // The activity's listener is attached to the new manager, so each call adds one
                // listener on its own FetchManager.
                fetchManager.attach(installActivity.fetchListener);
                return fetchManager;

            case 22:
                MediaSessionHolder mediaHolder = (MediaSessionHolder) this.source;
                // Each call builds a new controller on the holder's session token and registers
                // the holder's callback on it.
                MediaController mediaController = new MediaController(
                        mediaHolder.activity, mediaHolder.getSession().getSessionToken());
                mediaController.registerCallback(mediaHolder.callback);
                return mediaController;

            case 23:
                WallpaperController wpController = WallpaperController.INSTANCE;
                Bundle staticArgs = ((WallpaperSettingsFragment2) this.source).getArguments();
                if (staticArgs != null) {
                    provider = staticArgs.getString("provider");
                    builtInPack = provider;
                }
                // Missing arguments or a missing "provider" key both resolve to an empty id, which
                // is what getProviderById receives.
                String providerId = builtInPack != null ? (String) builtInPack : "";
                wpController.getClass();
                return (WallpaperProvider) WallpaperController.getProviderById(providerId);

            default:
                PTApplication application = PackageContextHolder.appContext;
                Intent iconPackIntent = new Intent("org.adw.launcher.icons.ACTION_PICK_ICON");
                PackageManager packageMgr = PackageContextHolder.packageManager;
                // Finds every activity that answers the icon-pick action; these are candidate icon
                // packs, filtered below.
                List<ResolveInfo> allIconPacks = packageMgr.queryIntentActivities(iconPackIntent, 0);
                Intrinsics.d("queryIntentActivities(...)", allIconPacks);
                Iterable iconPackIterable = (Iterable) allIconPacks;
                ArrayList packList = new ArrayList<>();
                for (Object element : iconPackIterable) {
                    ResolveInfo resolveInfo = (ResolveInfo) element;
                    Intrinsics.d("activityInfo", resolveInfo.activityInfo);
                    Resources packageResources;
                    try {
                        // Opens the other package's context only to read its resources; a package
                        // that cannot be found is skipped instead of failing the whole list.
                        packageResources = PackageContextHolder.appContext.createPackageContext(
                                resolveInfo.activityInfo.packageName,
                                Context.CONTEXT_IGNORE_SECURITY).getResources();
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        continue;
                    }
                    boolean loaded = IconPackLoader.loaded;
                    String packageName = resolveInfo.activityInfo.packageName;
                    Intrinsics.e("iconPackResources", packageResources);
                    int identifier = packageResources.getIdentifier("config_iconpack", "bool", packageName);
                    // Keeps a candidate only when it declares a boolean `config_iconpack` resource
                    // set to true; identifier 0 means the resource is absent.
                    if (identifier != 0 && packageResources.getBoolean(identifier)) {
                        packList.add(element);
                    }
                }
                // packList is a collection, so its size is used as the capacity; 10 is only the
                // fallback for non-collections.
                ArrayList iconPackInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packList, 10));
                for (Object obj : packList) {
                    ResolveInfo res = (ResolveInfo) obj;
                    String packageName = res.activityInfo.packageName;
                    Intrinsics.d("packageName", packageName);
                    Drawable drawableLoadIcon = res.activityInfo.loadIcon(packageMgr);
                    String labelStr = res.activityInfo.loadLabel(packageMgr).toString();
                    // Each kept pack is described by its package name, activity icon and activity
                    // label, in query order.
                    IconPackInfo iconPackInfo = new IconPackInfo(packageName, drawableLoadIcon, labelStr);
                    iconPackInfos.add(iconPackInfo);
                }
                ArrayList<IconPackInfo> iconPackInfosMutable = new ArrayList<>(iconPackInfos);
                boolean isEmpty = iconPackInfos.isEmpty();
                // The built-in entry's title depends on whether any external pack was found.
                int titleId = isEmpty ? 2132083493 : 2132082815;
                String builtPackTitle = ((MainSettingsStep) this.source).getString(titleId);
                Intrinsics.d("getString(...)", builtPackTitle);
                IconPackInfo builtInIconPack = new IconPackInfo("", null, builtPackTitle);
                // The built-in entry uses an empty package name and is placed first, so two packs
                // found give a three-item list with the built-in entry at index 0.
                iconPackInfosMutable.add(0, builtInIconPack);
                return iconPackInfosMutable;
        }
    }
}
