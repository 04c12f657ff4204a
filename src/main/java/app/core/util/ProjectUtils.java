/*
 * Gathers many small interface implementations in one class, where the final kind field set at
 * construction decides what get() and getDataClass() return, plus static helpers for JSON
 * conversion, animators, view models and connectivity monitors. Instances with kind 6 report
 * ByteBuffer as their data class, which matches convert(byte[]); every other kind reports
 * ParcelFileDescriptor, which matches open(File) and close(Object). Several callbacks are empty or
 * throw, so an instance acts as an empty chunk iterator, a never-interrupted monitor and a
 * do-nothing completion callback. The static JSON helpers share one pattern: any failure, checked
 * or not, passes through sneakyThrow unchanged.
 */
package app.core.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import app.provider._HomeTileServiceProvider;

import check.Checks;
import chunk.ChunkIterator;
import collections.MapUtils;
import crashlytics.AnalyticsLogger;
import extractor.OutputSink;
import extractor.SeekTable;
import extractor.TrackSink;
import fetch.Extras;
import fetch.InterruptMonitor;
import gif.GifDecoder;
import gif.GifHeader;
import loader.ByteArrayConverter;
import loader.FileOpener;
import loadsource.LoadSourceContext;
import loadsource.LoadSourceSpec;
import loadsource.LoadSourceTask;
import loadsource.LoadSourceTaskFactory;
import manager.ConnectivityMonitor;
import manager.DefaultConnectivityMonitor;
import manager.NullConnectivityMonitor;
import manager.RequestManagerFactory;
import mediacommon.MediaConstants;
import permission.PermissionChecks;
import playback.CompletionCallback;
import pool.PoolFactory;
import rtp.ChannelFactory;
import rtp.DataChannel;
import rtp.TransferChannel;
import rtputil.RtpSpecs;
import tasks.ResultContinuation;
import tasks.Task;
import taskutil.TaskResults;
import upstream.LoadableTask;
import viewmodel.EmptyExtras;
import viewmodel.ViewModelExtras;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class ProjectUtils implements FlagSupplier, AnalyticsLogger, ByteArrayConverter, FileOpener,
        ResultContinuation, LoadSourceTaskFactory, RequestManagerFactory, ChannelFactory, ChunkIterator, PoolFactory,
        CompletionCallback, InterruptMonitor, OutputSink {
    /**
     * Holds the shared instance built by getInstance(); it stays null until the first call and
     * nothing here resets it.
     */
    public static ProjectUtils instance;
    /**
     * Selects behaviour in get() and getDataClass(); values outside the switch cases, such as 9,
     * 18 or 29, take the default branches.
     */
    public final int kind;

    public ProjectUtils() {
        // The no-argument form always uses kind 9, so get() reads the default flag and
        // getDataClass() reports ParcelFileDescriptor.
        this.kind = 9;
        new HashMap();
        UUID uuid = MediaConstants.SCHEME_UUID;
    }

    public ProjectUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Together with next() returning false and reset() doing nothing, this makes the instance an
     * empty chunk iterator: there is never a current chunk, so both time getters throw
     * NoSuchElementException.
     */
    @Override 
    public long getChunkStartTime() {
        throw new NoSuchElementException();
    }

    @Override 
    public long getChunkEndTime() {
        throw new NoSuchElementException();
    }

    @Override 
    public boolean next() {
        return false;
    }

    @Override 
    public void reset() {
    }

    @Override 
    public void onComplete() {
    }

    /**
     * Always answers false, so a caller checking this monitor never sees an interruption from it.
     */
    @Override 
    public boolean isInterrupted() {
        return false;
    }

    @Override 
    public LoadableTask create(LoadSourceSpec spec, LoadSourceContext context) {
        return new LoadSourceTask(spec, context);
    }

    /**
     * Uses the default spec with a null context; create() is the variant that passes both through
     * to LoadSourceTask.
     */
    @Override 
    public LoadableTask createDefault() {
        return new LoadSourceTask(LoadSourceSpec.DEFAULT, null);
    }

    public void fail() {
        // Throwing null raises a NullPointerException, so every call ends abruptly.
        throw null;
    }

    @Override 
    public Object get() {
        // Each of the five branches makes a D.get() call and then casts the value of an a() call
        // to Boolean; kinds other than 0 to 3 share the default branch.
        switch (this.kind) {
            case 0:
                {
                    B3_2.D.get();
                    Boolean flag = (Boolean) D3_2.a.a();
                    // Calling getClass() on the Boolean throws NullPointerException if the read
                    // value was null, so get() never returns null; branch 1 does the same with
                    // booleanValue().
                    flag.getClass();
                    return flag;
                }
            case 1:
                {
                    l4_2.D.get();
                    Boolean flag = (Boolean) n4_2.a.a();
                    flag.booleanValue();
                    return flag;
                }
            case 2:
                {
                    S3_2.D.get();
                    Boolean flag = (Boolean) U3_2.e.a();
                    flag.getClass();
                    return flag;
                }
            case 3:
                {
                    f4_2.D.get();
                    Boolean flag = (Boolean) h4_2.c.a();
                    flag.getClass();
                    return flag;
                }
            default:
                {
                    f4_2.D.get();
                    Boolean flag = (Boolean) h4_2.b.a();
                    flag.getClass();
                    return flag;
                }
        }
    }

    @Override 
    public void logEvent(Bundle bundle) {
        // The bundle is ignored entirely; the only effect is a debug line, written when debug
        // logging (level 3) is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override 
    public Class getDataClass() {
        // Kind 6 is the byte-array converter form, returning ByteBuffer to match convert(); every
        // other kind matches open(File), which yields ParcelFileDescriptor.
        switch (this.kind) {
            case 6:
                return ByteBuffer.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override 
    public DataChannel createAndOpen(int trackId) {
        TransferChannel channel = new TransferChannel();
        // The spec value is twice the track id, so track 3 gives incomingSpec(6); the channel is
        // already open when returned.
        channel.open(RtpSpecs.incomingSpec(trackId * 2));
        return channel;
    }

    @Override 
    public ChannelFactory createFallbackFactory() {
        // Returns null, so there is no further fallback;
        // StreamLoaderFactory.createFallbackFactory() hands out a ProjectUtils, which ends the
        // chain here.
        return null;
    }

    /**
     * Unlike StreamLoaderFactory, which accepts and discards extractor output, this sink rejects
     * endTracks, seekMap and track calls with UnsupportedOperationException.
     */
    @Override 
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public void seekMap(SeekTable table) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public TrackSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public Object convert(byte[] bytes) {
        // ByteBuffer.wrap does not copy, so later changes to the array show through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override 
    public Object newInstance() {
        // Each call gives a fresh empty list; StreamLoaderFactory.reset(Object) clears lists of
        // this kind in place.
        return new ArrayList();
    }

    @Override 
    public Object open(File file) throws FileNotFoundException {
        // Opens the file read-only; a missing file surfaces as FileNotFoundException, and the
        // descriptor is released through close(Object).
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * The source must be a ParcelFileDescriptor, as produced by open(File); any other object fails
     * with ClassCastException.
     */
    @Override 
    public void close(Object source) throws IOException {
        ((ParcelFileDescriptor) source).close();
    }

    public static ProjectUtils getInstance() {
        // Builds the shared instance with kind 29 on the first call; later calls return that same
        // object.
        if (instance == null) {
            instance = new ProjectUtils(29);
        }
        return instance;
    }

    public static long now(){
        return System.currentTimeMillis();
    }

    /**
     * Builds the map in the order JSONObject.keys() yields the keys, reading each value with
     * getString(), so '{"a":"1","b":"2"}' gives {a=1, b=2}; a null argument fails the parameter
     * check and malformed JSON throws JSONException, which sneakyThrow passes on without a throws
     * clause.
     */
    public static LinkedHashMap jsonToLinkedMap(String jsonString){
        try {
            Checks.checkParameterNotNull("jsonString", jsonString);
            LinkedHashMap map = new LinkedHashMap();
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            Checks.checkExpressionNotNull("keys(...)", keys);
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same parsing as jsonToLinkedMap, but the resulting LinkedHashMap is wrapped in Extras;
     * extrasToJson turns it back into a JSON string.
     */
    public static Extras jsonToExtras(String jsonString) {
        try {
            Checks.checkParameterNotNull("jsonString", jsonString);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            Checks.checkExpressionNotNull("keys(...)", keys);
            while (keys.hasNext()) {
                String next = keys.next();
                linkedHashMap.put(next, json.getString(next));
            }
            return new Extras(linkedHashMap);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String headersToJson(Map map) {
        try {
            Checks.checkParameterNotNull("headerMap", map);
            String result;
            // An empty map short-circuits to the literal {} without building a JSONObject.
            if (map.isEmpty()) {
                result = "{}";
            } else {
                JSONObject json = new JSONObject();
                // Keys are cast to String, so a non-string key throws ClassCastException, rethrown
                // unchanged; a map with key X and value 1 yields {"X":"1"}.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    json.put((String) entry.getKey(), entry.getValue());
                }
                result = json.toString();
                Checks.checkNotNull(result);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Task toSuccessTask(Object obj) {
        // The argument is only cast to Void, so any non-null value of another type throws
        // ClassCastException; otherwise the task always completes with Boolean.TRUE.
        Void ignored = (Void) obj;
        return TaskResults.forResult(Boolean.TRUE);
    }

    public static String extrasToJson(Extras extras) {
        try {
            Checks.checkParameterNotNull("extras", extras);
            // Works on the map inside Extras, with the entries supplied by MapUtils.toMap, and
            // keeps the same empty-map shortcut and String key cast as headersToJson.
            Map map = extras.map;
            String result;
            if (map.isEmpty()) {
                result = "{}";
            } else {
                JSONObject json = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(map).entrySet()) {
                    json.put((String) entry.getKey(), entry.getValue());
                }
                result = json.toString();
                Checks.checkNotNull(result);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Animator combineAnimators(ValueAnimator valueAnimator, ValueAnimator valueAnimator2) {
        // With both null it returns null; with one null it returns the other unchanged, and only
        // when both exist is an AnimatorSet made that starts them together.
        if (valueAnimator == null) {
            return valueAnimator2 != null ? valueAnimator2 : valueAnimator;
        } else if (valueAnimator2 == null) {
            return valueAnimator;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(valueAnimator, valueAnimator2);
            return animatorSet;
        }
    }

    public static androidx.lifecycle.j0_2 createViewModel(androidx.lifecycle.l0_2 owner, androidx.lifecycle.a0_2 factory) {
        ViewModelExtras extras;
        // Extras come from the owner's h() only when the owner is an o_2; otherwise the empty
        // extras instance is used.
        if (owner instanceof androidx.lifecycle.o_2) {
            androidx.lifecycle.o_2 hasDefaultViewModelProviderFactory = (androidx.lifecycle.o_2) owner;
            extras = hasDefaultViewModelProviderFactory.h();
        } else {
            extras = EmptyExtras.INSTANCE;
        }
        Checks.checkParameterNotNull("extras", extras);
        return new androidx.lifecycle.j0_2(owner.i(), factory, extras);
    }

    public static final long getRecolorDelay() {
        // Reads through _HomeTileServiceProvider.INSTANCE on every call rather than keeping a
        // copy, as does getRecolorColor().
        return _HomeTileServiceProvider.INSTANCE.get_RECOLOR_DELAY();
    }

    public static final int getRecolorColor() {
        return _HomeTileServiceProvider.INSTANCE.get_RECOLOR_COLOR();
    }

    public com.bumptech.glide.o_2 createGlideEngine(com.bumptech.glide.b_2 glide, MediaUtilsAdapter mediaScanner, AppHelper helper, Context context) {
        return new com.bumptech.glide.o_2(glide, mediaScanner, helper, context);
    }

    public static GifDecoder createGifDecoder(com.google.android.gms.internal.measurement.V1_2 handler, GifHeader provider, ByteBuffer buffer, int sizeMultiplier) {
        return new GifDecoder(handler, provider, buffer, sizeMultiplier);
    }

    public static ConnectivityMonitor createConnectivityMonitor(Context context, com.bumptech.glide.n_2 listener) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result is treated as a
        // missing permission.
        boolean hasPermission = PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        if (Log.isLoggable("ConnectivityMonitor", 3)) {
            Log.d("ConnectivityMonitor", hasPermission ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        // Without the permission a NullConnectivityMonitor is returned, so callers always get a
        // monitor object rather than null.
        return hasPermission ? new DefaultConnectivityMonitor(context, listener) : new NullConnectivityMonitor();
    }

    public static MediaMetadataRetriever createMetadataRetriever(){
        // Returns a new retriever on each call; the caller owns it and is responsible for
        // releasing it.
        return new MediaMetadataRetriever();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
