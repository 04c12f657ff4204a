/*
 * Gives static access to the running PTApplication, its display metrics and a key stored in the
 * manifest. Also converts colors between RGB and a cube-root Lab form. Instance members behave
 * according to the type value set at construction or to the method called. The static helpers that
 * need the application go through getInstance, so they work only after PTApplication.instance is
 * set. readValue is the only method that branches on type. The other instance methods stand alone:
 * metadata decoders, codec queries, image transitions, file encoding, settings parsing and thread
 * checks.
 */
package app.core.util;

import logging.LogTree;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.media3.decoder.DecoderInputBuffer;
import com.bumptech.glide.util.ByteBufferUtil;
import androidx.core.util.Preconditions;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;
import com.bumptech.glide.load.Options;
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.icy.IcyDecoder;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import timber.log.Timber;
import androidx.media3.extractor.metadata.MetadataDecoder;
import com.bumptech.glide.Priority;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.target.ImageViewTarget;
import color.Lab;
import color.Rgb;
import features.FeatureFlags;
import session.SessionSettings;
import settings.CrashSettings;
import theme.ThemeColors;

/**
 * The app's singleton and display metrics, plus members R8 merged in from libraries; most of them
 * return fixed values or do nothing.
 */
public final class AppHelper implements javax.inject.Provider<Object> {
    public static AppHelper INSTANCE = null;
    /**
     * Only 0 to 3 have their own branch in readValue; any other value, such as the 5 and 27 set by
     * the constructor and factory here, takes the default branch.
     */
    public final int type;

    public AppHelper(int type) {
        this.type = type;
    }

    public AppHelper(Context context) {
        this.type = 5;
        context.getApplicationContext();
    }

