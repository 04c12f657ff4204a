/*
 * A grab bag of static helpers hung off an abstract callback class whose hooks receive b0_2
 * holders, load failures and loaded typefaces. The helpers cover a length-prefixed Parcel field
 * format, thin Drawable forwards, coroutine and stream plumbing, building download requests and
 * temp-file paths, Oklab gamut clipping, mask parsing from JSON, and a permission check that also
 * consults app ops. The Parcel readers depend on a call order. validateObjectHeader runs first and
 * returns the object's end position. Then, for each field, readHeader yields a header that
 * getFieldId and the typed readers (or skipUnknownField) consume. ensureAtEnd closes the object.
 * The helpers share no mutable state of their own; each works only on its arguments and the
 * services it calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.OutcomeReceiver
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.leanback.widget.b0_2
import animatable.AnimatableValue
import builders.BlockStream
import cancellation.Cancellable
import channels.ReceivingChannel
import collectors.CatchingCollector
import collectors.FirstValueCollector
import collectors.StreamTransform
import colors.GamutRegion
import colors.LinearRgb
import colors.OklabColor
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.x2_2
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionGenerator
import compat.HtmlApi24
import composition.Composition
import contexts.ContextApi30
import corehelpers.CoreHelpers
import corners.CornerTreatment
import decoding.CompositeReader
import defaults.DefaultConfig
import descriptors.Descriptor
import diagnostics.Logger
import downloads.DownloadInfo
import downloads.ServerRequest
import encoding.StreamEncoder
import executors.TaskExecutors
import fileutil.FileNames
import flowops.AbortFlowSignal
import flowops.Markers
import handlers.HandlerApi28
import instances.SharedInstance
import instances.SharedInstances
import jobs.BaseCoroutine
import jobs.CancellableTask
import jobs.CompletedFailure
import jobs.Coroutines
import jobs.DispatchFailure
import jobs.Job
import jobs.JobKey
import jsonreader.JsonReader
import launch.AppLauncher
import logs.LogTrees
import masks.Mask
import outcomes.ContinuationOutcomeReceiver
import parceling.ParcelReadException
import parental.ParentalGate
import parsefailures.JsonFormatException
import polymorphic.PolymorphicBase
import scopes.ScopeCoroutine
import scopes.ThreadContexts
import serialerrors.SubtypeErrors
import setbuilding.SetBuilder
import shape.CutCorner
import shape.EdgeShape
import shape.RoundedCorner
import shape.ShapeDrawable
import sharing.SharedEmitter
import streaming.DataRequest
import streams.Stream
import streams.StreamCollector
import streams.StreamSource
import support.AppContext
import support.ParentalLocks
import support.StreamTask
import suppliers.ConstantSupplier
import suppliers.MemoizingSupplier
import suppliers.SerializableMemoizingSupplier
import suppliers.Supplier
import tasks.CollectTask
import tasks.TaskBlock
import textutil.HexDigits
import textutil.TextMatching
import threading.NamedThreadFactory
import vectors.VectorDrawableBase
import views.ViewElevation
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Subclasses must supply onBound, onLoadFailed and onTypefaceLoaded; every other hook defaults to
 * doing nothing, so overriding only what is needed is enough.
 */
abstract class HtmlCompat() {

    /**
     * The Int argument is ignored; this constructor only delegates to the no-argument one.
     */
    constructor(value: Int) : this()

    open fun onReset() {}

    open fun onAdded(holder: b0_2) {}

    open fun onRefresh() {}

    /**
     * By default the holder is dropped and the call falls through to onRefresh, so a subclass that
     * overrides only onRefresh also reacts to per-item refreshes.
     */
    open fun onItemRefreshed(holder: b0_2) {
        onRefresh()
    }

    abstract fun onBound(holder: b0_2)

    open fun onRemoved(holder: b0_2) {}

