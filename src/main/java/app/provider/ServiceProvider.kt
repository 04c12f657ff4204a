/*
 * Declares process-wide values, each built on first read and then cached by Kotlin's synchronized
 * lazy delegate. Most are drawn from the application instance that AppHelper.getInstance()
 * returns, so that instance must exist before any of them is first read. ServiceProvider turns a
 * number into a reader of one of these values, and every route reads the same delegate, so all
 * callers share a single instance.
 */
package app.provider

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.util.DisplayMetrics
import app.core.util.AppHelper
import app.ui2.CacheControlBuilder
import media.ImageItem
import app.profile.PictureController
import app.profile.DisplayProfile
import app.tasks.Tasks
import app.utils.FileUtils
import app.backup.LauncherHelper
import app.backup.StorageRoot
import app.backup.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial
import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager
import com.zaldatra.projengmenu.utils.PTUtils
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.android.billingclient.api.PendingPurchasesParams
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object _HomeTileServiceProvider {
    val _RECOLOR_DELAY: Long by lazy {
        (AppHelper.getInstance().resources.getInteger(2131492877)).toLong()
    }

    val _RECOLOR_COLOR: Int by lazy {
        ContextCompat.getColor(AppHelper.getInstance(), 2131099707)
    }
}

/**
 * The same mutable list is returned on every read, so additions made by one holder are visible to
 * all.
 */
val _FirstListProvider: ArrayList<Any?> by lazy {
    ArrayList()
}

val _SecondListProvider: ArrayList<Any?> by lazy {
    ArrayList()
}

val _CollectionProvider by lazy {
    androidx.collection.MutableScatterMap<Any, Any>(6)
}

object _HomeTileSubscriptionServiceProvider {
    /**
     * If used as a query projection, cursor column indexes follow this order: _id sits at index 21
     * here and at index 0 in the array below.
     */
    val _EAB_CHANNELS_PROJECTION: Array<out String> by lazy {
        arrayOf(
            "package_name",
            "title",
            "short_description",
            "poster_art_uri",
            "thumbnail_uri",
            "channel_id",
            "weight",
            "browsable",
            "intent_uri",
            "preview_video_uri",
            "logo_uri",
            "poster_art_aspect_ratio",
            "poster_thumbnail_aspect_ratio",
            "season_display_number",
            "episode_display_number",
            "duration_millis",
            "last_playback_position_millis",
            "type",
            "author",
            "genre",
            "release_date",
            "_id"
        )
    }

    val _EAB_MULTI_PROGRAM_PROJECTION: Array<out String> by lazy {
        arrayOf(
            "_id",
            "package_name",
            "type",
            "display_name",
            "description",
            "app_link_intent_uri"
        )
    }
}

/**
 * Pending purchases are enabled for one-time products, and purchase updates go to
 * PurchaseManager.INSTANCE. The client is only built here; no connection is started.
 */
val _SettingsRemoteServiceProvider by lazy {
    with(BillingClient.newBuilder(AppHelper.getInstance())) {
        val build = PendingPurchasesParams.newBuilder().apply { enableOneTimeProducts() }.build()
        enablePendingPurchases(build)
        setListener(PurchaseManager.INSTANCE)
        build()
    }
}

/**
 * If the service is unavailable, the cast throws on first access and the failure is not cached.
 */
val _AppDrawerServiceProvider: LauncherApps by lazy {
    AppHelper.getInstance().getSystemService("launcherapps") as LauncherApps
}

val _StorageServiceProvider: String? by lazy {
    PTUtils.getProperty(StorageRoot.FILES)
}

val _LoginManagerServiceProvider: ImageItem by lazy {
    ImageItem("e77610c3-d495-4090-b387-fae3faafa718", 1, 0, null, null, null, null, 124)
}

/**
 * A single shared drawable, so a change made through one holder, such as setting its colors, is
 * seen by all. Both stops start as 0, which is transparent ARGB.
 */
val _AccountFormViewServiceProvider: GradientDrawable by lazy {
    GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(0, 0)).apply {
        setDither(true)
    }
}

/**
 * Captures the non-whitespace href of an anchor whose text is [link]: href="a/b">[link] captures
 * a/b.
 */
val _REGEX_DOWNLOAD_LINKS: Pattern by lazy {
    Pattern.compile("href=\"(\\S+)\">\\[link]")
}

/**
 * The greedy capture takes everything up to whitespace, so /u/0/x yields 0/x.
 */
val _REGEX_GOOGLE_USER_AGENT: Pattern by lazy {
    Pattern.compile("/u/(\\S+)")
}

/**
 * Two numbers joined by spaces, x, ×, X or *, with an optional bracket or space on each side:
 * "(1920x1080)" yields 1920 and 1080, and "1280 * 720" yields 1280 and 720.
 */
val _REGEX_VIDEO_SIZE: Pattern by lazy {
    Pattern.compile("[ \\[(]?(\\d+)[ x×X*]+(\\d+)[ \\])]?")
}

/**
 * Walks every icon constant once, so the first read builds the whole name-to-character table.
 */
val _REGEX_CHARACTER_MAP_MATERIAL_ICONS by lazy {
    OutlinedGoogleMaterial.Icon.values().associate { it.name to it.character }
}

/**
 * A null result from readFileOrDefault is turned into an empty string, so readers never see null.
 */
val _DeviceDataServiceProvider: String by lazy {
    FileUtils.readFileOrDefault(PTUtils.getProperty(StorageRoot.PUBLIC_ROOT) + "pt", "") ?: ""
}

