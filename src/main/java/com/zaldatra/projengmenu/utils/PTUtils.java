package com.zaldatra.projengmenu.utils;

import F2.o_2;

import app.core.util.AppHelper;

import M2.g_2;

import common.HexUtils;
import app.backup.StorageRoot;

import V2.a_2;
import V2.e_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.y0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.projengmenu.R;

import h.l_2;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import G7.Charsets;

import y7.Intrinsics;

/**
 * Static helpers plus device property strings held in mutable static fields.
 */
public final class PTUtils {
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
        // Every property starts empty, so getProperty returns "" until something assigns these
        // fields.
        modelProperty = "";
        brandProperty = "";
        manufacturerProperty = "";
        platformProperty = "";
        versionProperty = "";
        serialProperty = "";
        hardwareProperty = "";
    }

    private PTUtils() {
    }

    public static void showAlertDialog(l_2 activity, String message, DialogInterface.OnClickListener onConfirmListener) {
        Intrinsics.e("message", message);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.label_ok, onConfirmListener);
        Dialog create = builder.create();
        if (create != null) {
            create.show();
        }
    }

    public static Activity findActivity(View v) {
        Intrinsics.e("v", v);
        Context context = v.getContext();
        // Walks down the wrapper chain to the first Activity. It returns null when a non-wrapper
        // base context is reached first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static String getProperty(StorageRoot id) {
        // This relies on StorageRoot declaration order, so reordering its constants changes which
        // field is returned. Ordinals 2 and 4 do not follow the field order above. Any ordinal
        // above 6 yields "".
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

    public static e_2 buildRequestOptions() {
        a_2 options = (e_2) new e_2().d(o_2.d);
        a_2 centerCropped = options.h(M2.o_2.c, new g_2());
        Intrinsics.d("optionalCenterCrop(...)", centerCropped);
        return (e_2) centerCropped;
    }

    public static String getSystemProperty(String key) {
        try {
            // android.os.SystemProperties is a hidden class reached by reflection. Any failure
            // prints the stack trace and returns "".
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
        Intrinsics.d("getInstance(...)", analytics);
        Bundle bundle = new Bundle();
        // A null or empty item or pn is left out of the bundle instead of being sent as an empty
        // value.
        if (!TextUtils.isEmpty(item)) {
            bundle.putString("item_category", item);
        }
        if (pn != null && pn.length() != 0) {
            bundle.putString("cp1", pn);
        }
        m0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.e(new y0(measurement, null, event, bundle, false));
    }

    /**
     * Returns the hex-encoded MD5 of source followed by salt. A null salt hashes source alone.
     */
    public static final String getMD5(String source, String salt) throws NoSuchAlgorithmException {
        Intrinsics.e("source", source);
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        Charset charset = Charsets.a;
        byte[] bytes = source.getBytes(charset);
        Intrinsics.d("getBytes(...)", bytes);
        messageDigest.update(bytes);
        if (salt != null) {
            byte[] saltBytes = salt.getBytes(charset);
            Intrinsics.d("getBytes(...)", saltBytes);
            messageDigest.update(saltBytes, 0, salt.length());
        }
        byte[] digest = messageDigest.digest();
        Intrinsics.d("digest(...)", digest);
        return HexUtils.toHex(digest);
    }
}
