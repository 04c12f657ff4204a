/*
 * Holds an adapter whose getFlag branch is chosen by the integer type fixed at construction, plus
 * unrelated helpers. The instance methods copy an animated drawable's bytes into a Glide resource,
 * collapse repeated stack frame blocks, log profile-install result codes, and copy a URI to a file
 * on the IO dispatcher. The companion object's helpers keep no state of their own: they map
 * integer codes to download enums, decide parental-control blocking from AppPreferences, create
 * traced codecs, decode base64 image data URLs, and launch settings or background imports. No call
 * order between members is required.
 */
package app.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.Surface
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import app.settings.guidedsteps.AspectRatio
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as CodecInfo
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.settings.SettingsActivity
import config.ExtraConfig
import com.bumptech.glide.load.resource.bytes.BytesResource as ByteArrayResource
import downloads.DownloadState
import downloads.ExistingPolicy
import com.bumptech.glide.load.engine.Resource as Holder
import media.ImageType
import app.launcher.task.CopyUriToFileTask
import app.launcher.task.FloatingDialogActivity
import app.launcher.task.SetBackgroundTask
import app.backup.LauncherHelper
import lifecycle.CacheListener
import lifecycle.InstallLifecycle
import lifecycle.InstallSession
import com.bumptech.glide.load.Options as ByteOptions
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration as CodecRequest
import policy.PolicyProvider
import app.home.AppPreferences
import priority.NoPriority
import priority.Priority
import priority.PriorityResolver
import results.ResultListener
import trimming.StackTrimmer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * type is the only state and picks the getFlag branch; any value other than 0 to 4 takes the else
 * branch, which covers the 6, 21 and 16 set by the secondary constructors.
 */
