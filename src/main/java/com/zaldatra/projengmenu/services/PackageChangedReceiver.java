/*
 * Reacts to package add, change, removal and replace broadcasts by logging the package name. While
 * the home fragment is resumed, it also asks CategoryRepository to refresh. When the package name
 * contains the wallpaper provider plugin prefix, it reloads the providers, resets the background,
 * requests a new wallpaper and reschedules rotation. A replacement of this app itself is only
 * logged, and other actions are ignored.
 */
package com.zaldatra.projengmenu.services;

import logging.Log2;
import logging.Logger2;

import text.regex.StringsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.WallpaperController;

import kotlin.Lazy;

import event.DefaultRefreshReason;

import intrinsics.Intrinsics;

public final class PackageChangedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("intent", intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Uri data = intent.getData();
        String schemeSpecificPart = null;
        if (data != null) {
            schemeSpecificPart = data.getSchemeSpecificPart();
        }
        // The package name is the scheme-specific part of the data URI: package:com.example.app
        // gives com.example.app. A missing URI or part becomes an empty string, so the string
        // checks below never see null.
        if (schemeSpecificPart == null) {
            schemeSpecificPart = "";
        }
        switch (action) {
            case "android.intent.action.PACKAGE_ADDED":
            case "android.intent.action.PACKAGE_CHANGED":
            case "android.intent.action.PACKAGE_FULLY_REMOVED":
            case "android.intent.action.PACKAGE_REMOVED":
            case "android.intent.action.PACKAGE_REPLACED":
                Logger2 logger2 = Log2.INSTANCE;
                Object[] args = {schemeSpecificPart};
                logger2.getClass();
                Logger2.logPackage(args);
                // The category refresh runs only while MainFragment reports itself resumed.
                // Otherwise this broadcast is just logged and nothing refreshes here.
                if (MainFragment.isResumed) {
                    CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
                    CategoryRepository.refresh(false);
                }
                // A wallpaper provider plugin changed: reload providers and the background
                if (StringsKt.contains(schemeSpecificPart, "tv.projectivy.plugin.wallpaperprovider", false)) {
                    Logger2.logPackage();
                    WallpaperController.INSTANCE.getClass();
                    WallpaperController.refreshProviders();
                    Lazy prefs = AppPreferences.sharedPreferences;
                    // Resetting the background before requesting a wallpaper means the request
                    // starts from the default state, not from a choice tied to the changed plugin.
                    AppPreferences.resetBackground();
                    WallpaperController.requestWallpaper(DefaultRefreshReason.INSTANCE);
                    // The rotation delay is the backgroundUpdateDelay preference, read as a Number
                    // and narrowed to int.
                    WallpaperController.scheduleRotation(((Number) AppPreferences.backgroundUpdateDelay.get()).intValue());
                    return;
                }
                return;
            // A replacement of this app is only logged; categories and wallpapers are left alone.
            case "android.intent.action.MY_PACKAGE_REPLACED":
                Logger2 replacedLogger = Log2.INSTANCE;
                Object[] replacedArgs = {schemeSpecificPart};
                replacedLogger.getClass();
                Logger2.logPackage(replacedArgs);
                return;
            default:
                return;
        }
    }
}
