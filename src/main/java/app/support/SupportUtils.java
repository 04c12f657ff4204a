/*
 * Collects unrelated static helpers that the app calls directly: argument and index checks, XML
 * pull-parser tests, hex and byte-order conversions, Android theme, transition and display
 * queries, audio routing, and binary decoders for projection mesh boxes and transport-packet
 * timestamps. Most helpers keep no state and do not depend on each other. The exceptions are that
 * resolveMotionInterpolator builds on matchesFunctionCall and parseControlPoint, and intToHex
 * calls checkStartEndIndices. The only shared state is the pair of static cache fields, which
 * isInstantApp reads and writes while holding the class lock. Subclasses supply the abstract range
 * methods, and the BaseSink callbacks are empty here.
 */
package app.support;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.hardware.display.DisplayManager;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.transition.TransitionValues;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.leanback.R;
import androidx.leanback.transition.FadeAndShortSlide;
import androidx.leanback.transition.k_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import app.coroutine.FlowRunner;
import app.flow.PreferencesSnapshot;
import app.videosettings.AspectRatio;

import audio.AudioRouteListener;
import audio.AudioSink;

import audiocompat.AudioTrackUtil;

import bitstream.BitReader;

import codec.CodecInfo;
import codec.CodecSelectors;
import codec.DecoderQueryException;
import codec.MediaCodecUtil;

import collection.ElementList;

import com.bumptech.glide.d_2;
import com.bumptech.glide.j_2;

import compat.ImageCache;

import configuration.ConfigHelper;

import continuation.ChainedFunctionWithArg;

import flags.Flags;

import flow.Flow;

import geometry.Segment;

import hex.HexDigits;

import http.Protocol;

import imaging.Constants;

import immutable.RtspBody;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.Inflater;

import javax.net.ssl.X509TrustManager;

import jvm.Intrinsics;

import media.Format;
import media.FormatBuilder;
import media.MimeTypes;
import media.PerformanceUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import parsing.ParsableByteArray;
import parsing.Util;

import projection.Track;

import routing.AudioDeviceDescriptor;

import runtime.CertificateCleanerFactory;
import runtime.FlowUtil;

import androidx.savedstate.SavedStateRegistry;

import scope.Bounds;

import sink.BaseSink;

import strings.StringUtils;

import text.regex.StringsKt;

import theme.Tasks;

import tls.CertificateChainCleaner;

import unit.Consumers;

import util.Interpolator2;

import viewmodel.TagMap;

public abstract class SupportUtils implements BaseSink {
    /**
     * Application context that the cached isInstantApp answer belongs to; a different context
     * forces a new check.
     */
    public static Context cachedAppContext;
    /**
     * Last isInstantApp answer. Null means it has not been computed; it is reset to null before
     * each new computation.
     */
    public static Boolean cachedInstantApp;

    public SupportUtils() {
    }

    /**
     * The argument is ignored, so this behaves like the no-argument constructor.
     */
    public SupportUtils(int value) {
    }

    /**
     * flush and reset do nothing here, so calling them through BaseSink has no effect unless a
     * subclass overrides them.
     */
    @Override
    public void flush() {
    }

    @Override
    public void reset() {
    }

    public static CertificateChainCleaner certificateChainCleanerFor(X509TrustManager X509TrustManager) {
        CertificateCleanerFactory certificateCleanerFactoryTrustManager = CertificateCleanerFactory.INSTANCE;
        // Passes the trust manager to the factory singleton's buildChainCleaner and returns its
        // result unchanged.
        return CertificateCleanerFactory.INSTANCE.buildChainCleaner(X509TrustManager);
    }