class MediaUtilsAdapter(@JvmField val type: Int) :
    FlagProvider,
    InstallLifecycle,
    CacheListener,
    StackTrimmer,
    PriorityResolver,
    PolicyProvider,
    ResultListener
{
    // The application context is read but not stored, so this instance carries nothing beyond type
    // 6.
    constructor(context: Context) : this(6) {
        context.applicationContext
    }

    constructor(source: V1_2) : this(21)

    constructor(source: V1_2?, extraConfig: ExtraConfig?) : this(16)

    // Each branch calls get() on one holder, discards that result, and returns the value of a()
    // cast to Boolean, except type 2, which returns an Int; a stored value of another type makes
    // the cast throw ClassCastException.
    override fun getFlag(): Any {
        return when (type) {
            0 -> {
                T3_2.D.get()
                V3_2.a.a() as Boolean
            }
            1 -> {
                B3_2.D.get()
                D3_2.c.a() as Boolean
            }
            // The Long is narrowed with toInt(), so values outside the Int range wrap instead of
            // being clamped.
            2 -> {
                p3_2.D.get()
                (r3_2.a.a() as Long).toInt()
            }
            3 -> {
                A3_2.D.get()
                C3_2.b.a() as Boolean
            }
            4 -> {
                f4_2.D.get()
                h4_2.e.a() as Boolean
            }
            else -> {
                f4_2.D.get()
                h4_2.a.a() as Boolean
            }
        }
    }

    override fun resolvePriority(i: Int): Priority {
        return NoPriority.NONE
    }

    // Returns the drawable's bytes from index 0 up to the buffer's limit as a byte resource; the
    // source resource is read but not released.
    fun copyReadOnlyBuffer(source: Holder<AnimatedDrawable>, byteOptions: ByteOptions): Holder<ByteArray> {




        val drawable = source.get() as AnimatedDrawable
        var byteBuffer = drawable.buffer.asReadOnlyBuffer()
        val slice = if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
            Triple(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        } else {
            null
        }

        // A copy is needed when the backing array starts at an offset or is longer than the limit,
        // e.g. offset 0, limit 100 and an array of 128 bytes gives a 100-byte copy.
        val bytes = if (slice == null || slice.second != 0 || slice.third != slice.first.size) {
            // Copying through a fresh read-only view leaves the drawable's buffer position
            // untouched.
            val cloneBuffer = byteBuffer.asReadOnlyBuffer()
            val copy = ByteArray(cloneBuffer.limit())
            // Rewinding to 0 makes get(copy) read exactly limit bytes from the start, whatever
            // position the view had.
            cloneBuffer.position(0)
            cloneBuffer.get(copy)
            copy
        } else {
            byteBuffer.array()
        }

        return ByteArrayResource(bytes)
    }

    // Collapses repeated frame sequences (e.g. from recursion), keeping at most 10 copies of each.
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // lastSeen keeps the latest index at which each frame started a scan step, which is what
        // gives the candidate block length.
        val lastSeen = HashMap<StackTraceElement, Int>()
        val kept = arrayOfNulls<StackTraceElement>(elements.size)
        // repeats counts copies of the current block, including its first plain copy, and resets
        // to 1 whenever an unmatched frame is kept.
        var repeats = 1
        var size = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastSeen[element]
            var last = index
            var matched = false
            if (previous != null) {
                // A frame seen before suggests a block as long as the gap; e.g. in a,b,a,b at
                // index 2 the earlier a is at 0, so length is 2.
                val length = index - previous
                // The whole candidate block must fit before the array end, or the comparison below
                // would read past it.
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    // offset only reaches length when every frame of the block matched the one
                    // before it.
                    if (offset >= length) {
                        // With 12 copies of a two-frame block, the first copy is kept as unmatched
                        // frames and nine more are copied here, so 10 remain and the last 2 are
                        // skipped; 20 of 24 frames survive.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, kept, size, length)
                            size += length
                            repeats++
                        }
                        // A matched block is skipped as a unit even when it is not copied, so
                        // scanning resumes right after it.
                        last = index + length - 1
                        matched = true
                    }
                }
            }
            if (!matched) {
                kept[size] = elements[index]
                size++
                repeats = 1
            }
            // Only the block's first frame is recorded, since its other frames are skipped by the
            // jump.
            lastSeen[element] = index
            index = last + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(kept, 0, trimmed, 0, size)
        // size never exceeds the input length; when nothing was dropped, the original array is
        // returned instead of the copy.
        if (size < elements.size) {
            return trimmed as Array<StackTraceElement>
        }
        return elements
    }

    override fun onResult(o: Any?) {



    }

    // Returns its argument unchanged.
    override fun passThrough(i: Long): Long {


        return i
    }

    // Maps a profile installer result code to its label; 9 and any unknown code produce an empty
    // message.
    fun onResultCode(i: Int, serializable: Serializable?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with the payload attached as the cause; a non-null
        // payload that is not a Throwable makes the cast throw.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
    }

    // Finishing only starts the given session through begin().
    override fun onFinished(session: InstallSession) {
        session.begin()
    }

    fun onDiagnosticCompressed() {

        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onStarted(session: InstallSession?) {
        return
    }

    fun onCleared() {
    }

    fun onEnabledChanged(z: Boolean) {
    }

    // Runs the copy task on the IO dispatcher and returns whatever Uri the task produces; the
    // caller resumes on its own dispatcher.
    suspend fun loadMediaInfo(uri: Uri?, destinationDir: String?, fileName: String?): Uri? =
        withContext(Dispatchers.IO, CopyUriToFileTask(uri, destinationDir, fileName, null) as suspend CoroutineScope.() -> Uri?)



    companion object {
        @JvmStatic
        fun policyFromCode(mode: Int): ExistingPolicy {
            return when (mode) {
                1 -> ExistingPolicy.INCREMENT_FILE_NAME
                2 -> ExistingPolicy.DO_NOT_ENQUEUE_IF_EXISTING
                3 -> ExistingPolicy.UPDATE_ACCORDINGLY
                else -> ExistingPolicy.REPLACE_EXISTING
            }
        }

        @JvmStatic
        fun statusFromCode(i: Int): DownloadState {
            return when (i) {
                1 -> DownloadState.QUEUED
                2 -> DownloadState.DOWNLOADING
                3 -> DownloadState.PAUSED
                4 -> DownloadState.COMPLETED
                5 -> DownloadState.CANCELLED
                6 -> DownloadState.FAILED
                7 -> DownloadState.REMOVED
                8 -> DownloadState.DELETED
                9 -> DownloadState.ADDED
                else -> DownloadState.NONE
            }
        }

        @JvmStatic
        fun isIdListed(id: Long): Boolean {
            // Ids are compared as decimal strings, so the stored entries must use the same form,
            // e.g. 42 matches "42".
            return AppPreferences.getParentalControlApps().contains(id.toString())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(request: CodecRequest): MediaCodec {
            val codec: MediaCodec

            val codecInfo = request.codecInfo as CodecInfo
            val name = codecInfo.name
            // The trace section is named after the codec so creation time shows up per codec in
            // system traces.
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun parseBinary(data: String): ByteArrayInputStream {
            return if (data.startsWith("data:image")) {
                val separatorIndex: Int = data.indexOf(',')
                if (separatorIndex != -1) {
                    val prefix: String = data.substring(0, separatorIndex)
                    // Everything before the first comma must end in ;base64, so a plain, unencoded
                    // image data URL is rejected.
                    if (prefix.endsWith(";base64")) {
                        val binaryData: String = data.substring(separatorIndex + 1)
                        val decodedBytes: ByteArray = Base64.decode(binaryData, Base64.DEFAULT)
                        ByteArrayInputStream(decodedBytes)
                    } else {
                        throw IllegalArgumentException("Not a base64 image data URL.")
                    }
                } else {
                    throw IllegalArgumentException("Missing comma in data URL.")
                }
            } else {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
        }

        @JvmStatic
        fun minutesTimeFormat(timeMillis: Int): Calendar {
            val minutes: Int = timeMillis / 60000
            // Float division followed by truncation matches integer division for non-negative
            // input; a lenient Calendar rolls 24 hours or more into the next day.
            val hours: Int = (minutes / 60f).toInt()
            var mins: Int = minutes - (60 * hours)

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, mins)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar
        }

        @JvmStatic
        fun aspectRatioFor(ratioId: Int): AspectRatio {
            // Only ids 2 and 3 read user preferences; 7 and 8 are square, and every other id,
            // known or not, gets 16:9.
            return when (ratioId) {
                2 -> AppPreferences.launcherCardMobileAppAspectRatio.value as AspectRatio
                3 -> AppPreferences.launcherCardTvAppAspectRatio.value as AspectRatio
                7, 8 -> AspectRatio.ASPECT_RATIO_1_1
                0, 1, 4, 5, 6 -> AspectRatio.ASPECT_RATIO_16_9
                else -> AspectRatio.ASPECT_RATIO_16_9
            }
        }

        @JvmStatic
        fun isEnabledFor(component: Long): Boolean {
            // An empty parental-control code turns protection off entirely, so nothing is blocked.
            if ((AppPreferences.parentalControlCode.value as CharSequence).length == 0) {
                return false
            }
            if (AppPreferences.parentalControlPartial.value as Boolean) {
                // The stored start and end values are millisecond offsets from midnight, turned
                // into times of day on today's date.
                val minGranted = (AppPreferences.parentalControlPartialStart.value as Number).toInt()
                val minDenied = (AppPreferences.parentalControlPartialEnd.value as Number).toInt()
                val now = Calendar.getInstance()
                var minStart = minutesTimeFormat(minGranted)
                var minEnd = minutesTimeFormat(minDenied)
                // The window spans midnight
                if (minStart.after(minEnd)) {
                    // For example, a 22:00 start with a 06:00 end moves the end to 06:00 on the
                    // next day, or, when it is now before 06:00, the start to 22:00 on the previous day.
                    if (now.before(minEnd)) {
                        minStart.add(Calendar.DATE, -1)
                    } else {
                        minEnd.add(Calendar.DATE, +1)
                    }
                }
                // now must lie strictly between start and end; e.g. with 08:00 to 20:00, a check
                // at 21:00 is not before the end, so nothing is blocked, and the exact boundary
                // instants are excluded too.
                if (!now.after(minStart) || !now.before(minEnd)) {
                    return false
                }
            }
            // With settings protection on, this single component id is blocked without consulting
            // the app list.
            if (AppPreferences.parentalControlProtectSettings.value as Boolean && component == -1922314973L) {
                return true
            }
            return AppPreferences.getParentalControlApps().contains(component.toString())
        }

        @JvmStatic
        fun openSettings(activity: Activity?, catId: Int, actionId: Int): Boolean {
            // catId 0 opens the root settings; a category alone opens the category screen, and a
            // category with an action opens the action fragment.
            val intent = Intent(activity, SettingsActivity::class.java)
            if (catId != 0) {
                if (actionId != 0) {
                    intent.putExtra("preferenceResource", R.xml.settings_action_fragment)
                    intent.putExtra("catId", catId)
                    intent.putExtra("actionId", actionId)
                } else {
                    intent.putExtra("preferenceResource", R.xml.settings_category)
                    intent.putExtra("catId", catId)
                }
            }
            // These flags start the settings activity in a task cleared of earlier activities.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val returnValue = FloatingDialogActivity.DEFAULT_VALUE
            // The return value only reports whether a launch was attempted, not whether
            // startActivitySafely succeeded.
            return if (activity != null) {
                LauncherHelper.startActivitySafely(activity, intent, false)
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun openSettingsForCategory(activity: Activity?, catId: Int, mask: Int) {
            // Bit value 2 in mask forces the root settings screen, e.g. mask 3 ignores catId while
            // mask 1 keeps it.
            openSettings(activity, if (mask and 2 != 0) 0 else catId, 0)
        }

        @JvmStatic
        fun importFromUri(imageUri: Uri, onLoaded: Runnable?) {
            var mediaType = ImageType.IMAGE
            val mimeType = AppHelper.getInstance().contentResolver.getType(imageUri)

            if (mimeType != null && mimeType.startsWith("video/", true)) {
                mediaType = ImageType.VIDEO
            }

            // The task runs in a new IO scope that nobody keeps, so this returns at once and the
            // task cannot be cancelled from here; onLoaded is handed to the task.
            CoroutineScope(Dispatchers.IO).launch { SetBackgroundTask(imageUri, mediaType, onLoaded).run() }
        }
    }
}