    abstract fun onLoadFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, immediate: Boolean)

    open fun onReleased(holder: b0_2) {}

    companion object {

        @JvmStatic
        suspend fun emitAll(collector: StreamCollector, channel: ReceivingChannel) {
            b_2.p(collector, channel, true)
        }

        /**
         * Sums the elevations of all parent views and hands the total to the drawable
         * when its elevation overlay is enabled.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ShapeDrawable) {
            // When there is no overlay provider, or it is disabled, nothing is summed and the
            // drawable keeps its previous parent elevation.
            val overlay = drawable.state.overlayProvider
            if (overlay != null && overlay.enabled) {
                var parent = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View, and the view's own
                // elevation is left out; for example, parents with elevations 2 and 4 give 6.0.
                while (parent is View) {
                    elevation += ViewElevation.get(parent)
                    parent = parent.parent
                }
                val state = drawable.state
                // The drawable is only touched when the total changed, so repeated calls with an
                // unchanged hierarchy do not trigger updateElevation again.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateElevation()
                }
            }
        }

        @JvmStatic
        fun collectShared(collector: StreamCollector, source: SharedEmitter, task: CollectTask): Any {
            source.collect(collector, task)
            // Whatever collect did, the caller always receives the suspension marker and must wait
            // for a later resume instead of using a return value.
            return COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun setTint(color: Int, drawable: Drawable) {
            drawable.setTint(color)
        }

        @JvmStatic
        fun ensureAtEnd(parcel: Parcel, end: Int) {
            // The end comes from validateObjectHeader; any position other than end, before or
            // after it, means the fields read did not line up with the declared object size, and
            // reading stops with an exception.
            if (parcel.dataPosition() != end) {
                throw ParcelReadException("Overread allowed size end=$end", parcel)
            }
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, list: ColorStateList?) {
            drawable.setTintList(list)
        }

        @JvmStatic
        fun throwSubtypeNotRegistered(serializer: PolymorphicBase, decoder: CompositeReader, className: String?): Nothing {
            decoder.module
            val baseClass: KClass<*> = serializer.baseClass
            SubtypeErrors.throwSubtypeNotRegistered(className, baseClass)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            drawable.setTintMode(mode)
        }

        @JvmStatic
        fun throwValueSubtypeNotRegistered(serializer: PolymorphicBase, encoder: StreamEncoder, value: Any): Nothing {
            val baseClass: KClass<*> = serializer.baseClass
            val subClass = value::class
            // simpleName is null for anonymous and local classes, so the class's toString stands
            // in as the name in the error.
            val name = subClass.simpleName
            SubtypeErrors.throwSubtypeNotRegistered(name ?: subClass.toString(), baseClass)
        }

        @JvmStatic
        fun skipUnknownField(parcel: Parcel, header: Int) {
            // readSize may consume an extra int for large payloads, so the skip starts from the
            // position after it; this lets unrecognised field ids be passed over without knowing
            // their type.
            val size = readSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        /** Returns the first value emitted by [stream], failing when it emits nothing. */
        @JvmStatic
        suspend fun first(stream: Stream): Any? {
            // The marker separates "nothing was emitted" from "the first emitted value was null",
            // which a plain null result could not tell apart.
            val nullMarker = Markers.NULL
            val result = Ref.ObjectRef<Any?>()
            result.element = nullMarker
            val collector = FirstValueCollector(1, result)
            try {
                stream.collect(collector)
            } catch (e: AbortFlowSignal) {
                // Only an abort raised by this very collector counts as the normal early stop
                // after the first value; aborts from other collectors, for example nested streams,
                // are passed up unchanged.
                if (e.owner !== collector) {
                    throw e
                }
                Coroutines.ensureActive(coroutineContext)
            }
            val value = result.element
            // An empty stream ends here with NoSuchElementException, while a stream whose first
            // item is null returns null.
            if (value === nullMarker) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        /** Starts the app with the given package, passing it through the parental gate when it is locked. */
        @JvmStatic
        fun launchApp(activity: Activity, packageName: String): Boolean {
            // No launch intent for the package means false is returned without starting anything.
            var intent: Intent? = AppLauncher.getLaunchIntent(AppContext.get(), packageName)
            if (intent != null) {
                // The lock is looked up by the package name's hashCode, the same key packageHash
                // computes from an ActivityInfo; if wrapping yields null the method falls through
                // to false.
                if (ParentalLocks.isLocked(packageName.hashCode())) {
                    intent = ParentalGate.wrapIntent(intent, null, activity)
                }
            }
            if (intent != null) {
                // Failures from startActivity are logged and reported as false instead of
                // propagating to the caller.
                try {
                    activity.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    LogTrees.logError()
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun createStream(block: (Any?, Any?) -> Any?): BlockStream {
            return BlockStream(block)
        }

        @JvmStatic
        fun startUndispatched(block: (Any?, Any?) -> Any?, receiver: BaseCoroutine, completion: BaseCoroutine) {
            // The block runs on the calling thread inside the completion's thread context; the
            // finally block restores the previous context even when the block throws.
            val value: Any? = try {
                val context = completion.context
                val oldValue = ThreadContexts.update(context, null)
                try {
                    // Lambdas that are not BaseContinuationImpl instances go through
                    // CoreHelpers.invokeWrapped, while compiled suspend lambdas are invoked
                    // directly with the receiver and completion.
                    if (block !is BaseContinuationImpl) {
                        CoreHelpers.invokeWrapped(block, receiver, completion)
                    } else {
                        block(receiver, completion)
                    }
                } finally {
                    ThreadContexts.restore(context, oldValue)
                }
            } catch (e: Throwable) {
                // Exceptions go to completion as a failed Result instead of escaping; a
                // DispatchFailure is replaced by its original cause first.
                completion.resumeWith(Result.failure(if (e is DispatchFailure) e.originalCause else e))
                return
            }
            // A COROUTINE_SUSPENDED result means the block will resume completion itself later, so
            // only an immediate value is delivered here.
            if (value !== COROUTINE_SUSPENDED) {
                completion.resumeWith(Result.success(value))
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromHtml(source: String): Spanned {
            // On API 24 and above the call goes through HtmlApi24; older releases use the
            // one-argument Html.fromHtml, which is deprecated on newer ones.
            if (Build.VERSION.SDK_INT >= 24) {
                return HtmlApi24.fromHtml(source)
            }
            return Html.fromHtml(source)
        }

        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: ScopeCoroutine, receiver: ScopeCoroutine, block: (Any?, Any?) -> Any?): Any? {
            val result: Any? = try {
                // A throwing block does not propagate here; its exception becomes a
                // CompletedFailure state that goes through the normal completion path below.
                block(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedFailure(e, false)
            }
            var returned: Any? = COROUTINE_SUSPENDED
            if (result !== returned) {
                // If the coroutine must still wait for children, returned stays
                // COROUTINE_SUSPENDED and the caller suspends; otherwise a failure state is
                // rethrown and a success state is unboxed and returned directly.
                val state = coroutine.makeCompletingOnce(result)
                if (state !== Coroutines.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched()
                    if (state is CompletedFailure) {
                        throw state.cause
                    }
                    returned = Coroutines.unboxState(state)
                }
            }
            return returned
        }

        @JvmStatic
        fun getAlpha(drawable: Drawable): Int {
            return drawable.alpha
        }

        @JvmStatic
        fun cancelWithoutCause(handle: Cancellable) {
            // Cancels with a null cause.
            handle.cancel(null)
        }

        @JvmStatic
        fun getColorFilter(drawable: Drawable): ColorFilter? {
            return drawable.colorFilter
        }

        @JvmStatic
        fun unwrap(drawable: Drawable): Drawable? {
            // Only one layer of wrapping is removed; any other drawable is returned as given.
            if (drawable is WrappedDrawable) {
                return drawable.wrappedDrawable
            }
            return drawable
        }

        @JvmStatic
        fun getDefaultInstance(): SharedInstance {
            return SharedInstances.DEFAULT
        }

        /** Reads an object header and returns the position where the object ends. */
        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            // The size is read before start is recorded because readSize may consume an extra int,
            // so start points at the first byte of the object's payload.
            val header = parcel.readInt()
            val size = readSize(parcel, header)
            val start = parcel.dataPosition()
            // The low 16 bits of the header must equal 0x4f45, otherwise this is not an object
            // header and reading stops.
            if ((header and 0xffff) != 0x4f45) {
                throw ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            }
            val end = size + start
            // end < start catches integer overflow from a huge size, and end beyond dataSize
            // catches sizes larger than the parcel; for example, start 8 and size 100 give end
            // 108, which must not exceed dataSize.
            if (end < start || end > parcel.dataSize()) {
                throw ParcelReadException("Size read is invalid start=$start end=$end", parcel)
            }
            return end
        }

        @JvmStatic
        fun getSegmentFilePath(fileTempDir: String, id: Int, segment: Int): String {
            // Segment paths follow "<dir>/<id>.<segment>.data"; for example, directory /tmp, id 5
            // and segment 2 give /tmp/5.2.data.
            return "$fileTempDir/$id.$segment.data"
        }

        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw ParcelReadException("Expected size $expected got $size (0x$hex)", parcel)
            }
        }

        @JvmStatic
        fun getFieldId(header: Int): Int {
            // The low half of a header is the field id and the high half carries the size, as
            // readSize decodes it.
            return header and 0xffff
        }

        @JvmStatic
        fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            // Used by the fixed-width readers: readBoolean and readInt expect 4 bytes and readLong
            // expects 8, so a field written with another width fails here rather than being
            // misread.
            val size = readSize(parcel, header)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw ParcelReadException("Expected size $expected got $size (0x$hex)", parcel)
            }
        }

        @JvmStatic
        fun getIncomingRtpDataSpec(port: Int): DataRequest {
            val uri = Uri.parse("rtp://0.0.0.0:$port")
            val headers = Collections.emptyMap<String, String>()
            return DataRequest(uri, 1, null, headers, 0L, -1L, 0)
        }

        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // Uses the default FirebaseApp, so this throws if Firebase has not been initialised in
            // the process.
            return FirebaseApp.getInstance().get(SessionGenerator::class.java)
        }

        @JvmStatic
        fun getLayoutDirection(drawable: VectorDrawableBase): Int {
            return drawable.layoutDirection
        }

        @JvmStatic
        fun getMetaFilePath(fileTempDir: String, id: Int): String {
            return "$fileTempDir/$id.meta.data"
        }

        @JvmStatic
        fun getServerRequest(download: DownloadInfo, requestMethod: String): ServerRequest {
            // Only the method is chosen; the range keeps its defaults, so the request asks for
            // "bytes=0-" as segment 1.
            return getRequestForDownload(download, requestMethod = requestMethod)
        }

        @JvmStatic
        fun getServerRequest(download: DownloadInfo): ServerRequest {
            return getServerRequest(download, "GET")
        }

        /** Builds a request for [download] with a Range header covering the given byte range. */
        @JvmStatic
        fun getRequestForDownload(
            download: DownloadInfo,
            rangeStart: Long = -1L,
            rangeEnd: Long = -1L,
            requestMethod: String = "GET",
            segment: Int = 1,
        ): ServerRequest {
            // A -1 start becomes 0 and a -1 end leaves the range open; for example, 100 and 199
            // give "bytes=100-199", while the defaults give "bytes=0-".
            val start = if (rangeStart == -1L) 0L else rangeStart
            val end = if (rangeEnd == -1L) "" else rangeEnd.toString()
            // The download's headers are copied into a new map, so setting Range never changes
            // download.headers; an existing Range entry is overwritten in the copy.
            val headers = download.headers.toMutableMap()
            headers["Range"] = "bytes=$start-$end"
            val file = download.file
            return ServerRequest(
                download.id,
                download.url,
                headers,
                file,
                CoreHelpers.getFileUri(file),
                download.tag,
                download.identifier,
                requestMethod,
                download.extras,
                "",
                segment,
            )
        }

        /** One Halley step towards the gamut edge for a single RGB channel; MAX_VALUE when it diverges. */
        @JvmStatic
        fun halleyStep(
            l3: Double, m3: Double, s3: Double,
            ldt: Double, mdt: Double, sdt: Double,
            ldt2: Double, mdt2: Double, sdt2: Double,
            cl: Double, cm: Double, cs: Double,
        ): Double {
            // value is how far this channel lies past 1, derivative is its first derivative along
            // the search line, and the sum built from the *dt2 terms is the second derivative.
            val value = cs * s3 + (cm * m3 + cl * l3) - 1
            val derivative = cs * sdt + (cm * mdt + cl * ldt)
            // This is the Halley denominator f'/(f'^2 - f*f''/2); multiplying by -value on the
            // next line gives the step towards value = 0.
            val step = derivative / (derivative * derivative - 0.5 * value * (cs * sdt2 + (cm * mdt2 + cl * ldt2)))
            // Writing !(step >= 0.0) also catches NaN, since every comparison with NaN is false;
            // negative or NaN steps return MAX_VALUE, so a caller taking the minimum ignores that
            // channel.
            return if (!(step >= 0.0)) Double.MAX_VALUE else -value * step
        }

        @JvmStatic
        fun hashCodeImpl(descriptor: Descriptor, typeParams: Array<Descriptor>): Int {
            // The serial name and the contents of the type-parameter array are mixed first; the
            // two loops then walk the elements from index 0 upwards.
            val result = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            var remaining = descriptor.elementsCount
            var namesHash = 1
            while (remaining > 0) {
                val element = descriptor.getElementDescriptor(descriptor.elementsCount - remaining)
                remaining--
                val name = element.serialName
                // This folds in the serial name of each element's descriptor, with 0 for null; an
                // element-free descriptor leaves both loop hashes at 1.
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            var kindsRemaining = descriptor.elementsCount
            var kindsHash = 1
            while (kindsRemaining > 0) {
                val kind = descriptor.getElementDescriptor(descriptor.elementsCount - kindsRemaining).kind
                kindsRemaining--
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            // Names and kinds are folded in separately with the usual 31 multiplier, so element
            // order affects the result.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            // Picks a 5-bit slice, so the result is always 0..31; for example, index 100 gives 3
            // at shift 5 and 4 at shift 0.
            return (index shr shift) and 0x1f
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(drawable: Drawable, resources: Resources, parser: XmlPullParser, set: AttributeSet, theme: Resources.Theme?) {
            drawable.inflate(resources, parser, set, theme)
        }

        @JvmStatic
        fun isAutoMirrored(drawable: Drawable): Boolean {
            return drawable.isAutoMirrored
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // 0 is InputType.TYPE_NULL, so this is true whenever any input type is set.
            return text.inputType != 0
        }

        @JvmStatic
        fun checkHyphenAt(uuidString: String, index: Int) {
            // An index past the end of the string throws StringIndexOutOfBoundsException before
            // the hyphen check runs.
            if (uuidString[index] != '-') {
                val message = "Expected '-' (hyphen) at index $index, but was '${uuidString[index]}'"
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            TaskExecutors.getInstance().delegate
            // True only when the caller is running on the thread of the main Looper.
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

        /** Writes the lowest [byteCount] bytes of [value] as hex characters, last byte first. */
        @JvmStatic
        fun formatBytesInto(value: Long, destination: ByteArray, offset: Int, byteCount: Int) {
            var remaining = value
            // Writing runs backwards from offset + 2*byteCount and fills exactly 2*byteCount
            // bytes; bytes of value above byteCount are ignored.
            var position = byteCount * 2 + offset
            for (index in 0 until byteCount) {
                // Each table entry packs two characters; the high byte goes to the earlier slot
                // and the low byte to the later one. For example, 0x1A2B with byteCount 2 writes
                // 0x2B's pair into slots 2 and 3, then 0x1A's pair into slots 0 and 1.
                val chars = HexDigits.BYTE_PAIRS[(0xffL and remaining).toInt()]
                destination[position - 1] = chars.toByte()
                position -= 2
                destination[position] = (chars shr 8).toByte()
                remaining = remaining shr 8
            }
        }

        @JvmStatic
        fun jumpToCurrentState(drawable: Drawable) {
            drawable.jumpToCurrentState()
        }

        @JvmStatic
        fun insertEntryAtIndex(keys: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // The array holds alternating keys and values; everything from index on shifts right
            // by two. For example, [k0,v0,k1,v1] with index 2 becomes [k0,v0,key,value,k1,v1].
            val result = arrayOfNulls<Any?>(keys.size + 2)
            keys.copyInto(result, endIndex = index)
            keys.copyInto(result, index + 2, index, keys.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun createAsyncMainHandler(): Handler {
            // From API 28 the main-thread handler comes from HandlerApi28.createAsync; earlier
            // releases get a plain Handler on the main Looper.
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(Looper.getMainLooper())
            }
            return Handler(Looper.getMainLooper())
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, keys: Array<Any?>): Array<Any?> {
            // This is the inverse of insertEntryAtIndex: the pair at index and index+1 is dropped
            // and the tail shifts left by two; the input must hold at least two slots.
            val result = arrayOfNulls<Any?>(keys.size - 2)
            keys.copyInto(result, endIndex = index)
            keys.copyInto(result, index, index + 2, keys.size)
            return result
        }

        @JvmStatic
        fun memoize(supplier: Supplier): Supplier {
            // A supplier that already memoizes is returned as-is to avoid double wrapping;
            // otherwise a Serializable supplier gets the serializable wrapper, so the result stays
            // serializable.
            if (supplier !is MemoizingSupplier && supplier !is SerializableMemoizingSupplier) {
                return if (supplier is Serializable) SerializableMemoizingSupplier(supplier) else MemoizingSupplier(supplier)
            }
            return supplier
        }

        @JvmStatic
        fun applyTheme(drawable: Drawable, theme: Resources.Theme) {
            drawable.applyTheme(theme)
        }

        @JvmStatic
        fun ofInstance(value: Any?): ConstantSupplier {
            return ConstantSupplier(value)
        }

        @JvmStatic
        fun asOutcomeReceiver(continuation: CancellableTask): OutcomeReceiver<*, *> {
            return ContinuationOutcomeReceiver(continuation)
        }

        @JvmStatic
        fun createDefaultConfig(): DefaultConfig {
            return DefaultConfig()
        }

        @JvmStatic
        fun finishSet(builder: SetBuilder): SetBuilder {
            val backing = builder.backing
            backing.build()
            // An empty result collapses to the shared SetBuilder.EMPTY instead of returning the
            // builder.
            return if (backing.size <= 0) SetBuilder.EMPTY else builder
        }

        @JvmStatic
        fun packageHash(ai: ActivityInfo): Int {
            // Gives the same key launchApp uses for ParentalLocks, so lock state can be matched
            // from an ActivityInfo.
            val packageName = ai.packageName
            return packageName.hashCode()
        }

        @JvmStatic
        fun canApplyTheme(drawable: Drawable): Boolean {
            return drawable.canApplyTheme()
        }

        @JvmStatic
        fun wrapStream(stream: Stream, transform: StreamTransform): V1_2 {
            return V1_2(stream, 25, transform)
        }

        /**
         * Collects [stream] into [collector] and returns the upstream failure, or null when it
         * completed normally. Failures thrown by the collector itself are rethrown.
         */
        @JvmStatic
        suspend fun catchImpl(stream: Stream, collector: StreamCollector): Throwable? {
            // CatchingCollector records here any exception thrown by the downstream collector,
            // which is how downstream failures are told apart from upstream ones.
            val fromDownstream = Ref.ObjectRef<Throwable?>()
            try {
                stream.collect(CatchingCollector(collector, fromDownstream, 1))
            } catch (e: Throwable) {
                val downstream = fromDownstream.element
                // If e is the downstream's own exception, or equals the cancellation reason of
                // this coroutine's cancelled job, it is rethrown unchanged at the end of the
                // catch.
                if (downstream == null || downstream != e) {
                    val job = coroutineContext[JobKey.KEY] as Job?
                    val cancellation: CancellationException? = if (job != null && job.isCancelled) job.cancellationReason() else null
                    if (job == null || !job.isCancelled || cancellation == null || cancellation != e) {
                        // An upstream failure with no downstream failure is returned to the caller
                        // instead of thrown; this is the only way the method yields a non-null
                        // result.
                        if (downstream == null) {
                            return e
                        }
                        // When both sides failed, a cancellation is attached as suppressed to the
                        // downstream failure, which is thrown; any other upstream error is thrown
                        // with the downstream failure suppressed on it.
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        }
                        e.addSuppressed(downstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        /** Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied. */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            // Result codes: a denied permission stays -1; a granted permission with no matching
            // app op becomes 0; a granted permission whose op mode is anything but 0 gives -2.
            var result = -1
            if (checkPermission != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // With no package name on the context, the first package listed for this uid
                    // is used; no package at all leaves the result at -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    // Both uids come from Process.myUid, so this branch turns on whether
                    // context.packageName matches the package chosen above; a package taken from
                    // the uid lookup goes to noteProxyOpNoThrow instead.
                    if (currentUid == myUid && currentPackage == packageName) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            // A missing AppOpsManager counts as mode 1; when the caller's uid is
                            // allowed, the op is checked a second time for this app's own uid and
                            // op package name, and both must return 0.
                            var opMode = appOps?.checkOpNoThrow(op, callingUid, packageName) ?: 1
                            if (opMode == 0) {
                                val opPackage = ContextApi30.getOpPackageName(context)
                                opMode = appOps?.checkOpNoThrow(op, myUid, opPackage) ?: 1
                            }
                            mode = opMode
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun drainStream(stream: InputStream) {
            try {
                // Only bytes reported by available() are skipped, repeating until it reports 0;
                // this does not wait for end of stream, and IOExceptions are ignored.
                while (stream.available() != 0) {
                    stream.skip(stream.available().toLong())
                }
            } catch (e: IOException) {
            }
        }

        /** Converts [color] to linear RGB, pulling it back into the sRGB gamut when it falls outside. */
        @JvmStatic
        fun clipToGamut(color: OklabColor): LinearRgb {
            // Colours whose three linear channels all lie in [0, 1] are returned unchanged; any
            // channel outside that range takes the clipping path.
            val rgb = color.toLinearRgb()
            val red = rgb.red
            if (0.0 <= red && red <= 1.0) {
                val green = rgb.green
                if (0.0 <= green && green <= 1.0) {
                    val blue = rgb.blue
                    if (0.0 <= blue && blue <= 1.0) {
                        return rgb
                    }
                }
            }
            val axisA = color.axisA
            val axisB = color.axisB
            // Chroma is floored at 1e-05, so a grey input does not divide by zero when the hue
            // direction (a, b) is normalised.
            val chroma = Math.max(1e-05, Math.sqrt(axisB * axisB + axisA * axisA))
            val a = axisA / chroma
            val b = axisB / chroma
            // Two linear tests on the hue direction choose which GamutRegion's coefficients are
            // used; each region carries its own k0..k4 polynomial and wl, wm, ws weights.
            val region = if (-1.88170328 * a - 0.80936493 * b > 1.0) {
                GamutRegion.RED
            } else if (1.81444104 * a - 1.19445276 * b > 1.0) {
                GamutRegion.GREEN
            } else {
                GamutRegion.BLUE
            }
            val poly0 = region.k1 * a + region.k0
            val poly1 = region.k2 * b + poly0
            val poly2 = region.k3 * a * a + poly1
            // The polynomial in a and b estimates the maximum saturation for this hue; the lines
            // down to refined apply one Halley correction using the region's channel weights.
            val saturation = region.k4 * a * b + poly2
            val kl = 0.2158037573 * b + 0.3963377774 * a
            val km = -0.1055613458 * a - 0.0638541728 * b
            val ks = -0.0894841775 * a - 1.291485548 * b
            val one = 1.0
            val l = saturation * kl + one
            val m = saturation * km + one
            val s = saturation * ks + one
            val lSquared = l * l
            val mSquared = m * m
            val sSquared = s * s
            val three = 3.0
            val six = 6.0
            val wl = region.wl
            val wm = region.wm
            val ws = region.ws
            val f = sSquared * s * ws + (mSquared * m * wm + lSquared * l * wl)
            val f1 = three * ks * sSquared * ws + (three * km * mSquared * wm + three * kl * lSquared * wl)
            val refined = saturation - f * f1 / (f1 * f1 - f * 0.5 *
                (ws * (ks * ks * six * s) + (wm * (km * km * six * m) + wl * (kl * kl * six * l))))
            val cusp = OklabColor(1.0, refined * a, refined * b).toLinearRgb()
            // The cusp colour (1, S*a, S*b) is scaled so its largest channel becomes 1; cuspL is
            // the cube root of that scale, and cuspC = refined * cuspL is the chroma at the cusp.
            val cuspL = Math.cbrt(1.0 / Math.max(Math.max(cusp.red, cusp.green), cusp.blue))
            val cuspC = refined * cuspL
            val lightness = color.lightness
            // The clipped point lies on the line from (targetL, 0) to the original (lightness,
            // chroma); t below is the fraction of that line that stays inside the gamut.
            val targetL = x2_2.m(lightness, 1.0)
            val lDelta = lightness - targetL
            val t: Double
            // At or below the line through the cusp, the gamut edge is a straight line, so t has a
            // closed form; above it, the upper edge is curved and needs the Halley refinement.
            if (lDelta * cuspC - (cuspL - targetL) * chroma <= 0.0) {
                t = cuspC * targetL / ((targetL - lightness) * cuspC + cuspL * chroma)
            } else {
                val upper = (targetL - one) * cuspC / ((targetL - lightness) * cuspC + (cuspL - one) * chroma)
                val dl = chroma * kl + lDelta
                val dm = chroma * km + lDelta
                val ds = chroma * ks + lDelta
                // upper is the first estimate of t above the cusp; newL and newC are the point it
                // gives, and dl, dm, ds are the per-channel rates of change along the line.
                val newL = upper * lightness + (1.0 - upper) * targetL
                val newC = upper * chroma
                val lt = kl * newC + newL
                val mt = newC * km + newL
                val st = newC * ks + newL
                val lt2 = lt * lt
                val lt3 = lt2 * lt
                val mt2 = mt * mt
                val mt3 = mt2 * mt
                val st2 = st * st
                val st3 = st2 * st
                val ldt = three * dl * lt2
                val mdt = three * dm * mt2
                val sdt = three * ds * st2
                val ldt2 = dl * dl * six * lt
                val mdt2 = dm * dm * six * mt
                val sdt2 = ds * ds * six * st
                // One Halley correction is computed per RGB channel, each with its own three
                // coefficients; the smallest one added to the estimate stops at whichever channel
                // reaches the edge first.
                t = Math.min(
                    halleyStep(lt3, mt3, st3, ldt, mdt, sdt, ldt2, mdt2, sdt2, 4.0767416621, -3.3077115913, 0.2309699292),
                    Math.min(
                        halleyStep(lt3, mt3, st3, ldt, mdt, sdt, ldt2, mdt2, sdt2, -1.2681437731, 2.6097574011, -0.3413193965),
                        halleyStep(lt3, mt3, st3, ldt, mdt, sdt, ldt2, mdt2, sdt2, -0.0041960863, -0.7034186147, 1.707614701),
                    ),
                ) + upper
            }
            val clippedC = t * chroma
            // The result is the point at fraction t along the line, so t = 1 keeps the input and t
            // = 0 gives the grey (targetL, 0).
            return OklabColor(lightness * t + (one - t) * targetL, clippedC * a, clippedC * b).toLinearRgb()
        }

        @JvmStatic
        @Throws(JsonFormatException::class)
        fun parseMask(reader: JsonReader, composition: Composition): Mask {
            reader.beginObject()
            var maskPath: com.airbnb.lottie.model.animatable.AnimatableShapeValue? = null
            var maskMode = 0
            var inverted = false
            var opacity: AnimatableValue? = null
            // Keys are read in any order and unknown keys are skipped; absent keys leave a null
            // path, null opacity, not inverted, and mode 0.
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "o" -> opacity = CornerTreatment.parseInteger(reader, composition)
                    "pt" -> maskPath = CornerTreatment.parseShapeData(reader, composition)
                    "inv" -> inverted = reader.nextBoolean()
                    "mode" -> {
                        val mode = reader.nextString()
                        // Mode codes map "a" to 1, "s" to 2, "i" to 3 with a warning on the
                        // composition, and "n" to 4; anything else is logged and becomes 1.
                        maskMode = when (mode) {
                            "a" -> 1
                            "i" -> {
                                composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                                3
                            }
                            "n" -> 4
                            "s" -> 2
                            else -> {
                                Logger.warning("Unknown mask mode $mode. Defaulting to Add.")
                                1
                            }
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return Mask(maskMode, maskPath, opacity, inverted)
        }

        @JvmStatic
        fun createSingleThreadExecutor(name: String): ThreadPoolExecutor {
            val factory = NamedThreadFactory(name, 1)
            // With a core size of 0, a maximum of 1 and an unbounded queue, at most one worker
            // thread runs tasks one after another; it exits after 15 idle seconds and is recreated
            // on the next submit.
            val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), factory)
            executor.allowCoreThreadTimeOut(true)
            return executor
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            readAndCheckSize(parcel, header, 4)
            // Any non-zero int reads as true.
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun createBundle(parcel: Parcel, header: Int): Bundle? {
            val size = readSize(parcel, header)
            val position = parcel.dataPosition()
            // A size of 0 encodes a null field with no payload, so nothing further is read.
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            // Jumping to position + size leaves the parcel at the field's end however many bytes
            // readBundle actually consumed; the nullable readers below follow the same pattern.
            parcel.setDataPosition(position + size)
            return bundle
        }

        @JvmStatic
        fun readHeader(parcel: Parcel): Int {
            // The returned header is the input to getFieldId and to every typed reader that takes
            // a header.
            return parcel.readInt()
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            // Family 1 gives a cut corner; every other value, including 0 and unknown families,
            // gives a rounded corner.
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        @JvmStatic
        fun readIBinder(parcel: Parcel, header: Int): IBinder? {
            val size = readSize(parcel, header)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            // As with createBundle, the position is reset to the declared end so the next header
            // read lines up.
            parcel.setDataPosition(position + size)
            return binder
        }

        @JvmStatic
        fun createDefaultCornerTreatment(): RoundedCorner {
            return RoundedCorner()
        }

        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun createDefaultEdgeTreatment(): EdgeShape {
            return EdgeShape(0)
        }

        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun <T> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
            val size = readSize(parcel, header)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel)
            // The creator may read fewer bytes than declared; resetting to position + size skips
            // any trailing bytes of the field.
            parcel.setDataPosition(position + size)
            return parcelable
        }

        /** Sizes up to 0xFFFF live in the header's upper half; larger ones follow in the next int. */
        @JvmStatic
        fun readSize(parcel: Parcel, header: Int): Int {
            // When the header's upper 16 bits are all ones (the mask leaves -65536), the real size
            // follows in the next int; otherwise the upper half is the size. For example, header
            // 0x00080002 is field 2 with 8 bytes.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun createString(parcel: Parcel, header: Int): String? {
            val size = readSize(parcel, header)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(position + size)
            return value
        }

        /** Stores [downloadedBytes] in the meta file of download [id], if that file exists. */
        @JvmStatic
        fun saveDownloadedBytes(fileTempDir: String, id: Int, downloadedBytes: Int) {
            try {
                // Nothing is written if the meta file does not exist yet; every exception is
                // swallowed, so the caller gets no signal that the write failed.
                val filePath = getMetaFilePath(fileTempDir, id)
                val value = downloadedBytes.toLong()
                val file = CoreHelpers.getFile(filePath)
                if (file.exists()) {
                    RandomAccessFile(file, "rw").use { randomAccessFile ->
                        try {
                            randomAccessFile.seek(0L)
                            // Truncating before writing leaves the file holding exactly one 8-byte
                            // big-endian long, the value widened from Int; use closes the file
                            // even when the write fails.
                            randomAccessFile.setLength(0L)
                            randomAccessFile.writeLong(value)
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(parcel, header)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // Same null-on-zero and jump-to-end handling as the other readers; the array length is
            // read from the payload by createTypedArray.
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(position + size)
            return array
        }

        @JvmStatic
        fun setAutoMirrored(drawable: Drawable, mirrored: Boolean) {
            drawable.isAutoMirrored = mirrored
        }

        @JvmStatic
        fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readSize(parcel, header)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // Same pattern as createTypedArray, but the result is an ArrayList.
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(position + size)
            return list
        }

        @JvmStatic
        fun setHotspot(drawable: Drawable, x: Float, y: Float) {
            drawable.setHotspot(x, y)
        }

        /** Deletes every file in [fileTempDir] that belongs to download [id]. */
        @JvmStatic
        fun deleteAllSegmentFiles(fileTempDir: String, id: Int) {
            try {
                val directory = File(fileTempDir)
                if (directory.exists()) {
                    val files = directory.listFiles()
                    if (files != null) {
                        val matching = ArrayList<File>()
                        for (file in files) {
                            // Matches names starting with "<id>.", so id 5 picks up 5.2.data and
                            // 5.meta.data but not 51.0.data; matches are collected before any
                            // deletion.
                            if (TextMatching.startsWith(FileNames.baseName(file), "$id.", false)) {
                                matching.add(file)
                            }
                        }
                        for (file in matching) {
                            if (file.exists()) {
                                // Failed deletes and any exception during listing are ignored, so
                                // some files may remain afterwards.
                                file.delete()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun setHotspotBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
            drawable.setHotspotBounds(left, top, right, bottom)
        }

        @JvmStatic
        fun createStreamTask(source: StreamSource, block: TaskBlock): StreamTask {
            return StreamTask(source, block, 24, false)
        }

        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> {
            // Returns an immutable one-element set; null is allowed as the element.
            return Collections.singleton(value)
        }
    }
}
