/*
 * Wraps one untyped `target` object and an Int `kind`, and gives it many unrelated roles: shortcut
 * builder, byte reader over an InputStream, font content-provider query, RecyclerView fling,
 * swipe-to-dismiss, deferred deep-link response handler, crash handling, and download-database
 * open and schema checks. Each constructor sets `kind` and `target`. Most methods then cast
 * `target` to the one type they need, so a caller may only call methods that match the constructor
 * it used. A mismatched call fails with ClassCastException at the cast. The companion object
 * creates, validates and cleans up the `requests` table on a b2.b_2 database.
 */
package app.download

import C0.Z_2
import E4.f_2
import E4.v_2
import E5.I_2
import G7.o_2
import I3.C0_2
import I3.F_2
import I3.G_2
import I3.K0_2
import I3.M0_2
import I3.X1_2
import I3.X_2
import I3.a1_2
import I3.g2_2
import I3.l1_2
import I3.x0_2
import J2.t_2
import K4.D_2
import K4.n_2
import L0.C_2
import L0.E_2
import M2.k_2
import N4.A0_2
import T.N
import T.h_2
import T.t0
import T.u0_2
import T.v0_2
import T.w0_2
import U.i
import U.j_2
import U.r_2
import V0.b0_2
import V0.c0_2
import V0.j0_2
import W1.m_2
import X1.e_2
import android.app.Service
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeProvider
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.tonyodev.fetch2.database.DownloadDatabase
import com.tonyodev.fetch2.database.DownloadDatabase_Impl
import h.l_2
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import l7.q_2
import org.json.JSONException
import org.json.JSONObject
import x7.p_2

/**
 * The interfaces are all implemented at once. Which ones work for a given instance depends only on
 * the runtime type of `target`.
 */
class MultiRoleHolder : l1_2, g2_2, I4.a_2, k_2, b0_2, P.b_2, r_2, R2.a_2, S3.a_2, S7.d_2, h_2 {
    /**
     * Fixed by each constructor. Only the Int constructor and hide() branch on it; every other
     * method relies on the runtime type of `target` alone.
     */
    val kind: Int

    /**
     * Casts on every read, so it throws if `target` is not an AccessibilityNodeProvider.
     */
    val accessibilityProvider: Any
        get() = target as AccessibilityNodeProvider

    val appSettings: I0.b_2?
        get() = null

    val config: M0.b_2
        get() = target as M0.b_2

    val uuid: UUID
        get() {
            return C0.h_2.a
        }

    /**
     * The one backing object that every role-specific method casts. It is null for kind 7 from the
     * Int constructor, when the (kind, a) constructor is given null, or when no content provider
     * client could be acquired.
     */
    var target: Any? = null

    val version: Int
        get() {
            return 1
        }

    /**
     * Kind 7 leaves `target` null. Kind 11 gets t_2(500L), and kind 28 picks an implementation by
     * API level. Every other value gets a new empty HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {}
            11 -> {
                target = t_2(500L)
            }
            28 -> {
                // On API 26 and above j_2 is used, below that i. Both receive this holder.
                target = if (Build.VERSION.SDK_INT >= 26) {
                    j_2(this)
                } else {
                    i(this)
                }
            }
            else -> {
                target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Stores `a` as given with no check that it fits `kind`. This is the only constructor that can
     * produce kinds such as 6 or 23.
     */
    constructor(kind: Int, a: Any?) {
        this.kind = kind
        target = a
    }

    /**
     * Starts a shortcut builder (kind 3). The context and id go into fields b and a of a fresh
     * Q4.d_2. The setters below fill it in, and build() checks it.
     */
    constructor(context: l_2, id: String) {
        kind = 3
        val shortcut = Q4.d_2(0)
        target = shortcut
        shortcut.b = context
        shortcut.a = id
    }

    /**
     * Kind 0. Registers a HolderListener over this holder with `owner` before the constructor
     * returns, so `owner` holds a reference to the holder from then on.
     */
    constructor(owner: t2.d_2, delegate: a1_2) {
        kind = 0
        this.target = delegate
        owner.Y(HolderListener(this))
    }

