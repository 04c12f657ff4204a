/*
 * Static helpers for an Android app: building color filters and edge-shadow drawables, opening and
 * reading streams from content, file, http and package-resource URIs, and reading, writing and
 * deleting files. Most I/O helpers catch their exceptions, log them through Logger2 and return
 * null or a caller-supplied default instead of throwing. openUriStream is the exception and lets
 * IOException through. Shared state lives outside this class: clearCallbacks empties
 * BackgroundTask.jobs, and getCachedPreferences fills PreferencesWrapper.cache, so those maps are
 * changed by calls made here.
 */
package app.backup;

import kotlinx.coroutines.Job;


import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import kotlin.io.CloseableKt;
import com.zaldatra.projengmenu.PTApplication;

import app.home.AppPreferences;
import app.core.util.AppHelper;


import logging.Logger2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import cache.StringKeyMap;


import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import timber.log.Timber;

public abstract class MediaUtils {
    /**
     * Read only by createColorFilter, which indexes it directly with a positive contrast value
     * from 1 to 100. Zero contrast skips that step, and negative contrast never reads the table.
     */
    public static final float[] contrastTable = {0.0f, 0.01f, 0.02f, 0.04f, 0.05f, 0.06f, 0.07f, 0.08f, 0.1f, 0.11f, 0.12f, 0.14f, 0.15f, 0.16f, 0.17f, 0.18f, 0.2f, 0.21f, 0.22f, 0.24f, 0.25f, 0.27f, 0.28f, 0.3f, 0.32f, 0.34f, 0.36f, 0.38f, 0.4f, 0.42f, 0.44f, 0.46f, 0.48f, 0.5f, 0.53f, 0.56f, 0.59f, 0.62f, 0.65f, 0.68f, 0.71f, 0.74f, 0.77f, 0.8f, 0.83f, 0.86f, 0.89f, 0.92f, 0.95f, 0.98f, 1.0f, 1.06f, 1.12f, 1.18f, 1.24f, 1.3f, 1.36f, 1.42f, 1.48f, 1.54f, 1.6f, 1.66f, 1.72f, 1.78f, 1.84f, 1.9f, 1.96f, 2.0f, 2.12f, 2.25f, 2.37f, 2.5f, 2.62f, 2.75f, 2.87f, 3.0f, 3.2f, 3.4f, 3.6f, 3.8f, 4.0f, 4.3f, 4.7f, 4.9f, 5.0f, 5.5f, 6.0f, 6.5f, 6.8f, 7.0f, 7.3f, 7.5f, 7.8f, 8.0f, 8.4f, 8.7f, 9.0f, 9.4f, 9.6f, 9.8f, 10.0f};