    /**
     * Returns 0, 1 or 2. It returns 0 when no AVC decoder reports performance points or the query
     * fails, 1 when the first decoder that lists points has none covering the required point, and
     * 2 when one of them covers it.
     */
    public static int getAvcPerformanceLevel(boolean requiresSecureDecoder) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            Format format = new Format(formatBuilder);
            // If normalization gives no MIME type there is nothing to query, so the level is 0.
            if (format.sampleMimeType == null) {
                return 0;
            }
            // Asks for decoders that match the secure-decoder requirement. A DecoderQueryException
            // from the lookup is caught below and also yields 0.
            RtspBody decoderInfos = MediaCodecUtil.getDecoderInfos(CodecSelectors.DEFAULT, format, requiresSecureDecoder, false);
            for (int i = 0; i < decoderInfos.size; i++) {
                // Decoders without capabilities, video capabilities or a non-empty
                // performance-point list are skipped. The first decoder that has a list decides
                // the answer, and later decoders are never checked.
                if (((CodecInfo) decoderInfos.get(i)).capabilities != null && ((CodecInfo) decoderInfos.get(i)).capabilities.getVideoCapabilities() != null) {
                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> performancePoints = ((CodecInfo) decoderInfos.get(i)).capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                    if (performancePoints != null && !performancePoints.isEmpty()) {
                        // PerformanceUtil.init runs before createPoint so the point is built after
                        // that setup.
                        PerformanceUtil.init();
                        MediaCodecInfo.VideoCapabilities.PerformancePoint requiredPoint = PerformanceUtil.createPoint();
                        for (int j = 0; j < performancePoints.size(); j++) {
                            // For example, with points [A, B] where only B covers the required
                            // point, the loop returns 2 at B; if neither covers it, the method
                            // returns 1.
                            if (performancePoints.get(j).covers(requiredPoint)) {
                                return 2;
                            }
                        }
                        return 1;
                    }
                }
            }
            return 0;
        } catch (DecoderQueryException e) {
            return 0;
        }
    }

    /**
     * Maps a protocol identifier by exact, case-sensitive comparison. "h2" maps to HTTP_2 and
     * "spdy/3.1" maps to SPDY_3.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        // Any other text, including a differently cased "HTTP/1.1", throws with the text appended,
        // for example "Unexpected protocol: HTTP/1.1".
        throw new IOException("Unexpected protocol: ".concat(protocol));
    }

    /**
     * Scans the current element's attributes in order and returns the value of the first one whose
     * name equals name exactly, or null if none matches.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public abstract void applyRange(int start, int end);

    public abstract int getStart();

    public abstract int getEnd();

    /**
     * Looks up the vendor TV control manager through reflection on the first call and keeps the
     * wrapper in AspectRatio.instance, so later calls return the cached object.
     */
    public static AspectRatio getTvControlManager() {
        if (AspectRatio.instance == null) {
            try {
                Class<?> managerClass = Class.forName("com.droidlogic.app.tv.TvControlManager");
                // getInstance is fetched with no parameter types and invoked with a null receiver,
                // so it must be a static method.
                Method declaredMethod = managerClass.getDeclaredMethod("getInstance", new Class[0]);
                Object manager = declaredMethod.invoke(null);
                // checkNotNull stops a null manager from being wrapped and cached.
                Intrinsics.checkNotNull(manager);
                AspectRatio.instance = new AspectRatio(manager, managerClass, 0);
            } catch (Exception unused) {
            } catch (UnsatisfiedLinkError unused2) {
            } catch (NoClassDefFoundError unused3) {
            }
        }
        return AspectRatio.instance;
    }

    /**
     * Float.parseFloat ignores surrounding spaces, so the " 0.2" piece from "cubic-bezier(0.4,
     * 0.2, 0.2, 1)" parses. Malformed text throws NumberFormatException, and values outside the
     * closed range 0 to 1 are rejected.
     */
    public static float parseControlPoint(String[] controlPoints, int index) {
        float value = Float.parseFloat(controlPoints[index]);
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }

    public static void initialize() {
        int i = Flags.DEFAULT;
    }

    /**
     * Combines the hashes of the varargs in order; an identical argument sequence gives an
     * identical hash.
     */
    public static int hashObjects(Object... objects) {
        return Arrays.hashCode(objects);
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG; the tag name must match exactly.
     */
    public static boolean isEndTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(name);
    }

    public abstract boolean isRangeValid(int min, int max);

    public abstract boolean isRangeAllowed(int min, int max);

    /**
     * Synchronized so the two cache fields are read and replaced together.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = cachedAppContext;
        if (cachedContext != null) {
            Boolean cachedResult = cachedInstantApp;
            // The cached answer is reused only when it is non-null and the application context is
            // the same instance (compared by reference).
            if (cachedResult != null && cachedContext == applicationContext) {
                return cachedResult;
            }
        }
        // The old answer is cleared first, so it cannot be paired with the new context.
        cachedInstantApp = null;
        // Where the platform API is available, the package manager answers. Otherwise the answer
        // is true exactly when the named runtime class can be loaded through the context's class
        // loader.
        if (ImageCache.hasInstantAppApi()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        cachedAppContext = applicationContext;
        return cachedInstantApp;
    }

    /**
     * Requires the text to begin with functionName plus "(" and to end with ")". For example,
     * "path(M 0 0)" matches "path", but "paths(x)" does not.
     */
    public static boolean matchesFunctionCall(String value, String functionName) {
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; the tag name must match exactly.
     */
    public static boolean isStartTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(name);
    }

    public static Constants createRequestManager(j_2 requestManager) {
        return new Constants(requestManager);
    }

    /**
     * Grows capacity by half, raises it to minCapacity if that is larger, and caps it at
     * 2147483639. For example, old 10 with min 11 gives 15, and old 10 with min 20 gives 20.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1);
        // The checks compare by subtraction so that a wrapped sum still reaches the cap. For old
        // 2000000000 the sum wraps negative, neither subtraction goes below zero, and the method
        // returns 2147483639.
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - 2147483639 <= 0) {
            return capacity;
        }
        // Only a request above the cap itself is allowed to reach Integer.MAX_VALUE.
        if (minCapacity > 2147483639) {
            return Integer.MAX_VALUE;
        }
        return 2147483639;
    }

    /**
     * Compares element by element with null-safe equality. The size check comes first, so
     * otherIterator never runs out while elementList still has elements.
     */
    public static boolean sequenceEquals(ElementList elementList, Collection collection) {
        Intrinsics.checkNotNullParameter("other", collection);
        if (elementList.size() != collection.size()) {
            return false;
        }
        Iterator otherIterator = collection.iterator();
        Iterator iterator = elementList.iterator();
        while (iterator.hasNext()) {
            if (!Intrinsics.areEqual(iterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the list hash recurrence h = 31*h + elementHash with 1 as the start and 0 for nulls.
     * For example, [1, 2] gives (31*1+1)*31+2 = 994.
     */
    public static int hashSequence(ElementList elementList) {
        Iterator iterator = elementList.iterator();
        int hashCode = 1;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            hashCode = (hashCode * 31) + (next != null ? next.hashCode() : 0);
        }
        return hashCode;
    }

    // Reads the mesh boxes of a projection; returns null when the data is malformed.
    public static ArrayList parseDataBlocks(ParsableByteArray input) {
        ParsableByteArray data = input;
        // The leading byte must be 0, or the data is rejected.
        if (input.readUnsignedByte() != 0) {
            return null;
        }
        // Skips the rest of the fixed header before the encoding word.
        input.skip(7);
        int encoding = input.readInt();
        // One encoding word means the payload is raw deflate data (Inflater with nowrap) and is
        // inflated into a new buffer; the other accepted word means the payload is read in place.
        // Any other word returns null.
        if (encoding == 1684433976) {
            data = new ParsableByteArray();
            boolean inflated = false;
            Inflater inflater = new Inflater(true);
            try {
                inflated = Util.inflate(input, data, inflater);
            } finally {
                // end() runs in finally, so the inflater's native resources are released even if
                // inflating throws.
                inflater.end();
            }
            if (!inflated) {
                return null;
            }
        } else if (encoding != 1918990112) {
            return null;
        }
        ArrayList<Track> tracks = new ArrayList<>();
        // Walks the payload box by box. Each box starts with a size int and a type int, and end
        // marks where the next box begins.
        int position = data.position;
        int limit = data.limit;
        while (position < limit) {
            int end = data.readInt() + position;
            // A size of zero or less, or one that runs past the limit, makes the whole result
            // null.
            if (end <= position || end > limit) {
                tracks = null;
                break;
            }
            // Boxes of other types are skipped whole by jumping to end.
            if (data.readInt() != 1835365224) {
                data.setPosition(end);
                position = end;
                continue;
            }
            Track track = null;
            parse:
            {
                int coordinateCount = data.readInt();
                // The coordinate count must be between 0 and 10000; anything else leaves track
                // null, which fails the whole parse.
                if (coordinateCount < 0 || coordinateCount > 10000) {
                    break parse;
                }
                float[] coordinates = new float[coordinateCount];
                for (int i = 0; i < coordinateCount; i++) {
                    // Each coordinate is stored as the raw IEEE-754 bits of a float.
                    coordinates[i] = Float.intBitsToFloat(data.readInt());
                }
                int vertexCount = data.readInt();
                if (vertexCount < 0 || vertexCount > 32000) {
                    break parse;
                }
                double log2 = Math.log(2.0d);
                // Each index field is ceil(log2(2 * count)) bits wide. For example, 100
                // coordinates give ceil(log2 200) = 8 bits.
                int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0d) / log2);
                // The bit reader shares the byte array and starts at the current byte position, so
                // bit reads do not advance data.position.
                BitReader bitReader = new BitReader(data.data.length, data.data);
                bitReader.setPosition(data.position * 8);
                // Each vertex takes five coordinates: the first three are later used as position
                // and the last two as texture coordinates.
                float[] vertices = new float[vertexCount * 5];
                int[] previousIndices = new int[5];
                int vertexOffset = 0;
                for (int i = 0; i < vertexCount; i++) {
                    for (int j = 0; j < 5; j++) {
                        int bits = bitReader.readBits(coordinateBits);
                        // Indices are zigzag-encoded deltas.
                        int index = previousIndices[j] + ((-(bits & 1)) ^ (bits >> 1));
                        // Decoded zigzag values run 0, -1, 1, -2 for raw values 0, 1, 2, 3. Each
                        // index is relative to the previous index in the same column and must land
                        // inside the coordinate table.
                        if (index >= coordinateCount || index < 0) {
                            break parse;
                        }
                        vertices[vertexOffset] = coordinates[index];
                        previousIndices[j] = index;
                        vertexOffset++;
                    }
                }
                // Rounds up to the next byte boundary. For example, bit 13 becomes bit 16.
                bitReader.setPosition((bitReader.getPosition() + 7) & (-8));
                int segmentCount = bitReader.readBits(32);
                // Each segment header takes 48 bits, so the count cannot exceed what is left of the box.
                long remainingBits = (long) end * 8 - bitReader.getPosition();
                // A negative count, or one that could not fit in the bits left before end, fails
                // the parse.
                if (segmentCount < 0 || segmentCount > remainingBits / 48) {
                    break parse;
                }
                Segment[] segments = new Segment[segmentCount];
                for (int i = 0; i < segmentCount; i++) {
                    // Each segment header has an 8-bit id, an 8-bit mode and a 32-bit index count,
                    // with at most 128000 indices.
                    int segmentId = bitReader.readBits(8);
                    int segmentMode = bitReader.readBits(8);
                    int indexCount = bitReader.readBits(32);
                    if (indexCount < 0 || indexCount > 128000) {
                        break parse;
                    }
                    // Vertex indices use ceil(log2(2 * vertexCount)) bits and are zigzag deltas
                    // from the previous index within this segment.
                    int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0d) / log2);
                    float[] positions = new float[indexCount * 3];
                    float[] textureCoordinates = new float[indexCount * 2];
                    int vertexIndex = 0;
                    for (int j = 0; j < indexCount; j++) {
                        int bits = bitReader.readBits(vertexBits);
                        vertexIndex = ((-(bits & 1)) ^ (bits >> 1)) + vertexIndex;
                        if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                            break parse;
                        }
                        int positionOffset = j * 3;
                        int sourceOffset = vertexIndex * 5;
                        // Expands each referenced vertex into separate position (x, y, z) and
                        // texture (u, v) arrays, so vertices can be repeated across indices.
                        positions[positionOffset] = vertices[sourceOffset];
                        positions[positionOffset + 1] = vertices[sourceOffset + 1];
                        positions[positionOffset + 2] = vertices[sourceOffset + 2];
                        int textureOffset = j * 2;
                        textureCoordinates[textureOffset] = vertices[sourceOffset + 3];
                        textureCoordinates[textureOffset + 1] = vertices[sourceOffset + 4];
                    }
                    segments[i] = new Segment(segmentId, positions, textureCoordinates, segmentMode);
                }
                track = new Track(segments);
            }
            // A malformed mesh box discards every track collected so far, and the method returns
            // null.
            if (track == null) {
                tracks = null;
                break;
            }
            tracks.add(track);
            data.setPosition(end);
            position = end;
        }
        return tracks;
    }

    /**
     * Returns the timestamp sentinel whenever the packet is too short, has the mask 8388608 bit
     * set, carries another pid, or lacks the flagged adaptation data.
     */
    public static long parseTimestamp(ParsableByteArray packet, int startOfPacket, int pid) {
        packet.setPosition(startOfPacket);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        // (header & 2096896) >> 8 pulls out the 13-bit pid field from bits 8 to 20.
        if ((8388608 & header) != 0 || ((2096896 & header) >> 8) != pid) {
            return -9223372036854775807L;
        }
        // The conditions are evaluated left to right and each read advances the packet: the
        // adaptation-field flag (bit value 32), an adaptation length of at least 7, at least 7
        // bytes remaining, and then the flags byte with bit 16 set.
        if ((header & 32) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            // Builds a 33-bit value from the first four bytes plus the top bit of the fifth; the
            // last byte read is not used.
            return ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    public static final int byteLength(byte[] bytes) {
        return bytes.length;
    }

    public static int getThemeIntOrDefault(Context context, int attribute, int defaultValue) {
        TypedValue typedValue = Tasks.resolveAttribute(context, attribute);
        // Only TypedValue.TYPE_INT_DEC (16) counts. A missing attribute, or one of any other type
        // such as hex or boolean, falls back to defaultValue.
        return (typedValue == null || typedValue.type != 16) ? defaultValue : typedValue.data;
    }

    public static TimeInterpolator resolveMotionInterpolator(Context context, int attribute, Interpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        // An attribute that does not resolve in the theme returns the default interpolator.
        if (!context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            return defaultInterpolator;
        }
        // With references resolved, both an interpolator resource and inline text arrive as
        // TYPE_STRING (3); any other type throws.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String value = String.valueOf(typedValue.string);
        if (!matchesFunctionCall(value, "cubic-bezier") && !matchesFunctionCall(value, "path")) {
            // A string that is neither cubic-bezier(...) nor path(...) is treated as an
            // interpolator resource and loaded by its resourceId.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (matchesFunctionCall(value, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so only the text inside the parentheses is
            // split on commas.
            String[] controlPoints = value.substring(13, value.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            float x1 = parseControlPoint(controlPoints, 0);
            float y1 = parseControlPoint(controlPoints, 1);
            float x2 = parseControlPoint(controlPoints, 2);
            float y2 = parseControlPoint(controlPoints, 3);
            return new PathInterpolator(x1, y1, x2, y2);
        }
        if (!matchesFunctionCall(value, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(value));
        }
        // 5 is the length of "path("; the inner text goes to d_2.D, and the result builds the
        // PathInterpolator.
        return new PathInterpolator(d_2.D(value.substring(5, value.length() - 1)));
    }

    /**
     * Reverses byte order. For example, 0x11223344 becomes 0x44332211: the low byte moves to the
     * top, the top byte moves to the bottom, and the middle two swap.
     */
    public static final int reverseInt(int value) {
        return (value << 24) | (((-16777216) & value) >>> 24) | (16711680 & value) >>> 8 | (65280 & value) << 8;
    }

    /**
     * Swaps the two bytes; for example, 0x1234 becomes 0x3412.
     */
    public static final short reverseShort(short value) {
        return (short) (((value & 255) << 8) | ((65280 & value) >>> 8));
    }

    public static void setPreferredDevice(AudioSink audioSink, Object device) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) device;
        // A null device clears the preference. Otherwise the device is wrapped with type code 15
        // before being stored on the sink.
        audioSink.preferredDevice = audioDeviceInfo == null ? null : new AudioDeviceDescriptor(15, audioDeviceInfo);
        AudioRouteListener audioRouteListener = audioSink.listener;
        if (audioRouteListener != null) {
            // The listener gets the raw device, which may be null, after the sink field is
            // updated.
            audioRouteListener.onDeviceChanged(audioDeviceInfo);
        }
        AudioTrack audioTrack = audioSink.audioTrack;
        if (audioTrack != null) {
            // An existing track is re-routed at once; a track created later has to pick up
            // audioSink.preferredDevice itself.
            AudioTrackUtil.setPreferredDevice(audioTrack, audioSink.preferredDevice);
        }
    }

    public static final void collectFlowBetween(Flow flow, Bounds bounds, Bounds bounds2) {
        Intrinsics.checkNotNullParameter("<this>", flow);
        // Restricts the flow to the two bounds, then collects it with Consumers.INSTANCE.
        FlowUtil.toCollectable(FlowUtil.between(bounds, bounds2, flow)).collect(Consumers.INSTANCE);
    }

    public static int getStyledResourceId(Context context, int attribute) {
        // Reads the attribute from the platform Animation_Activity style and returns -1 when it
        // has no resource id.
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = typedArray.getResourceId(0, -1);
        // The TypedArray is recycled before returning, so it must not be used afterwards.
        typedArray.recycle();
        return resourceId;
    }

    public static final File uriToFile(Uri uri) {
        // The scheme must equal "file" exactly; a null or differently cased scheme throws.
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null) {
                return new File(path);
            }
            throw new IllegalArgumentException(StringUtils.describeUri(uri, "Uri path is null: "));
        }
        throw new IllegalArgumentException(StringUtils.describeUri(uri, "Uri lacks 'file' scheme: "));
    }

    public static final String byteToHex(byte value) {
        char[] digits = HexDigits.DIGITS;
        // The high nibble indexes the first digit and the low nibble the second. For example, 0x3C
        // uses entries 3 and 12, and masking with 15 keeps negative bytes in range.
        return new String(new char[]{digits[(value >> 4) & 15], digits[value & 15]});
    }

    public static final String intToHex(int value) {
        // Without this shortcut every character would be '0' and stripped, leaving an empty
        // string.
        if (value == 0) {
            return "0";
        }
        char[] digits = HexDigits.DIGITS;
        char[] chars = {digits[(value >> 28) & 15], digits[(value >> 24) & 15], digits[(value >> 20) & 15], digits[(value >> 16) & 15], digits[(value >> 12) & 15], digits[(value >> 8) & 15], digits[(value >> 4) & 15], digits[value & 15]};
        int start = 0;
        // Strips leading '0' characters, so the result has no leading zeros.
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        checkStartEndIndices(start, 8, 8);
        return new String(chars, start, 8 - start);
    }

    /**
     * Compares byteCount bytes starting at offset in a and otherOffset in b. Zero bytes compare
     * equal, and ranges past either array end throw ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter("a", a);
        Intrinsics.checkNotNullParameter("b", b);
        for (int i = 0; i < byteCount; i++) {
            if (a[i + offset] != b[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the message "expected a non-null reference" and appends the arguments as text.
     */
    public static String lenientFormat(Object... args) {
        String argString;
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    // An argument whose toString throws is shown as class@identityHash with the
                    // exception class, and the failure is logged at WARNING.
                    String objectToString = Interpolator2.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Each slot of args is overwritten with its string form, so a caller that passes an
            // explicit array sees that array changed.
            args[i] = argString;
        }
        // Reserves 16 characters per argument plus the 29-character template.
        StringBuilder sb = new StringBuilder((args.length * 16) + 29);
        int templateStart = 0;
        while (true) {
            if (argIndex >= args.length) {
                break;
            }
            // The template contains no "%s", so the loop stops at the first search and no argument
            // is substituted inline.
            int placeholderStart = "expected a non-null reference".indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append("expected a non-null reference", templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Appends the remaining template. For example, args ("x", null) produce "expected a
        // non-null reference [x, null]", and no args produce the bare template.
        sb.append("expected a non-null reference", templateStart, 29);
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static final void attachSavedStateRegistry(ViewModel viewModel, SavedStateRegistry savedStateRegistry, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter("registry", savedStateRegistry);
        Intrinsics.checkNotNullParameter("lifecycle", lifecycle);
        // Looks up the controller stored under the saved-state tag, reading the closeables map
        // while holding the map's lock.
        TagMap tagMap = new TagMap(viewModel);
        Object closeable;
        if (tagMap != null) {
            synchronized (tagMap.lock) {
                closeable = tagMap.closeables.get("androidx.lifecycle.savedstate.vm.tag");
            }
        } else {
            closeable = null;
        }
        SavedStateHandleController savedStateHandleController = (SavedStateHandleController) closeable;
        // Returns without attaching when there is no controller under the tag, or when its attached flag
        // is set.
        if (savedStateHandleController == null || savedStateHandleController.isAttached()) {
            return;
        }
        savedStateHandleController.attachToLifecycle(savedStateRegistry, lifecycle);
        Lifecycle.State state = lifecycle.getCurrentState();
        // Asks for recreation at once when the lifecycle is INITIALIZED or at least STARTED. For any other
        // state, the registry and lifecycle are handed to q_2 instead.
        if (state == Lifecycle.State.INITIALIZED || state.compareTo(Lifecycle.State.STARTED) >= 0) {
            savedStateRegistry.runOnNextRecreation(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class);
        } else {
            lifecycle.addObserver(new q_2(savedStateRegistry, lifecycle));
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNonNegativeWithMessage(String message, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Bounds are checked before order. For example, start -1 throws IndexOutOfBoundsException,
     * while start 5 and end 3 with size 10 throws IllegalArgumentException.
     */
    public static void checkStartEndIndices(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException(StringUtils.formatRangeWithSize(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: ").append(size).toString());
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(StringUtils.formatIndexRange(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        }
    }

    /**
     * Valid element indices are 0 to size-1; index == size is rejected.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringUtils.formatIndexRange(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Calling getClass on a null reference throws NullPointerException, which is the only effect
     * of this method.
     */
    public static void requireNonNullObject(Object obj) {
        obj.getClass();
    }

    public static void checkNotNullWithMessage(String message, Object obj) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount catches a negative in either with one sign test, and size -
        // offset < byteCount avoids overflowing offset + byteCount. For example, size 10, offset 4
        // and count 7 fails because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Valid positions are 0 to size; unlike checkElementIndex, index == size passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringUtils.formatIndexRange(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Same order as checkStartEndIndices: bounds throw IndexOutOfBoundsException first, then a
     * reversed range throws IllegalArgumentException.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(StringUtils.formatRangeWithSize(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringUtils.formatIndexRange(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static ObjectAnimator createTranslationAnimator(View view, TransitionValues transitionValues, int viewPosX, int viewPosY, float startX, float startY, float endX, float endY, DecelerateInterpolator decelerateInterpolator, FadeAndShortSlide fadeAndShortSlide) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // A start position saved on the transition's view overrides the given start offsets.
        int[] startPosition = (int[]) transitionValues.view.getTag(R.id.transitionPosition);
        if (startPosition != null) {
            // Converts the saved position into a translation. For example, saved 120 with viewPosX
            // 100 and translationX 5 gives startX 25.
            startX = (startPosition[0] - viewPosX) + translationX;
            startY = (startPosition[1] - viewPosY) + translationY;
        }
        // The start position is rebuilt by removing the current translation. Continuing the
        // example, 100 + round(25 - 5) = 120.
        int startPosX = viewPosX + Math.round(startX - translationX);
        int startPosY = viewPosY + Math.round(startY - translationY);
        // The view jumps to the start translation before any animation runs.
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // No movement means no animator; the caller gets null and the view stays at the start
        // translation.
        if (startX == endX && startY == endY) {
            return null;
        }
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        // Animates both translations together along a straight path from start to end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        k_2 transitionPositionListener = new k_2(view, transitionValues.view, startPosX, startPosY, translationX, translationY);
        // The same k_2 instance is registered on the transition and as the animator's listener and
        // pause listener.
        fadeAndShortSlide.addListener(transitionPositionListener);
        objectAnimator.addListener(transitionPositionListener);
        objectAnimator.addPauseListener(transitionPositionListener);
        objectAnimator.setInterpolator(decelerateInterpolator);
        return objectAnimator;
    }

    /**
     * Returns true when current equals expected, or when current is one balanced parenthesized
     * group whose trimmed contents equal expected. For example, "( int )" matches "int".
     */
    public static boolean isCurrentWithinParens(String current, String expected) {
        Intrinsics.checkNotNullParameter("current", current);
        if (current.equals(expected)) {
            return true;
        }
        // An empty current string matches only through the equality test above.
        if (current.length() == 0) {
            return false;
        }
        int depth = 0;
        int index = 0;
        for (int i = 0; i < current.length(); i++) {
            char c = current.charAt(i);
            int nextIndex = index + 1;
            // The first character must be '(' for a non-equal string to match.
            if (index == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                // A group that closes before the last character fails. For example, "(a)(b)" fails
                // at index 2.
                if (depth == 0 && index != current.length() - 1) {
                    return false;
                }
            }
            index = nextIndex;
        }
        // Unbalanced text such as "((a)" is rejected.
        if (depth != 0) {
            return false;
        }
        // Only the outer pair is removed. For example, "((int))" has inner "(int)", which does not
        // match "int".
        String inner = current.substring(1, current.length() - 1);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", inner);
        return Intrinsics.areEqual(StringsKt.trim(inner).toString(), expected);
    }

    public static boolean isHdrSupported(Context context) {
        Display display;
        // Display 0 is the default display; a missing manager or display yields false.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager == null) {
            display = null;
        } else {
            display = displayManager.getDisplay(0);
        }
        // The display must report HDR and list HDR type value 1 among its supported types.
        if (display == null || !display.isHdr()) {
            return false;
        }
        int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
        for (int hdrType : supportedHdrTypes) {
            if (hdrType == 1) {
                return true;
            }
        }
        return false;
    }

    public static final Object withFlowContext(FlowRunner flowRunner, Flow flow, ChainedFunctionWithArg continuation) {
        // Wraps the flow in a PreferencesSnapshot with a null second argument and returns whatever
        // the runner returns for the continuation.
        return flowRunner.run(new PreferencesSnapshot(flow, null), continuation);
    }

    /**
     * Null-safe equality: two nulls are equal, and a non-null a decides equality through its own
     * equals.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    // Returns the first index in [start, limit) holding the sync byte 0x47, or limit.
    public static int findSyncBytePosition(byte[] data, int start, int limit) {
        // If start is already at or beyond limit, start is returned unchanged.
        while (start < limit && data[start] != 71) {
            start++;
        }
        return start;
    }

    /**
     * Handles the two colorMode fields separately, using mask 3 for wide color gamut and mask 12
     * for HDR.
     */
    public static void mergeColorMode(Configuration base, Configuration change, Configuration delta) {
        if ((base.colorMode & 3) != (change.colorMode & 3)) {
            // A field that differs between base and change has change's bits ORed into delta, so
            // delta's existing bits in that field are kept. For example, base 1 and change 2 make
            // delta |= 2.
            ConfigHelper.setColorMode(delta, delta.colorMode | (change.colorMode & 3));
        }
        if ((base.colorMode & 12) != (change.colorMode & 12)) {
            ConfigHelper.setColorMode(delta, delta.colorMode | (change.colorMode & 12));
        }
    }
}