    /**
     * A style resource of 0 throws IllegalArgumentException. Otherwise it reads four pixel insets
     * into a Rect, plus three color state lists, one dimension and a shape model, and returns an
     * instance with type 27.
     */
    public static AppHelper createCalendarItemStyle(Context context, int styleResId) {
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray array = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(left, top, right, bottom);
        MaterialResources.getColorStateList(context, array, 4);
        MaterialResources.getColorStateList(context, array, 9);
        MaterialResources.getColorStateList(context, array, 7);
        array.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).build();
        array.recycle();
        AppHelper style = new AppHelper(27);
        // Any negative inset throws IllegalArgumentException, so the caller gets no style; the
        // TypedArray has already been recycled by then.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return style;
    }

    /**
     * Returns the cached key when it has at least two characters. Otherwise it reads the
     * com.crashlytics.globalApiKey entry from this package's manifest metadata and caches that.
     */
    public static String getApiKey() {
        if (PTApplication.statusKey.length() < 2) {
            try {
                PackageManager pm = getInstance().getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo("com.zaldatra.projengmenu", PackageManager.GET_META_DATA);
                String ApiKey = appInfo.metaData.getString("com.crashlytics.globalApiKey");
                // A missing entry caches the empty string, whose length 0 stays under 2, so every
                // later call reads the metadata again.
                PTApplication.statusKey = (ApiKey != null) ? ApiKey : "";
            } catch (Exception e) {
                // Any failure in the lookup is reported through LogTree, and the previously cached
                // value is returned unchanged.
                LogTree.report(new Object[0]);
            }
        }
        return PTApplication.statusKey;
    }

    public static DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics displayMetrics = getInstance().getResources().getDisplayMetrics();
        return displayMetrics;
    }

    /** The display metrics of the application's resources (same as getDisplayMetrics2). */
    public static DisplayMetrics getDisplayMetrics() {
        return getDisplayMetrics2();
    }

    /** The application, as a Context. */
    public static Context getAppContext() {
        return getInstance();
    }

    /** The application, as a Context. */
    public static Context getContext() {
        return getInstance();
    }

    /**
     * Returns the application object held in PTApplication.instance; callers must run after that
     * field has been assigned.
     */
    public static PTApplication getInstance() {
        PTApplication pTApplication = PTApplication.instance;
        if (pTApplication != null) {
            return pTApplication;
        }
        // This call always throws, so the throw null after it is never reached and only ends the
        // method without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static String currentThreadName() {
        return Thread.currentThread().getName();
    }

    // Cube roots of the LMS response give the Lab components.
    public static Lab convertColorSpace(Rgb rgb) {
        double d = rgb.red;
        double d2 = rgb.green;
        double d3 = rgb.blue;
        // In each of the three cube-rooted sums, the red, green and blue coefficients add up to
        // about 1, so white Rgb(1, 1, 1) yields three roots of about 1.
        double cbrt = Math.cbrt(0.0514459929d * d3 + (0.5363325363d * d2 + 0.4122214708d * d));
        double cbrt2 = Math.cbrt(0.1073969566d * d3 + (0.6806995451d * d2 + 0.2119034982d * d));
        double cbrt3 = Math.cbrt(d3 * 0.6299787005d + (d2 * 0.2817188376d + d * 0.0883024619d));
        // For white, lightness is 0.2104542553 + 0.793617785 - 0.0040720468, about 1, and the
        // second axis is 1.9779984951 - 2.428592205 + 0.4505937099 = 0; black gives Lab(0, 0, 0).
        return new Lab(0.793617785d * cbrt2 + 0.2104542553d * cbrt - 0.0040720468d * cbrt3, 1.9779984951d * cbrt - 2.428592205d * cbrt2 + 0.4505937099d * cbrt3, cbrt2 * 0.7827717662d + cbrt * 0.0259040371d - cbrt3 * 0.808675766d);
    }

    /**
     * Maps -1 to LOW, 0 to NORMAL, 1 to HIGH and any other value to NORMAL; for example, 5 fails
     * all three comparisons and ends at NORMAL.
     */
    public static Priority toPriority(int i) {
        return i != -1 ? i != 0 ? i != 1 ? Priority.NORMAL : Priority.HIGH : Priority.NORMAL : Priority.LOW;
    }

    public static boolean applyFlag(boolean z) {
        return PTApplication.vs(z);
    }

    /**
     * Along with lmsCubeM and lmsCubeS, this mirrors the last step of convertColorSpace. Each one
     * mixes the Lab values linearly and cubes the result, where that method takes cube roots, so
     * Lab(1, 0, 0) gives 1 for all three.
     */
    public static final double lmsCubeL(Lab lab) {
        double d = lab.greenRed * 0.3963377774d + lab.lightness;
        double d3 = lab.blueYellow * 0.2158037573d + d;
        return d3 * d3 * d3;
    }

    public static final double lmsCubeM(Lab lab) {
        double d = lab.lightness - lab.greenRed * 0.1055613458d - lab.blueYellow * 0.0638541728d;
        return d * d * d;
    }

    public static final double lmsCubeS(Lab lab) {
        double d = lab.lightness - lab.greenRed * 0.0894841775d - lab.blueYellow * 1.291485548d;
        return d * d * d;
    }

    /**
     * Only logs a debug message under the FirebaseCrashlytics tag, and only when that tag is
     * loggable at level 3. A call from a thread without the name prefix still returns normally.
     */
    public void assertBackgroundThread() {
        String currentThreadName = AppHelper.currentThreadName();
        if (!StringsKt.startsWith(currentThreadName, "Firebase Background Thread #", false)) {
            String message = "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    public void assertBlockingThread() {
        String currentThreadName = AppHelper.currentThreadName();
        if (!StringsKt.startsWith(currentThreadName, "Firebase Blocking Thread #", false)) {
            String message = "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Checks the main looper rather than a thread-name prefix, so it detects the main thread
     * whatever its name; like the other two checks, it only logs.
     */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            String message = "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Builds CrashSettings from a settings JSON object. Absent keys fall back to a 3600 second
     * cache, 10.0 uploads per minute, a backoff base of 1.2, 60 second steps and a limit of 8
     * exception events.
     */
    public CrashSettings convertSettings(TimeSource timeSource, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings = jSONObject.has("session") ? new SessionSettings(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), false) : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8), false);
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is missing, and the whole conversion fails.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        // An explicit expires_at is used as is. Otherwise expiry is the current time plus the
        // cache duration in milliseconds, so the default 3600 puts it 3,600,000 ms from now.
        long jCurrentTimeMillis = jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : optInt * 1000L + System.currentTimeMillis();
        return new CrashSettings(jCurrentTimeMillis, sessionSettings, featureFlags, optDouble, optDouble2, optInt2);
    }

    /**
     * Builds a new decoder for one of five metadata MIME types; a null or unlisted type throws
     * IllegalArgumentException. isSupportedMimeType accepts exactly the same five, so callers can
     * check it first.
     */
    public MetadataDecoder createDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-icy":
                    return new IcyDecoder();
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
    }

    public String getLabel() {
        return null;
    }

    public boolean isSupportedMimeType(Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    /**
     * Cases 0, 2 and 3 return a Boolean read from a flag holder; case 1 and every other type
     * return a Long flag narrowed to an Integer.
     */
    public Object readValue() {
        switch (this.type) {
            case 0: {
                M3_2.D.get();
                Boolean flag = (Boolean) O3_2.a.a();
                flag.booleanValue();
                return flag;
            }
            case 1: {
                o3_2.D.get();
                // The int cast keeps only the low 32 bits, so 4294967297L would come back as 1;
                // values within int range pass through unchanged.
                return (int) ((Long) q3_2.j0.a()).longValue();
            }
            case 2: {
                Z3_2.D.get();
                Boolean flag = (Boolean) b4_2.a.a();
                flag.booleanValue();
                return flag;
            }
            case 3: {
                f4_2.D.get();
                Boolean flag = (Boolean) h4_2.f.a();
                flag.getClass();
                return flag;
            }
            default: {
                o3_2.D.get();
                return (int) ((Long) q3_2.a0.a()).longValue();
            }
        }
    }

    /**
     * Copies i2 bytes starting at offset i into a new array, so b({1, 2, 3, 4}, 1, 2) returns {2,
     * 3}; a range that runs past bArr throws IndexOutOfBoundsException.
     */
    public byte[] b(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    public void reset() {
    }

    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    public MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    public boolean isCodecSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    public boolean isSecureExplicit() {
        return true;
    }

    @Override
    public Object get() {
        return ExecutionModule_ExecutorFactory.executor();
    }

    public void onEvent(int i, Serializable serializable) {
    }

    public void onFlagChanged(boolean z) {
    }

    public void release() {
    }

    public int getPosition(long j) {
        return 0;
    }

    public boolean isReady() {
        return false;
    }

    /**
     * True only for secure-playback on video/avc; every other pair, including secure-playback on
     * other MIME types, counts as not required.
     */
    public boolean isFeatureRequired(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    /**
     * obj must be an AssetFileDescriptor or the cast throws. Passing its start offset and length
     * makes the extractor read only the asset's region of the file; setRetrieverSource does the
     * same for a metadata retriever.
     */
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void recordTiming(String str, long j) {
    }

    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Cross-fades from what the target's ImageView currently shows to the new drawable over 1000
     * ms. Returns true because the method has set the drawable on the view itself.
     */
    public boolean showImage(Object obj, ImageViewTarget<?> target) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = target.getView();
        Drawable drawable2 = imageView.getDrawable();
        if (drawable2 == null) {
            // With no current drawable, the fade starts from ColorDrawable(0), a fully transparent
            // color, so the new image fades in from nothing.
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        transitionDrawable.setCrossFadeEnabled(true);
        transitionDrawable.startTransition(1000);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }

    /**
     * Never reads sample data: every call sets flag 4 on the buffer and returns -4, whatever the
     * holder and int argument contain.
     */
    public int readData(androidx.media3.exoplayer.FormatHolder v1_2, DecoderInputBuffer decoderBuffer, int i) {
        decoderBuffer.setFlags(4);
        return -4;
    }

    /**
     * preference must be a ListPreference. Its selected entry is shown, or the not_set string when
     * the entry is empty or null.
     */
    public CharSequence getSummaryText(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(R.string.not_set) : listPreference.getEntry();
    }

    public void checkError() {
    }

    public void onNothing() {
    }

    // Keeps the first and last 512 frames of oversized traces.
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {

        // For 1500 frames, indices 0 to 511 and 988 to 1499 go into a 1024-slot array; at 1024
        // frames or fewer, the same array comes back uncopied.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    /**
     * obj must be a ByteBuffer. An IOException while writing is logged at debug level when the
     * ByteBufferEncoder tag allows it and returned as false; other exceptions propagate.
     */
    public boolean encodeToFile(Object obj, File file, Options options) {
        boolean z;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

}
