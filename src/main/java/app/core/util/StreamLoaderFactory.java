/*
 * Bundles stream-based implementations of many small interfaces, where kind, fixed at
 * construction, selects the flag read by get(), alongside static policies for load errors, retry
 * delays, colour conversion, network settings and image view targets. Its file opener and byte
 * converter both yield InputStream, the stream counterpart to the ParcelFileDescriptor and
 * ByteBuffer forms in ProjectUtils, and close(Object) expects that InputStream back. As an
 * extractor output it accepts every track and discards the data. createAndOpen pairs two UDP
 * channels on adjacent ports, and its fallback factory is a ProjectUtils.
 */
package app.core.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;

import bitmap.DecodeCallbacks;
import bitmap.MediaInitializer;
import bitmappool.BitmapPool;
import bytes.ByteBufferUtils;
import check.Checks;
import color.LinearColor;
import color.SrgbColor;
import datasource.ChannelOpenException;
import datasource.CleartextBlockedException;
import datasource.HttpStatusException;
import datasource.SourceException;
import datasource.SourceSpec;
import encoding.EncoderOptions;
import encoding.ResourceEncoder;
import extractor.DiscardingTrackSink;
import extractor.OutputSink;
import extractor.SeekTable;
import extractor.TrackSink;
import fallback.FallbackChoice;
import features.FeatureFlags;
import fontprovider.FontInfo;
import fontprovider.StyleExtractor;
import gifdrawable.GifDrawable;
import io.Closeables;
import loader.ByteArrayConverter;
import loader.FileOpener;
import loaderror.LoadErrorDetails;
import manager.MenuCallback;
import mediacommon.FallbackOptions;
import mediacommon.ParsingException;
import menu.MenuState;
import network.NetworkType;
import pool.PoolResetter;
import resource.ResourceHandle;
import rtp.ChannelFactory;
import rtp.DataChannel;
import rtp.UdpChannel;
import rtputil.RtpSpecs;
import sessions.SessionLimits;
import settings.AppSettings;
import settings.SettingsParser;
import summary.SummarySource;
import target.ImageViewTarget;
import upstream.UnexpectedLoadException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONObject;