    /**
     * Builds one matrix by postConcat of up to four steps in this order: hue rotation from the
     * fourth argument, contrast from the second, brightness from the first and saturation from the
     * third. Each later step acts on the output of the earlier ones. A step whose clamped input is
     * zero is left out, so all-zero input yields the identity filter.
     */
    public static ColorMatrixColorFilter createColorFilter(int i, int i2, int i3, int i4) {
        int iMin = Math.min(100, Math.max(-100, i2));
        float fMin = Math.min(180, Math.max(-180, i4)) / 180.0f;
        float fMin2 = Math.min(255, Math.max(-255, i));
        float fMin3 = Math.min(100, Math.max(-100, i3));
        ColorMatrix colorMatrix = new ColorMatrix();
        // Hue input in degrees becomes radians; after clamping to ±180, an input of 90 gives 0.5 ×
        // π.
        double d = fMin * 3.141592653589793d;
        if (d != 0.0d) {
            float fCos = (float) Math.cos(d);
            float fSin = (float) Math.sin(d);
            float f = (fCos * (-0.715f)) + 0.715f;
            float f2 = ((-0.213f) * fCos) + 0.213f;
            float f3 = ((-0.072f) * fCos) + 0.072f;
            colorMatrix.postConcat(new ColorMatrix(new float[]{(fSin * (-0.213f)) + ((fCos * (1.0f - 0.213f)) + 0.213f), ((-0.715f) * fSin) + f, (fSin * (1.0f - 0.072f)) + f3, 0.0f, 0.0f, (0.143f * fSin) + f2, (0.14f * fSin) + (((1.0f - 0.715f) * fCos) + 0.715f), ((-0.283f) * fSin) + f3, 0.0f, 0.0f, ((-(1.0f - 0.213f)) * fSin) + f2, (0.715f * fSin) + f, (fSin * 0.072f) + ((fCos * (1.0f - 0.072f)) + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        int iMin2 = Math.min(100, Math.max(-100, iMin));
        if (iMin2 != 0) {
            // negative contrast scales linearly, positive contrast uses the lookup table
            float f4 = iMin2 < 0 ? iMin2 / 100.0f : contrastTable[iMin2];
            float f5 = 127.0f;
            // Scale is 1 + f4 and the offset is -63.5 × f4. For contrast -50, f4 is -0.5, the
            // scale is 0.5 and the offset is 31.75, so channel value 0 maps to 31.75 and 255 maps
            // to 159.25.
            float f6 = ((f4 * f5) + f5) / f5;
            float f7 = (f5 - ((f4 * f5) + f5)) * 0.5f;
            colorMatrix.postConcat(new ColorMatrix(new float[]{f6, 0.0f, 0.0f, 0.0f, f7, 0.0f, f6, 0.0f, 0.0f, f7, 0.0f, 0.0f, f6, 0.0f, f7, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        if (fMin2 != 0.0f) {
            // Adds the clamped brightness to red, green and blue as a constant offset and leaves
            // alpha as it is, so +40 lifts every color channel by 40.
            colorMatrix.postConcat(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, fMin2, 0.0f, 1.0f, 0.0f, 0.0f, fMin2, 0.0f, 0.0f, 1.0f, 0.0f, fMin2, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        if (fMin3 != 0.0f) {
            // Positive saturation is tripled and negative saturation is not, so +50 gives f8 =
            // 2.5. At -100, f8 is 0 and every color row becomes the same weights 0.3086, 0.6094
            // and 0.082, which turns the image gray.
            if (fMin3 > 0.0f) {
                fMin3 *= 3.0f;
            }
            float f8 = (fMin3 / 100.0f) + 1.0f;
            float f9 = 1.0f - f8;
            float f10 = 0.3086f * f9;
            float f11 = f10 + f8;
            float f12 = 0.6094f * f9;
            float f13 = 0.082f * f9;
            colorMatrix.postConcat(new ColorMatrix(new float[]{f11, f12, f13, 0.0f, 0.0f, f10, f12 + f8, f13, 0.0f, 0.0f, f10, f9 * 0.6094f, f13 + f8, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        return new ColorMatrixColorFilter(colorMatrix);
    }

    public static void clearCallbacks() {
        // Cancels every job in BackgroundTask.jobs with no cause.
        Iterator it = BackgroundTask.jobs.entrySet().iterator();
        while (it.hasNext()) {
            ((Job) ((Map.Entry) it.next()).getValue()).cancel((java.util.concurrent.CancellationException) null);
        }
        // The map is cleared only after each job has been cancelled, so it no longer holds
        // cancelled jobs.
        BackgroundTask.jobs.clear();
    }

    /**
     * Deletes a file, or a directory tree depth-first. It returns false when the path does not
     * exist; otherwise it returns only the result of deleting the top-level entry.
     */
    public static boolean deleteRecursive(File file) {
        File[] fileArrListFiles;
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory() && (fileArrListFiles = file.listFiles()) != null) {
            Iterator it = java.util.Arrays.asList(fileArrListFiles).iterator();
            while (it.hasNext()) {
                File file2 = (File) it.next();
                // Children go first because File.delete fails on a directory that is not empty;
                // their results are ignored, and a child left behind shows up as false from the
                // final delete.
                deleteRecursive(file2);
            }
        }
        return file.delete();
    }

    /**
     * When z is false the gradient runs along x over width i, and when z is true it runs along y
     * over height i2. A negative f reverses the direction, starting from the far edge.
     */
    public static LinearGradient createEdgeGradient(boolean z, float f, int i, int i2) {
        boolean z2 = f < 0.0f;
        float fAbs = Math.abs(f);
        float f2 = 1.7f * fAbs;
        if (fAbs > 0.0f) {
            f2 += 0.2f;
        }
        // Colors are opaque black up to stop |f| and fade to transparent by f3. For f = 0.3 the
        // stops are 0, 0.3, 0.71 and 1. From |f| = 0.5 upward, f3 is capped at 1. For f = 0 the
        // stops are 0, 0, 0, 1, so no solid band is drawn. The stops stay in order only while |f|
        // is at most 1.
        float f3 = f2 > 1.0f ? 1.0f : f2;
        // Each of the four combinations of z and the sign of f picks one start and end point; for
        // example, z true with f negative draws from (0, i2) up to (0, 0).
        return (z || z2) ? (z || !z2) ? (!z || z2) ? (!z || !z2) ? new LinearGradient(0.0f, 0.0f, 0.0f, 0.0f, new int[]{Color.BLACK, Color.BLACK, 0, 0}, new float[]{0.0f, 0.0f, 0.0f, 0.0f}, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, 0.0f, 0.0f, i2, new int[]{Color.BLACK, Color.BLACK, 0, 0}, new float[]{0.0f, fAbs, f3, 1.0f}, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, i2, 0.0f, 0.0f, new int[]{Color.BLACK, Color.BLACK, 0, 0}, new float[]{0.0f, fAbs, f3, 1.0f}, Shader.TileMode.CLAMP) : new LinearGradient(i, 0.0f, 0.0f, 0.0f, new int[]{Color.BLACK, Color.BLACK, 0, 0}, new float[]{0.0f, fAbs, f3, 1.0f}, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, 0.0f, i, 0.0f, new int[]{Color.BLACK, Color.BLACK, 0, 0}, new float[]{0.0f, fAbs, f3, 1.0f}, Shader.TileMode.CLAMP);
    }

    /**
     * Renders a shadow overlay at a quarter of the display size, using the length preferences and
     * the opacity preference.
     */
    public static BitmapDrawable createBackgroundDrawable(ContextWrapper contextWrapper) {
        float fFloatValue = ((Number) AppPreferences.backgroundShadowOverlayHLength.getValue()).floatValue();
        float fFloatValue2 = ((Number) AppPreferences.backgroundShadowOverlayVLength.getValue()).floatValue();
        int i = AppHelper.getDisplayMetrics2().widthPixels / 4;
        int i2 = AppHelper.getDisplayMetrics2().heightPixels / 4;
        LinearGradient linearGradientCreateEdgeGradient = createEdgeGradient(true, fFloatValue, i, i2);
        LinearGradient linearGradientCreateEdgeGradient2 = createEdgeGradient(false, fFloatValue2, i, i2);
        Paint paint = new Paint();
        // Flag value 7 combines the Paint anti-alias, bitmap-filter and dither flags.
        paint.setFlags(7);
        // In DARKEN mode the two alpha values combine as a + b - a·b, so a pixel is shaded
        // wherever either edge gradient covers it.
        paint.setShader(new ComposeShader(linearGradientCreateEdgeGradient, linearGradientCreateEdgeGradient2, PorterDuff.Mode.DARKEN));
        // ALPHA_8 stores only alpha, so the black gradients survive only as coverage, not as
        // color.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ALPHA_8);
        new Canvas(bitmapCreateBitmap).drawRect(0.0f, 0.0f, i, i2, paint);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(contextWrapper.getResources(), bitmapCreateBitmap);
        // The opacity preference is scaled to 0–255; for example, 0.5 gives 127 after truncation.
        bitmapDrawable.setAlpha((int) (((Number) AppPreferences.backgroundShadowOverlayOpacity.getValue()).floatValue() * 255));
        return bitmapDrawable;
    }

    /**
     * Opens "content" URIs through the content resolver and "file" URIs as a local path. It
     * returns null for any other scheme, a null scheme, or when opening throws, and any exception
     * is logged.
     */
    public static InputStream openContentOrFileStream(PTApplication pTApplication, Uri uri) {
        InputStream inputStreamOpenInputStream = null;
        try {
            String scheme = uri.getScheme();
            if (scheme != null) {
                int iHashCode = scheme.hashCode();
                // The hash test is always followed by equals, so only the exact strings "file" and
                // "content" match.
                if (iHashCode != 3143036) {
                    if (iHashCode == 951530617 && scheme.equals("content")) {
                        inputStreamOpenInputStream = pTApplication.getContentResolver().openInputStream(uri);
                    }
                } else if (scheme.equals("file")) {
                    String path = uri.getPath();
                    if (path == null) {
                        path = "";
                    }
                    inputStreamOpenInputStream = new FileInputStream(path);
                }
            }
        } catch (Exception e) {
            Logger2.error(new Object[]{e.toString()});
        }
        return inputStreamOpenInputStream;
    }

    /**
     * Expects a URI with a package authority and exactly two path segments, type then name, and
     * opens that raw resource from the package. Any other segment count, a missing authority or an
     * unknown package gives null.
     */
    public static InputStream openPackageResource(Uri uri) {
        String authority = uri.getAuthority();
        InputStream inputStream = null;
        if (authority != null) {
            try {
                Resources resourcesForApplication = AppHelper.getInstance().getPackageManager().getResourcesForApplication(authority);
                List<String> pathSegments = uri.getPathSegments();
                if (pathSegments.size() == 2) {
                    int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority);
                    inputStream = resourcesForApplication.openRawResource(identifier);
                }
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        }
        return inputStream;
    }

    /**
     * Lists /storage/ and returns the first directory whose name is two groups of four word
     * characters joined by a dash, such as "1A2B-3C4D", with a trailing separator. It returns null
     * when none matches or the directory cannot be listed.
     */
    public static String findExternalStorageRoot() {
        File[] fileArrListFiles;
        File file = new File("/storage/");
        if (!file.exists() || (fileArrListFiles = file.listFiles()) == null) {
            return null;
        }
        for (File file2 : fileArrListFiles) {
            if (file2.isDirectory()) {
                String name = file2.getName();
                // listFiles gives no defined order, so when several volumes match, any one of them
                // may be returned.
                if (Pattern.compile("\\w{4}-\\w{4}").matcher(name).matches()) {
                    return file2.getAbsolutePath() + File.separator;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other stream helpers, this one throws IOException instead of returning null.
     */
    public static InputStream openUriStream(PTApplication pTApplication, Uri uri, String str) throws IOException {
        boolean isVirtual = false;
        if (DocumentsContract.isDocumentUri(pTApplication, uri)) {
            Cursor cursor = pTApplication.getContentResolver().query(uri, new String[]{"flags"}, null, null, null);
            if (cursor != null) {
                try {
                    // 512 is the virtual document flag
                    isVirtual = cursor.moveToFirst() && (cursor.getInt(0) & 512) != 0;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        }
        if (isVirtual) {
            if (str != null) {
                InputStream inputStream = null;
                // A virtual document has no plain byte stream, so the content resolver is asked
                // for stream types matching the MIME filter str, and the first one is opened as a
                // typed asset.
                String[] streamTypes = pTApplication.getContentResolver().getStreamTypes(uri, str);
                if (streamTypes != null) {
                    String mimeType = streamTypes.length == 0 ? null : streamTypes[0];
                    if (mimeType != null) {
                        AssetFileDescriptor assetFileDescriptor = pTApplication.getContentResolver().openTypedAssetFileDescriptor(uri, mimeType, null);
                        inputStream = assetFileDescriptor != null ? assetFileDescriptor.createInputStream() : null;
                    }
                }
                if (inputStream != null) {
                    return inputStream;
                }
            }
            // Thrown for a virtual document when str is null or no matching type could be opened.
            throw new FileNotFoundException("Aucun type MIME valide pour le fichier virtuel.");
        }
        String string = uri.toString();
        // http(s) addresses are read over the network, anything else through the content resolver.
        return StringsKt.startsWith(string, "http", true) ? new URL(uri.toString()).openStream() : pTApplication.getContentResolver().openInputStream(uri);
    }

    /**
     * Keeps one PreferencesWrapper per name in PreferencesWrapper.cache. Once a name is cached,
     * later calls return that wrapper and ignore the sharedPreferences argument passed to them.
     */
    public static SharedPreferences getCachedPreferences(SharedPreferences sharedPreferences, String str) {
        StringKeyMap stringKeyMap = PreferencesWrapper.cache;
        PreferencesWrapper preferencesWrapper = (PreferencesWrapper) stringKeyMap.get(str);
        if (preferencesWrapper == null) {
            preferencesWrapper = new PreferencesWrapper(sharedPreferences, str);
            stringKeyMap.put(str, preferencesWrapper);
        }
        return preferencesWrapper;
    }

    public static String getMimeType(String str) {
        // The extension is lowercased with the default locale before lookup; an unknown extension
        // yields null.
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase(Locale.getDefault()));
    }

    /**
     * Reports whether path names an existing file longer than zero bytes. A zero-length file is
     * logged and deleted as a side effect, then reported as false.
     */
    public static boolean isNonEmptyFile(String str) {
        if (str == null) {
            return false;
        }
        File file = new File(str);
        if (!file.exists()) {
            return false;
        }
        if (file.length() != 0) {
            return true;
        }
        Logger2.error(new Object[0]);
        file.delete();
        return false;
    }

    /**
     * Joins the raw resource's lines with a "\n" after each line, so the text always ends in a
     * newline when anything was read. It returns null when the resource is missing or reading
     * fails.
     */
    public static String readRawResourceText(PTApplication pTApplication, int i) {
        try (InputStream inputStreamOpenRawResource = pTApplication.getResources().openRawResource(i);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenRawResource))) {
            StringBuilder sb = new StringBuilder();
            // The loop ends as soon as ready() reports no buffered input.
            while (bufferedReader.ready()) {
                sb.append(bufferedReader.readLine());
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            Logger2.error(new Object[]{Integer.valueOf(i)});
            return null;
        } catch (Resources.NotFoundException e2) {
            Logger2.error(new Object[]{Integer.valueOf(i)});
            return null;
        }
    }

    /**
     * Reads the whole stream into memory, using URL.openStream for http or https and the content
     * resolver otherwise. It returns null when the stream is empty, could not be opened, or failed
     * with an IOException or an OutOfMemoryError.
     */
    public static byte[] readUriBytes(PTApplication pTApplication, Uri uri) {
        InputStream inputStreamOpenInputStream;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            String string = uri.toString();
            if (StringsKt.startsWith(string, "http", true)) {
                inputStreamOpenInputStream = new URL(uri.toString()).openStream();
            } else {
                inputStreamOpenInputStream = pTApplication.getContentResolver().openInputStream(uri);
            }
            if (inputStreamOpenInputStream != null) {
                try {
                    // The 256-byte buffer is copied out on each read, so a 600-byte source takes
                    // three reads of 256, 256 and 88 bytes.
                    byte[] bArr = new byte[256];
                    while (true) {
                        int i = inputStreamOpenInputStream.read(bArr, 0, 256);
                        if (i == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, i);
                    }
                    byteArrayOutputStream.flush();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamOpenInputStream, null);
            }
            // An empty result is reported as null, not as a zero-length array.
            if (byteArrayOutputStream.size() > 0) {
                return byteArrayOutputStream.toByteArray();
            }
            return null;
        } catch (IOException e) {
            Logger2.error(new Object[]{e.toString()});
            return null;
        } catch (OutOfMemoryError e2) {
            Logger2.error(new Object[]{e2.toString()});
            return null;
        }
    }

    /**
     * The file at path when it already holds value (surrounding whitespace aside), so a write of
     * the same value can be skipped; null when it is missing, unreadable or holds something else.
     */
    public static File checkFile(String path, String value) {
        String current = readFileText(path);
        if (current == null || value == null || !current.trim().equals(value.trim())) {
            return null;
        }
        return new File(path);
    }

    /** The form app.videosettings.ApplySettingsTask calls: readFileOrDefault. */
    public static String readFile(String str, String str2) {
        return readFileOrDefault(str, str2);
    }

    /**
     * Returns null, instead of a default, for a missing, empty or unreadable file.
     */
    public static String readFileText(String str) {
        return readFileOrDefault(str, null);
    }

    /**
     * Returns the file's text, or the default str2 when the file is missing, empty or any step
     * throws.
     */
    public static String readFileOrDefault(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        try {
            File file = new File(str);
            if (!file.exists()) {
                return str2;
            }
            // Resolving the canonical file follows symbolic links before the file is opened.
            File fileCanonicalFile = file.getCanonicalFile();
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(fileCanonicalFile));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line).append('\n');
                }
            } catch (IOException e) {
                Logger2.error(new Object[]{e.toString()});
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                return str2;
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                throw th;
            }
            bufferedReader.close();
            // Every line gets a trailing "\n" and then the last one is dropped, so "a\nb\n" and
            // "a\nb" both read back as "a\nb", and an empty file yields the default.
            return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : str2;
        } catch (Exception e3) {
            Logger2.error(new Object[]{e3.toString()});
            return str2;
        }
    }

    /**
     * Because writeFile overwrites, this also truncates an existing file to zero length, and it
     * creates missing parent directories.
     */
    public static void createEmptyFile(String str) {
        writeFile(str, "");
    }

    /**
     * Creates missing parent directories and the file, then replaces its whole content with the
     * UTF-8 bytes of str2. It returns the File on success and null on any IOException, including a
     * failed close.
     */
    public static File writeFile(String str, String str2) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(str);
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            // FileOutputStream is opened without append, so any earlier content is discarded.
            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
            fileOutputStream = fileOutputStream2;
            byte[] bytes = str2.getBytes(Charsets.UTF_8);
            fileOutputStream2.write(bytes);
            fileOutputStream2.flush();
            try {
                fileOutputStream2.close();
                return file;
            } catch (IOException e) {
                Logger2.warn(new Object[]{e.toString()});
                return null;
            }
        } catch (IOException e2) {
            Logger2.warn(new Object[]{e2.toString()});
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                    Logger2.warn(new Object[]{e3.toString()});
                }
            }
            return null;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                    Logger2.warn(new Object[]{e4.toString()});
                    return null;
                }
            }
            throw th;
        }
    }
}