/**
 * Swaps the sides so width is always the longer one: a portrait reading of 1080x1920 is stored as
 * 1920x1080, whatever the orientation at first read.
 */
val _ScreenMetricsServiceProvider: DisplayMetrics by lazy {
    DisplayMetrics().apply {
        setTo(Resources.getSystem().displayMetrics)
        if (widthPixels < heightPixels) {
            val width = widthPixels
            widthPixels = heightPixels
            heightPixels = width
        }
    }
}

val _ApplicationServiceProvider: Boolean by lazy {
    AppHelper.getInstance().packageManager
        .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
}

val _DATE_TIME_FORMAT_CODE_1: DateTimeFormatter by lazy {
    DateTimeFormatter.ISO_ZONED_DATE_TIME
}

/**
 * The default locale is fixed at first read, so later locale changes do not reach this formatter.
 */
val _DATE_FORMAT_CODE_3: DateTimeFormatter by lazy {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
}

/**
 * A snapshot of bestProfile.value taken at first read. Later changes to the profile are not
 * reflected.
 */
val _ActiveDisplayProfileProvider: DisplayProfile? by lazy {
    DisplayProfileManager.bestProfile.value as DisplayProfile?
}

// Records which picture backends were found and keeps the first one
val _DisplayProfileServiceProvider: PictureController? by lazy {
    // map is eager, so every finder runs even after one has succeeded, and a finder that throws
    // counts as null. With three finders where only the second succeeds, "010" is appended and the
    // second controller is kept.
    with(DisplayProfileManager) {
        PictureController.finders.map { finder -> runCatching(finder).getOrNull() }
            .fold<PictureController?, PictureController?>(null) { maxProfileX, profile ->
                analyticsInfo += if (profile == null) "0" else "1"
                if (maxProfileX == null) {
                    profile
                } else {
                    maxProfileX
                }
            }
    }
}

val _CacheControlServiceProvider by lazy {
    val builder = CacheControlBuilder(1)
    builder.setMaxAge(TimeUnit.DAYS)
    builder.build()
}

val _OkHttpClientServiceProvider: OkHttpClient by lazy {
    // The stats tag applies to the calling thread, so it stays on whichever thread first reads
    // this value.
    TrafficStats.setThreadStatsTag(1404)

    OkHttpClient.Builder().apply {
        // The response cache is capped at 52,428,800 bytes (50 MiB) in the app cache directory.
        // The connect timeout is 10 s and the other timeouts keep OkHttp's defaults.
        cache(Cache(AppHelper.getInstance().cacheDir, 50L * 1024 * 1024))
        connectTimeout(10L, TimeUnit.SECONDS)
    }.build()

}

val _ConnectivityManagerServiceProvider: ConnectivityManager by lazy {
    // The !! makes the first read throw if ConnectivityManager cannot be obtained.
    ContextCompat.getSystemService(AppHelper.getInstance(), ConnectivityManager::class.java)!!
}

val _SharedPreferencesServiceProvider: SharedPreferences by lazy {
    AppHelper.getInstance().getSharedPreferences("com.sample.projengmenu_preferences", Context.MODE_PRIVATE)
}

val _BackupManagerServiceProvider: String by lazy {
    with(AppHelper.getInstance().resources) {
        LauncherHelper.getResourceUri(this, 2131230913).toString()
    }
}

val colorAccent: Int by lazy {
    ContextCompat.getColor(AppHelper.getInstance(), 2131099730)
}

/**
 * The initializer of one of the lazy values above, chosen by number, for callers that build their
 * own lazy holder: `lazy(ServiceProvider(27))` is the shared preferences. The numbers follow the
 * order in which the values are declared in this file.
 */
class ServiceProvider(private val kind: Int) : () -> Any? {
    /**
     * The first call for a number runs that value's initializer, and later calls return the cached
     * object, with primitives boxed. Number 23 has no branch, so it throws like any number outside
     * 0–29.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> _HomeTileServiceProvider._RECOLOR_DELAY
        1 -> _HomeTileServiceProvider._RECOLOR_COLOR
        2 -> _FirstListProvider
        3 -> _SecondListProvider
        4 -> _CollectionProvider
        5 -> _HomeTileSubscriptionServiceProvider._EAB_CHANNELS_PROJECTION
        6 -> _HomeTileSubscriptionServiceProvider._EAB_MULTI_PROGRAM_PROJECTION
        7 -> _SettingsRemoteServiceProvider
        8 -> _AppDrawerServiceProvider
        9 -> _StorageServiceProvider
        10 -> _LoginManagerServiceProvider
        11 -> _AccountFormViewServiceProvider
        12 -> _REGEX_DOWNLOAD_LINKS
        13 -> _REGEX_GOOGLE_USER_AGENT
        14 -> _REGEX_VIDEO_SIZE
        15 -> _REGEX_CHARACTER_MAP_MATERIAL_ICONS
        16 -> _DeviceDataServiceProvider
        17 -> _ScreenMetricsServiceProvider
        18 -> _ApplicationServiceProvider
        19 -> _DATE_TIME_FORMAT_CODE_1
        20 -> _DATE_FORMAT_CODE_3
        21 -> _ActiveDisplayProfileProvider
        22 -> _DisplayProfileServiceProvider
        24 -> _CacheControlServiceProvider
        25 -> _OkHttpClientServiceProvider
        26 -> _ConnectivityManagerServiceProvider
        27 -> _SharedPreferencesServiceProvider
        28 -> _BackupManagerServiceProvider
        29 -> colorAccent
        else -> throw IllegalArgumentException("No provider number $kind")
    }
}