    constructor(b: p_2) {
        kind = 22
        target = b
    }
    constructor(context: Context) {
        kind = 4
        target = f_2(context)
    }
    /**
     * Kind 17. acquireUnstableContentProviderClient returns null when no provider matches `uri`;
     * a() and close() both handle that null. The holder owns the client until close() releases it.
     */
    constructor(context: Context, uri: Uri) {
        kind = 17
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }
    /**
     * Kind 24. Chooses the window controller by API level: 35 and up gets w0_2, 30 to 34 gets
     * v0_2, 26 to 29 gets u0_2, and older gets t0. For example, API 33 selects v0_2. Every branch
     * gets the same t2.c_2 built from `view`.
     */
    constructor(window: Window, view: View) {
        kind = 24
        var c = t2.c_2(view)
        target = if (Build.VERSION.SDK_INT >= 35) {
            w0_2(window, c)
        } else if (Build.VERSION.SDK_INT >= 30) {
            v0_2(window, c)
        } else if (Build.VERSION.SDK_INT >= 26) {
            u0_2(window, c)
        } else {
            t0(window, c)
        }
    }

    /**
     * Only kind 23 treats `target` as a View. Any other kind casts `target` to A0_2 and calls D,
     * so hide() on a holder of another type throws.
     */
    fun hide() {
        when (kind) {
            23 -> {
                // A null View returns quietly without touching the input method service.
                val view = (target as View?) ?: return
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
            else -> (target as A0_2).D()
        }
    }

    fun canHandle(): Boolean {
        return false
    }

    fun accept(value: M0.d_2) {

    }

    fun discard(value: M0.d_2) {

    }

    /**
     * Always reports the action as not handled, whatever the view id, action or arguments.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun isAllowedUrl(str: String?): Boolean {
        return false
    }

    /**
     * The setters below write straight into the Q4.d_2 made by the (context, id) constructor. On
     * holders of any other type they throw.
     */
    fun setIcon(f: IconCompat?) {
        (target as Q4.d_2).f = f
    }

    /**
     * Replaces any earlier intent with a one-element array, so only the last intent set is kept.
     */
    fun setIntent(intent: Intent) {
        (target as Q4.d_2).c = arrayOf(intent)
    }

    fun setLongLabel(label: CharSequence?) {
        (target as Q4.d_2).e = label
    }

    fun setShortLabel(label: CharSequence?) {
        (target as Q4.d_2).d = label
    }

    /**
     * Checks the label in field d and the intents in field c, then returns the very object stored
     * in `target`, not a copy. Setters called after build() therefore change the returned shortcut
     * too.
     */
    fun build(): Q4.d_2 {
        val shortcut = target as Q4.d_2
        // TextUtils.isEmpty is true for both null and "", so a missing short label fails here.
        if (TextUtils.isEmpty(shortcut.d as CharSequence?)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        }
        val intents = shortcut.c as Array<Intent>?
        if (intents == null || intents.isEmpty()) {
            throw IllegalArgumentException("Shortcut must have an intent")
        }
        return shortcut
    }

    fun resumeSession() {
        (target as A0_2).V()
    }

    /**
     * Gets the factory from the provider in `target` on every call. It then asks it for a channel
     * with a fixed name, a json encoding and an A1.i(3, this) argument, and passes the event
     * wrapped with b3.c_2.DEFAULT.
     */
    fun sendSessionEvent(i_: I_2) {
        val factory = (target as d5.b_2).get() as b3.e_2
        val encoding = b3.b_2("json")
        (factory as e3.p_2).a("FIREBASE_APPQUALITY_SESSION", encoding, A1.i(3, this)).e(
            b3.a_2(i_, b3.c_2.DEFAULT), X0.b_2(3)
        )
    }

    /**
     * Wraps the shortcut in H4.b_2, then in A1.i(6, …), and hands it to v_2.a.
     */
    fun publishShortcut(shortcut: Q4.d_2) {
        (target as v_2).a(A1.i(6, H4.b_2(shortcut)))
    }

    /**
     * Pairs with fromSingleChar: that holder's `target` is an M0_2 state, which K0_2.a turns into
     * the text returned here.
     */
    fun describeState(): String {
        return K0_2.a(target as M0_2).toString()
    }

    fun getFragmentState(position: Int): U.h_2? {
        return null
    }

    /**
     * A null callback list or an empty one passes. As soon as the list has one element, the method
     * throws whatever B.i.f returns for its iterator.
     */
    fun checkPendingDatabaseErrors() {
        val callbacks = (target as DownloadDatabase_Impl).e
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            if (iterator.hasNext()) {
                throw B.i.f(iterator)
            }
        }
    }