public final class StreamLoaderFactory implements FlagSupplier, StyleExtractor, ByteArrayConverter, FileOpener,
        DecodeCallbacks, MediaInitializer, SummarySource, ResourceEncoder, MenuCallback, SettingsParser, ChannelFactory,
        PoolResetter, OutputSink {
    public static StreamLoaderFactory instance;
    public final int kind;

    public StreamLoaderFactory(int i) {
        this.kind = i;
    }

    public StreamLoaderFactory(boolean flag) {
        // The flag is ignored; this form always sets kind 22, which takes the default branch of
        // get().
        this.kind = 22;
    }

    public static FallbackChoice getFallbackSelection(FallbackOptions options, LoadErrorDetails details) {
        // The exception is cast to IOException, so a different type throws ClassCastException
        // here.
        IOException e = (IOException) details.exception;
        if (e instanceof HttpStatusException) {
            int responseCode = ((HttpStatusException) e).responseCode;
            // Only these status codes lead to a choice, and only when more than one track remains
            // after exclusions: 3 tracks with 1 excluded leaves 2 and returns FallbackChoice(2,
            // 60000L), while 2 tracks with 1 excluded returns null.
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (options.trackCount - options.excludedTrackCount > 1) {
                    return new FallbackChoice(2, 60000L);
                }
                return null;
            }
        }
        return null;
    }

    public static long getRetryDelayMs(LoadErrorDetails details) {
        Throwable e = (IOException) details.exception;
        // Parsing errors, missing files, cleartext blocks and unexpected load errors are never
        // retried; they skip straight to the negative constant at the end.
        if (!(e instanceof ParsingException) && !(e instanceof FileNotFoundException) && !(e instanceof CleartextBlockedException)
                && !(e instanceof UnexpectedLoadException)) {
            int reasonCode = SourceException.DEFAULT_REASON;
            // Walk the cause chain looking for a non-retryable source error
            while (true) {
                if (e == null) {
                    // Reaching the end of the cause chain means the error is retryable: the delay
                    // grows by 1000 per earlier error and caps at 5000, so errorCount 1 gives 0, 3
                    // gives 2000 and 6 or more gives 5000.
                    return Math.min((details.errorCount - 1) * 1000, 5000);
                }
                // A SourceException with reason 2008 anywhere in the cause chain stops the walk
                // and makes the error non-retryable.
                if (e instanceof SourceException && ((SourceException) e).reason == 2008) {
                    break;
                }
                e = e.getCause();
            }
        }
        return -9223372036854775807L;
    }

    @Override 
    public void onObtainBounds() {
    }

    @Override 
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
    }

    @Override 
    public void onMenuChanged(MenuState state) {
    }

    @Override 
    public void endTracks() {
    }

    @Override 
    public void seekMap(SeekTable table) {
    }

    @Override 
    public TrackSink track(int id, int type) {
        // Each call returns a new sink that drops its data, so every track's output is discarded;
        // endTracks and seekMap are likewise no-ops.
        return new DiscardingTrackSink();
    }

    public int mapPriority(int priority) {
        // Priority 7 maps to 6; every other value, including negatives, maps to 3.
        return priority == 7 ? 6 : 3;
    }

    @Override
    public int getEncodeStrategy(EncoderOptions options) {
        return 1;
    }

    @Override
    public boolean encode(Object data, File file, EncoderOptions options) {
        // data must be a ResourceHandle holding a GifDrawable; the decoder's rawData is written
        // unchanged through a read-only view, so the GIF is not re-encoded and the original
        // buffer's position is left alone.
        GifDrawable drawable = (GifDrawable) ((ResourceHandle) data).get();
        boolean success;
        try {
            ByteBufferUtils.toFile(drawable.state.frameLoader.decoder.rawData.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // A write failure is logged at warning level (5) when enabled and reported as false
            // instead of propagating.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override 
    public AppSettings parse(StreamLoaderFactory streamLoaderFactory, JSONObject json) {
        // The JSON is ignored, so every parse yields the same fixed defaults from
        // createBackoffPolicy.
        return createBackoffPolicy(streamLoaderFactory);
    }

    @Override 
    public Class getDataClass() {
        // Both branches return InputStream, matching what open(File) and convert(byte[]) produce.
        switch (this.kind) {
            case 6:
                return InputStream.class;
            default:
                return InputStream.class;
        }
    }

    @Override 
    public void reset(Object pooled) {
        ((List) pooled).clear();
    }

    @Override 
    public int getWeight(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override 
    public boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }

    @Override 
    public DataChannel createAndOpen(int trackId) throws ChannelOpenException {
        UdpChannel first = new UdpChannel();
        UdpChannel second = new UdpChannel();
        // Becomes 1 when the first channel's local port is even, and stays 0 otherwise.
        int firstIsEven = 0;
        try {
            SourceSpec spec = RtpSpecs.incomingSpec(0);
            // The first channel opens on spec 0, and its actual local port is read afterwards to
            // place the second one.
            first.dataSource.open(spec);
            int port = first.getLocalPort();
            if (port % 2 == 0) {
                firstIsEven = 1;
            }
            // The paired channel takes the neighbouring port
            SourceSpec pairedSpec = RtpSpecs.incomingSpec(firstIsEven != 0 ? port + 1 : port - 1);
            second.dataSource.open(pairedSpec);
            // The channel on the even port is always the one returned, holding the other as
            // pairedChannel: a first port of 5004 pairs with 5005 and returns the first, while
            // 5005 pairs with 5004 and returns the second.
            if (firstIsEven != 0) {
                first.pairedChannel = second;
                return first;
            }
            second.pairedChannel = first;
            return second;
        } catch (IOException e) {
            // On any IOException both channels are closed quietly, including one never opened,
            // before the exception is rethrown.
            Closeables.closeQuietly(first);
            Closeables.closeQuietly(second);
            throw e;
        }
    }

    @Override 
    public ChannelFactory createFallbackFactory() {
        // The fallback is a ProjectUtils with kind 18, whose createAndOpen opens a single
        // TransferChannel and whose own fallback is null.
        return new ProjectUtils(18);
    }

    @Override 
    public void initRetriever(MediaMetadataRetriever retriever, Object source) {
        // source must be a ParcelFileDescriptor, as from ProjectUtils.open(File); a different type
        // throws ClassCastException, and initExtractor has the same requirement.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override 
    public void initExtractor(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override 
    public Object get() {
        // Kind picks one of five flag reads, with kinds other than 0 to 3 sharing the default;
        // getClass() or booleanValue() on the read Boolean throws NullPointerException if it was
        // null.
        switch (this.kind) {
            case 0:
                {
                    B3_2.D.get();
                    Boolean flag = (Boolean) D3_2.b.a();
                    flag.getClass();
                    return flag;
                }
            case 1:
                {
                    k4_2.D.get();
                    Boolean flag = (Boolean) m4_2.a.a();
                    flag.getClass();
                    return flag;
                }
            case 2:
                {
                    A3_2.D.get();
                    Boolean flag = (Boolean) C3_2.a.a();
                    flag.booleanValue();
                    return flag;
                }
            case 3:
                {
                    f4_2.D.get();
                    Boolean flag = (Boolean) h4_2.g.a();
                    flag.getClass();
                    return flag;
                }
            default:
                {
                    f4_2.D.get();
                    Boolean flag = (Boolean) h4_2.d.a();
                    flag.getClass();
                    return flag;
                }
        }
    }

    public static double toLinear(double d) {
        // sRGB decoding: inputs below 0.04045 scale linearly by 1/12.92 and the rest use the 2.4
        // power curve, so 0.5 gives about 0.214 and 0.04 gives about 0.0031.
        return d >= 0.04045d ? Math.pow((d + 0.055d) / 1.055d, 2.4d) : d / 12.92d;
    }

    public static final double toSrgb(double d) {
        // Inverse of toLinear: the exponent 0.41666 is 1/2.4, so toSrgb(0.214) returns about 0.5,
        // and values below 0.0031308 scale by 12.92.
        return d >= 0.0031308d ? (Math.pow(d, 0.4166666666666667d) * 1.055d) - 0.055d : d * 12.92d;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static NetworkType toNetworkPolicy(int i) {
        // -1 gives GLOBAL_OFF, 0 gives ALL, 1 gives WIFI_ONLY, 2 gives UNMETERED, and any other
        // value falls back to ALL.
        return i != -1 ? i != 0 ? i != 1 ? i != 2 ? NetworkType.ALL : NetworkType.UNMETERED : NetworkType.WIFI_ONLY : NetworkType.ALL : NetworkType.GLOBAL_OFF;
    }

    public static LinearColor linearizeColor(SrgbColor color) {
        Checks.checkParameterNotNull("<this>", color);
        // Each of red, green and blue is converted independently through toLinear.
        return new LinearColor(toLinear(color.red), toLinear(color.green), toLinear(color.blue));
    }

    @Override
    public CharSequence getSummaryText(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // An empty or null text shows a fixed string resource in its place; otherwise the
        // preference's own text is the summary.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(2132083407) : editTextPreference.getText();
    }

    public static AppSettings createBackoffPolicy(StreamLoaderFactory helper) {
        // The helper argument does not affect the result; the first value is the current time plus
        // 3,600,000 ms, one hour ahead, and the rest are fixed, so two calls differ only in that
        // timestamp.
        return new AppSettings(System.currentTimeMillis() + 3600000, new SessionLimits(8, false), new FeatureFlags(true, false, false), 10.0, 1.2d, 60);
    }

    public static ImageViewTarget createViewTarget(ImageView view, Class clasz){
        // Bitmap must match exactly and yields mode 0; Drawable or any subclass yields mode 1; any
        // other class throws IllegalArgumentException.
        if (Bitmap.class.equals(clasz)) {
            return new ImageViewTarget(view, 0);
        }
        if (Drawable.class.isAssignableFrom(clasz)) {
            return new ImageViewTarget(view, 1);
        }
        throw new IllegalArgumentException("Unhandled class: " + clasz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }

    @Override 
    public Object open(File source) throws FileNotFoundException {
        // A missing file throws FileNotFoundException; the returned stream is closed through
        // close(Object).
        return new FileInputStream(source);
    }

    @Override 
    public Object convert(byte[] buffer){
        // ByteArrayInputStream reads the array directly without copying, so later changes to the
        // array are visible to the stream.
        return new ByteArrayInputStream(buffer);
    }

    @Override 
    public void close(Object source) throws IOException {
        ((InputStream) source).close();
    }

}
