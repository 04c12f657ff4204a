/*
 * Static helpers used across the app. Seven device property strings start empty, are assigned
 * outside this class, and are read back by StorageRoot ordinal. Other helpers build Glide request
 * options, show an OK-only alert, find a view's hosting Activity, read Android system properties
 * by reflection, log Firebase Analytics events, hash strings to salted MD5 hex and read the kernel
 * version.
 */
package com.zaldatra.projengmenu.utils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.core.util.AppHelper;

import com.bumptech.glide.request.BaseRequestOptions;

import backup.HexUtils;
import app.backup.StorageRoot;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.projengmenu.R;

import androidx.fragment.app.FragmentActivity;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class PTUtils {
    /**
     * instance and INSTANCE are the same object, and the constructor is private, so no other copy
     * exists.
     */
    public static final PTUtils instance;
    public static String modelProperty;
    public static String brandProperty;
    public static String manufacturerProperty;
    public static String platformProperty;
    public static String versionProperty;
    public static String serialProperty;
    public static String hardwareProperty;

    static {
        PTUtils pTUtils = new PTUtils();
        instance = pTUtils;
        // Every property starts as "", so getProperty returns "" for each root until something
        // assigns it.
        modelProperty = "";
        brandProperty = "";
        manufacturerProperty = "";
        platformProperty = "";
        versionProperty = "";
        serialProperty = "";
        hardwareProperty = "";
    }

    /** The same instance, under the name Java callers of the Kotlin object use. */
    public static final PTUtils INSTANCE = instance;

    private PTUtils() {
    }

    /** The folder of a storage root (see StorageRoot.install): same as getProperty. */
    public static String getStorageDir(StorageRoot root) {
        return getProperty(root);
    }

    /**
     * Same as getProperty.
     */
    public static String getDirectory(StorageRoot root) {
        return getProperty(root);
    }

    /**
     * Same as getProperty.
     */
    public static String getDirectoryPath(StorageRoot root) {
        return getProperty(root);
    }

    /** Same as buildRequestOptions. */
    public static RequestOptions getDefaultRequestOptions() {
        return buildRequestOptions();
    }

    public static void showAlertDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener onConfirmListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.label_ok, onConfirmListener);
        Dialog create = builder.create();
        if (create != null) {
            create.show();
        }
    }

    public static Activity findActivity(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Context context = v.getContext();
        // Unwraps ContextWrapper layers until one is an Activity. A theme wrapper around an
        // Activity yields the Activity; an Application yields null, because its base context is
        // not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The mapping follows the StorageRoot declaration order, not the field order here: ordinal 2
     * is platform and 4 is manufacturer. Reordering the enum changes what each root returns, and
     * ordinals past 6 give "".
     */
    public static String getProperty(StorageRoot id) {
        int ordinal = id.ordinal();
        if (ordinal == 0) {
            return modelProperty;
        }
        if (ordinal == 1) {
            return brandProperty;
        }
        if (ordinal == 2) {
            return platformProperty;
        }
        if (ordinal == 3) {
            return versionProperty;
        }
        if (ordinal == 4) {
            return manufacturerProperty;
        }
        if (ordinal == 5) {
            return serialProperty;
        }
        if (ordinal == 6) {
            return hardwareProperty;
        }
        return "";
    }

    public static RequestOptions buildRequestOptions() {
        // RESOURCE caches only the decoded, transformed image on disk. optionalCenterCrop applies
        // a center crop to image types that support it and skips the others without failing.
        BaseRequestOptions options = (RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        BaseRequestOptions centerCropped = options.optionalCenterCrop();
        Intrinsics.checkNotNullExpressionValue(centerCropped, "optionalCenterCrop(...)");
        return (RequestOptions) centerCropped;
    }

    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is a hidden platform class reached by reflection, and get is
            // static, so the receiver passed to invoke is ignored. Any failure prints the trace
            // and returns "".
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Object invoke = cls.getMethod("get", String.class).invoke(cls, key);
            return (String) invoke;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void logAnalyticsEvent(String event, String item, String pn) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppHelper.getInstance());
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
        Bundle bundle = new Bundle();
        // The category and "cp1" parameters are added only when non-empty, so null or "" omits
        // them. The event name is passed through unchanged.
        if (!TextUtils.isEmpty(item)) {
            bundle.putString("item_category", item);
        }
        if (pn != null && pn.length() != 0) {
            bundle.putString("cp1", pn);
        }
        analytics.logEvent(event, bundle);
    }

    public static final String getMD5(String source, String salt) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Throws NoSuchAlgorithmException if the platform has no MD5 provider.
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = source.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
        // The salt follows the source in the digest input; with a null salt only the source is
        // hashed.
        if (salt != null) {
            byte[] saltBytes = salt.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(saltBytes, "getBytes(...)");
            messageDigest.update(saltBytes, 0, salt.length());
        }
        byte[] digest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // The 16-byte digest is returned as hex text from HexUtils.
        return HexUtils.toHex(digest);
    }

    /**
     * The kernel the device runs, as the first line of /proc/version (for example "Linux version
     * 4.9.113 ..."), for the device information screen. It reads a file, so callers run it off the
     * main thread. "" when the file cannot be read.
     */
    public static String loadInfo() {
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader("/proc/version"))) {
            String line = reader.readLine();
            // Only the first line is read, with whitespace trimmed; an empty file gives "".
            return line != null ? line.trim() : "";
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