    fun buildInitializer(): X_2 {
        val service = target as Service
        return x0_2.b(service, null, null).K.apply { x0_2.j(this) }
    }

    fun getCustomFont(position: Int): U.h_2? {
        return null
    }

    /**
     * Locks the controller, so crashes arriving from several threads are handled one after
     * another. Nothing is rethrown: a timeout and any other Exception are only logged.
     */
    fun handleUncaughtException(settingsProvider: S4.b_2, thread: Thread, throwable: Throwable) {
        val controller = target as K4.p_2
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is built but only written when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // Wall-clock time is taken once, before the task is queued, and passed into it
            // together with the thread, throwable and settings provider.
            val currentTime = System.currentTimeMillis()
            val task = controller.e.a.b(n_2(controller, currentTime, throwable, thread, settingsProvider))
            try {
                D_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Does nothing when renderer.s is null or the dispatcher has no handler. Otherwise the
     * underrun details are posted to that handler instead of being handled on the calling thread.
     */
    fun notifyUnderrun(bufferSize: Int, bufferSizeMs: Long) {
        val renderer = target as C_2
        if (renderer.s != null) {
            // time since the renderer last fed the sink
            val elapsedSinceLastFeedMs = SystemClock.elapsedRealtime() - renderer.d0
            val dispatcher = (renderer.s.C as E_2).f1
            val handler = dispatcher.b
            if (handler != null) {
                handler.post(L0.i(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs))
            }
        }
    }

    /**
     * getInt throws JSONException when "settings_version" is missing or is not a number. Only
     * version 3 gets G_2(16); any other version is logged and falls back to F_2(16). Both are
     * applied to the F_2 held in `target`.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): S4.a_2 {
        val settingsVersion = json.getInt("settings_version")
        val transform: S4.c_2
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion +
                        ". Using default settings values.",
                null
            )
            transform = F_2(16)
        } else {
            transform = G_2(16)
        }
        return transform.c(target as F_2, json)
    }

    fun invalidateView() {
        (target as MaterialButtonToggleGroup).invalidate()
    }

    /**
     * Forwards the bundle to target.a under the fixed origin "clx" and name "_ae".
     */
    override fun q(name: Bundle?) {
        (target as B4.c_2).a("clx", "_ae", name)
    }

    /**
     * A null or empty source with a known N only logs and returns. If N is null, nothing happens
     * at all. A non-empty source schedules a C0_2 holding this call's arguments through f().L.
     */
    override fun l(source: String?, name: String?, message: Bundle?) {
        if (TextUtils.isEmpty(source)) {
            val measurement = (target as X1_2).N
            if (measurement != null) {
                val logger = measurement.K
                x0_2.j(logger)
                logger.I.c("AppId not known when logging event", name)
                return
            }
        } else (target as X1_2).f().L(C0_2(this, source, name, message))
    }

    /**
     * Does nothing and returns false unless behavior.r accepts the view. When it does, the view is
     * pushed one full width off-screen, made fully transparent, and passed to the listener if one
     * is set.
     */
    override fun b(dismiss: View): Boolean {
        val behavior = (target as SwipeDismissBehavior<*>)
        if (behavior.r(dismiss)) {
            N.a
            val isRtl = dismiss.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = behavior.e
            // The view moves left for START_TO_END in RTL or END_TO_START in LTR. Every other
            // case, including any other direction value, moves it right. For example, END_TO_START
            // on a 300 px wide LTR view gives an offset of -300.
            val toLeft = (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) ||
                    (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)
            dismiss.offsetLeftAndRight(if (toLeft) -dismiss.getWidth() else dismiss.getWidth())
            dismiss.setAlpha(0.0f)
            val listener = behavior.b
            listener?.L(dismiss)
            return true
        }
        return false
    }

    /**
     * InputStream.read returns 0 to 255 or -1. At end of stream M2.j_2 is thrown instead of a
     * value being returned.
     */
    override fun g(): Short {
        val byte = (target as InputStream).read()
        if (byte == -1) throw M2.j_2()
        return byte.toShort()
    }

    /**
     * Reads two bytes high byte first (big-endian). For example, bytes 0x12 then 0x34 give 0x1234
     * = 4660. Running out after the first byte throws from g().
     */
    override fun n(): Int {
        val c = g()
        val n = g()
        return (c.toInt() shl 8) or (n.toInt())
    }

    override fun c(source: c0_2) {
        val mergingPeriod = target as N0.k_2
        mergingPeriod.S.c(mergingPeriod)
    }

    /**
     * Keeps reading until `length` bytes are in `buffer` or the stream ends, so it may return
     * fewer than asked. For example, with length 10, reads of 6 then -1 return 6. It throws only
     * when the stream is already at its end before any byte is read. A length of 0 returns 0
     * without reading.
     */
    override fun p(length: Int, buffer: ByteArray?): Int {
        var position = 0
        var result = 0
        while (position < length) {
            val offset = position
            result = (target as InputStream).read(buffer, offset, length - offset)
            if (result == -1) break
            position += result
        }
        if (position == 0 && result == -1) throw M2.j_2()
        return position
    }

    /**
     * A negative request skips nothing. The return value is how many bytes were really skipped.
     * For example, 100 requested, skip gives 60, then 0 and read gives -1: the result is 100 - 40
     * = 60.
     */
    override fun skip(toDecrement: Long): Long {
        if (toDecrement < 0) return 0
        var n = toDecrement
        while (n > 0) {
            val result = (target as InputStream).skip(n)
            if (result > 0) {
                n -= result
                continue
            }
            // Zero bytes skipped, check if end-of-stream has been reached
            if ((target as InputStream).read() == -1) break
            // Successfully read a single byte.
            n--
        }
        return toDecrement - n
    }

    /**
     * Releases the client acquired by the (context, uri) constructor. A null client is a no-op.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * Always uses the selection "query = ?", so `selectionArgs` must supply exactly one value. A
     * null client or a RemoteException yields null rather than an exception; the exception is
     * logged.
     */
    override fun a(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = (target as ContentProviderClient?) ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun o(
        wrapperClass: F2.D_2<*>,
        options: D2.j_2
    ): F2.D_2<*> {
        // `options` is not used; only `target` and `wrapperClass` reach M2.x_2.b.
        return M2.x_2.b((target as Resources), wrapperClass)
    }

    /**
     * Flings vertically when P.f() is true, otherwise horizontally when P.e() is true. The
     * velocity is cut toward zero, so 0.9f becomes 0, and then false is returned without calling
     * u0 or J.
     */
    override fun h(velocity: Float): Boolean {
        val recyclerView = target as RecyclerView
        val (scrollX, scrollY) = when {
            recyclerView.P.f() -> 0 to velocity.toInt()
            recyclerView.P.e() -> velocity.toInt() to 0
            else -> 0 to 0
        }
        return if (scrollX != 0 || scrollY != 0) {
            recyclerView.u0()
            recyclerView.J(scrollX, scrollY, 0, Int.MAX_VALUE)
        } else false
    }

    /**
     * Returns the negated E0 for the P.f() case, the negated D0 for the P.e() case, and 0 when
     * neither holds. This uses the same order of checks as h.
     */
    override fun t(): Float {
        val recyclerView = target as RecyclerView
        val maxVelocity: Float
        if (recyclerView.P.f()) {
            maxVelocity = recyclerView.E0.toFloat()
        } else {
            if (!recyclerView.P.e()) {
                return 0f
            }
            maxVelocity = recyclerView.D0.toFloat()
        }
        return -maxVelocity
    }

    override fun u() {
        (target as RecyclerView).u0()
    }

    /**
     * `target` must be a suspend lambda with S7.e_2 as receiver. It runs on the wrapper, not on
     * the raw collector. p() in finally runs whether the block returns, throws or is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun D(collector: S7.e_2) {
        val safeCollector = T7.m_2(collector, coroutineContext)
        try {
            (target as suspend S7.e_2.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.p()
        }
    }

    override fun d(statusCode: Int, exception: IOException?, response: ByteArray?) {
        val measurement = target as x0_2
        // && binds tighter than ||, so this fails when the status is anything other than 200, 204
        // or 304, or when any exception is present. For example, 304 with a null exception goes
        // on.
        if (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_NO_CONTENT && statusCode != HttpURLConnection.HTTP_NOT_MODIFIED || exception != null) {
            val logger = measurement.K
            x0_2.j(logger)
            logger.L.a(statusCode, exception, "Network Request for Deferred Deep Link failed. response, exception")
            return
        }
        val storage = measurement.J
        val deepLinkHelper = measurement.N
        x0_2.d(storage)
        // Storage flag X is set once the status check passes, before the body is checked. An empty
        // or invalid body still sets it.
        storage.X.a(true)
        val logger = measurement.K
        if (response == null || response.isEmpty()) {
            x0_2.j(logger)
            logger.P.b("Deferred Deep Link response empty.")
            return
        }
        try {
            // String(ByteArray) decodes with the platform default charset. JSONException from here
            // on is caught by the outer handler.
            val json = JSONObject(String(response))
            val deepLink = json.optString("deeplink", "")
            if (TextUtils.isEmpty(deepLink)) {
                x0_2.j(logger)
                logger.P.b("Deferred Deep Link is empty.")
                return
            }
            val gclid = json.optString("gclid", "")
            val gbraid = json.optString("gbraid", "")
            val gadSource = json.optString("gad_source", "")
            // A missing timestamp becomes 0.0 and is still stored below.
            val timestamp = json.optDouble("timestamp", 0.0)
            val params = Bundle()
            x0_2.d(deepLinkHelper)
            val owner = deepLinkHelper.D as x0_2
            if (TextUtils.isEmpty(deepLink)) {
                x0_2.j(logger)
                logger.L.d("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
                return
            }
            val packageManager = owner.C.getPackageManager()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            var persisted = false
            // The link counts as valid only when at least one activity can handle an ACTION_VIEW
            // for it. With no match, no event is logged and nothing is stored.
            val queryIntentActivities = packageManager.queryIntentActivities(intent, 0)
            if (queryIntentActivities == null || queryIntentActivities.isEmpty()) {
                x0_2.j(logger)
                logger.L.d("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
                return
            }
            // gbraid and gad_source are added only when non-empty. gclid is always added, even as
            // "", together with the fixed "_cis" marker.
            if (!TextUtils.isEmpty(gbraid)) {
                params.putString("gbraid", gbraid)
            }
            if (!TextUtils.isEmpty(gadSource)) {
                params.putString("gad_source", gadSource)
            }
            params.putString("gclid", gclid)
            params.putString("_cis", "ddp")
            // The campaign event is logged before anything is stored, so a later failure to save
            // does not undo it.
            measurement.R.e0("auto", "_cmp", params)
            if (TextUtils.isEmpty(deepLink)) {
                return
            }
            try {
                val edit = owner.C.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                edit.putString("deeplink", deepLink)
                // The double is stored as its raw bit pattern in a long. A reader must use
                // Double.longBitsToDouble, for example to get 1.5 back.
                edit.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                // commit() writes synchronously and returns whether it succeeded. The broadcast
                // below is sent only after a successful write.
                persisted = edit.commit()
            } catch (e: RuntimeException) {
                deepLinkHelper.e().I.c("Failed to persist Deferred Deep Link. exception", e)
            }
            if (!persisted) {
                return
            }
            owner.C.sendBroadcast(Intent("android.google.analytics.action.DEEPLINK_ACTION"))
        } catch (e: JSONException) {
            x0_2.j(logger)
            logger.I.c("Failed to parse the Deferred Deep Link response. exception", e)
        }
    }

    /**
     * Stores `db` in the database object first, then sets up change tracking under tracker.k. Flag
     * f makes the setup run at most once per tracker; a second open only logs. The pending-error
     * check always runs last.
     */
    fun onOpen(db: b2.b_2) {
        (target as DownloadDatabase_Impl).a = db
        val database: DownloadDatabase = target as DownloadDatabase_Impl
        val tracker = database.d
        synchronized(tracker.k) {
            if (tracker.f) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.")
            } else {
                db.i("PRAGMA temp_store = MEMORY;")
                db.i("PRAGMA recursive_triggers='ON';")
                db.i("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                tracker.d(db)
                tracker.g = db.d("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                tracker.f = true
            }
        }
        checkPendingDatabaseErrors()
    }

    /**
     * Drops the table even if it is missing, then runs the same callback check as
     * checkPendingDatabaseErrors.
     */
    fun dropRequestsTable(db: b2.b_2) {
        db.i("DROP TABLE IF EXISTS `requests`")
        val callbacks = (target as DownloadDatabase_Impl).e
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            if (iterator.hasNext()) {
                throw B.i.f(iterator)
            }
        }
    }

    /**
     * Each call lowers counter T. The merged result is built only on the call that brings T to
     * zero or below, so that call must come after every period's own setup call.
     */
    fun flushPendingSetup() {
        val mergingPeriod = (target as N0.k_2)
        val pending = mergingPeriod.T - 1
        mergingPeriod.T = pending
        if (pending > 0) return
        // There are two passes over V: the first counts every track group so the array can be
        // sized exactly, and the second copies them in.
        var trackGroupCount = 0
        for (period in mergingPeriod.V) {
            period.v()
            trackGroupCount += period.k0.a
        }
        val trackGroups = arrayOfNulls<Z_2>(trackGroupCount)
        var index = 0
        // Groups are copied in period order, then group order. For example, periods with 2 and 3
        // groups fill slots 0–1 and 2–4 of a 5-slot array.
        for (period in mergingPeriod.V) {
            period.v()
            val periodTrackGroups = period.k0
            for (groupIndex in 0 until periodTrackGroups.a) {
                period.v()
                trackGroups[index++] = period.k0.a(groupIndex)
            }
        }
        mergingPeriod.U = j0_2(trackGroups as Array<Z_2>)
        // S is told only after U holds the full merged array.
        mergingPeriod.S.i(mergingPeriod)
    }

    companion object {
        @JvmStatic
        fun getDelegate(holder: MultiRoleHolder): a1_2 {
            return holder.target as a1_2
        }

        @JvmStatic
        fun fromSingleChar(value: String?): MultiRoleHolder {
            val state = if (!TextUtils.isEmpty(value) && value!!.length <= 1) K0_2.e(value[0]) else M0_2.UNINITIALIZED
            return MultiRoleHolder(6, state)
        }

        @JvmStatic
        fun validateRequestsTable(db: b2.b_2): m_2 {
            val requestsColumns = HashMap<String, X1.a_2>(20)
            // The first argument is the primary-key position and the last is NOT NULL, matching
            // how found columns are built below. Only _id is at position 1. Only _tag may be null,
            // as in createRequestsTable.
            requestsColumns["_id"] = X1.a_2(1, 1, "_id", "INTEGER", null, true)
            requestsColumns["_namespace"] = X1.a_2(0, 1, "_namespace", "TEXT", null, true)
            requestsColumns["_url"] = X1.a_2(0, 1, "_url", "TEXT", null, true)
            requestsColumns["_file"] = X1.a_2(0, 1, "_file", "TEXT", null, true)
            requestsColumns["_group"] = X1.a_2(0, 1, "_group", "INTEGER", null, true)
            requestsColumns["_priority"] = X1.a_2(0, 1, "_priority", "INTEGER", null, true)
            requestsColumns["_headers"] = X1.a_2(0, 1, "_headers", "TEXT", null, true)
            requestsColumns["_written_bytes"] = X1.a_2(0, 1, "_written_bytes", "INTEGER", null, true)
            requestsColumns["_total_bytes"] = X1.a_2(0, 1, "_total_bytes", "INTEGER", null, true)
            requestsColumns["_status"] = X1.a_2(0, 1, "_status", "INTEGER", null, true)
            requestsColumns["_error"] = X1.a_2(0, 1, "_error", "INTEGER", null, true)
            requestsColumns["_network_type"] = X1.a_2(0, 1, "_network_type", "INTEGER", null, true)
            requestsColumns["_created"] = X1.a_2(0, 1, "_created", "INTEGER", null, true)
            requestsColumns["_tag"] = X1.a_2(0, 1, "_tag", "TEXT", null, false)
            requestsColumns["_enqueue_action"] = X1.a_2(0, 1, "_enqueue_action", "INTEGER", null, true)
            requestsColumns["_identifier"] = X1.a_2(0, 1, "_identifier", "INTEGER", null, true)
            requestsColumns["_download_on_enqueue"] = X1.a_2(0, 1, "_download_on_enqueue", "INTEGER", null, true)
            requestsColumns["_extras"] = X1.a_2(0, 1, "_extras", "TEXT", null, true)
            requestsColumns["_auto_retry_max_attempts"] = X1.a_2(0, 1, "_auto_retry_max_attempts", "INTEGER", null, true)
            requestsColumns["_auto_retry_attempts"] = X1.a_2(0, 1, "_auto_retry_attempts", "INTEGER", null, true)
            // No foreign keys are expected. Any foreign key found in the table makes the
            // comparison fail.
            val foreignKeysRequests = HashSet<X1.b_2>(0)
            val indicesRequests = HashSet<X1.d_2>(2)
            // These two indexes must match the CREATE INDEX statements in createRequestsTable by
            // name, uniqueness, columns and order.
            indicesRequests.add(
                X1.d_2(
                    "index_requests__file",
                    true,
                    Arrays.asList("_file"),
                    Arrays.asList("ASC")
                )
            )
            indicesRequests.add(
                X1.d_2(
                    "index_requests__group__status",
                    false,
                    Arrays.asList("_group", "_status"),
                    Arrays.asList("ASC", "ASC")
                )
            )
            val requestsInfo = e_2(requestsColumns, foreignKeysRequests, indicesRequests)

            val existingColumns = db.t("PRAGMA table_info(`requests`)").use { cursor ->
                if (cursor.columnCount <= 0) {
                    q_2.C
                } else {
                    val nameIndex = cursor.getColumnIndex("name")
                    val typeIndex = cursor.getColumnIndex("type")
                    val notNullIndex = cursor.getColumnIndex("notnull")
                    val primaryKeyIndex = cursor.getColumnIndex("pk")
                    val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                    val columns = m7.f_2<String, X1.a_2>()
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameIndex)
                        val type = cursor.getString(typeIndex)
                        val notNull = cursor.getInt(notNullIndex) != 0
                        val primaryKeyPosition = cursor.getInt(primaryKeyIndex)
                        val defaultValue = cursor.getString(defaultValueIndex)
                        columns.put(name, X1.a_2(primaryKeyPosition, 2, name, type, defaultValue, notNull))
                    }
                    columns.e()
                }
            }

            val existingForeignKeys = db.t("PRAGMA foreign_key_list(`requests`)").use { cursor ->
                val idIndex = cursor.getColumnIndex("id")
                val seqIndex = cursor.getColumnIndex("seq")
                val tableIndex = cursor.getColumnIndex("table")
                val onDeleteIndex = cursor.getColumnIndex("on_delete")
                val onUpdateIndex = cursor.getColumnIndex("on_update")
                val orderedColumns = B3.h_2.P(cursor)
                // Rewinds to before the first row so that the loop sees every row, whatever
                // position the cursor was left in.
                cursor.moveToPosition(-1)
                val foreignKeys = m7.h_2<X1.b_2>()
                while (cursor.moveToNext()) {
                    // A key spanning several columns has one row per column. Only its seq-0 row is
                    // used, and all its columns are gathered by matching id.
                    if (cursor.getInt(seqIndex) != 0) {
                        continue
                    }
                    val id = cursor.getInt(idIndex)
                    val columnNames = ArrayList<String>()
                    val referenceColumnNames = ArrayList<String>()
                    for (column in orderedColumns.filter { (it as X1.c_2).C == id }) {
                        columnNames.add((column as X1.c_2).E)
                        referenceColumnNames.add(column.F)
                    }
                    val table = cursor.getString(tableIndex)
                    val onDelete = cursor.getString(onDeleteIndex)
                    val onUpdate = cursor.getString(onUpdateIndex)
                    foreignKeys.add(X1.b_2(table, onDelete, onUpdate, columnNames, referenceColumnNames))
                }
                a.a_2.h(foreignKeys)
            }

            val existingIndices = db.t("PRAGMA index_list(`requests`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                val originIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")
                // If the index list lacks any of these columns, the whole index set is reported as
                // null rather than partly filled.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    null
                } else {
                    val indices = m7.h_2<X1.d_2>()
                    while (cursor.moveToNext()) {
                        // Only indexes with origin "c", those made by CREATE INDEX, are compared.
                        // Indexes implied by UNIQUE or PRIMARY KEY constraints are skipped.
                        if ("c" != cursor.getString(originIndex)) {
                            continue
                        }
                        val name = cursor.getString(nameIndex)
                        val unique = cursor.getInt(uniqueIndex) == 1
                        // an unreadable index makes the whole index set unknown
                        val index = B3.h_2.Q(db, name, unique) ?: return@use null
                        indices.add(index)
                    }
                    a.a_2.h(indices)
                }
            }

            val existingInfo = e_2(existingColumns, existingForeignKeys, existingIndices)
            // Equality covers columns, foreign keys and indexes together, so a difference in any
            // one of them fails validation.
            if (requestsInfo != existingInfo) {
                return m_2(
                    false,
                    "requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n" + requestsInfo + "\n Found:\n" + existingInfo
                )
            }
            return m_2(true, null)
        }

        @JvmStatic
        fun createRequestsTable(database: b2.b_2) {
            database.i(
                    "CREATE TABLE IF NOT EXISTS `requests` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`_namespace` TEXT NOT NULL, " +
                    "`_url` TEXT NOT NULL, " +
                    "`_file` TEXT NOT NULL, " +
                    "`_group` INTEGER NOT NULL, " +
                    "`_priority` INTEGER NOT NULL, " +
                    "`_headers` TEXT NOT NULL, " +
                    "`_written_bytes` INTEGER NOT NULL, " +
                    "`_total_bytes` INTEGER NOT NULL, " +
                    "`_status` INTEGER NOT NULL, " +
                    "`_error` INTEGER NOT NULL, " +
                    "`_network_type` INTEGER NOT NULL, " +
                    "`_created` INTEGER NOT NULL, " +
                    "`_tag` TEXT, " +
                    "`_enqueue_action` INTEGER NOT NULL, " +
                    "`_identifier` INTEGER NOT NULL, " +
                    "`_download_on_enqueue` INTEGER NOT NULL, " +
                    "`_extras` TEXT NOT NULL, " +
                    "`_auto_retry_max_attempts` INTEGER NOT NULL, " +
                    "`_auto_retry_attempts` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`_id`))")
            database.i(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_requests__file` " +
                    "ON `requests` (`_file`)")
            database.i(
                    "CREATE INDEX IF NOT EXISTS `index_requests__group__status` " +
                    "ON `requests` (`_group`, `_status`)")
            database.i(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            database.i(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, " +
                            "'460643a974555d792b8f5a6e1a5d323c')")
        }

        @JvmStatic
        fun dropFtsSyncTriggers(database: b2.b_2) {
            val triggerNames = m7.c_2<String>()
            database.t("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0))
                }
            }
            for (triggerName in triggerNames.q()) {
                if (o_2.S0(triggerName, "room_fts_content_sync_", false)) {
                    database.i("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }
    }
}
