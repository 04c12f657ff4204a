package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import input.KeyInterceptor;

import app.settings.preferences.ActivityFinisher;
import app.settings.preferences.ArgumentLookup;
import app.settings.preferences.BackPressHandler;

import app.callbacks.BackPressedCallback;
import callbacks.OnBackPressedOwner;

import actions.CategoryConfig;

import app.home.AppPreferences;

import activity.ActionActivity;

import util.BuildConfig;

import coroutines.CoroutineBuilders;

import dispatch.MainDispatcher;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import h.l_2;

import O1.z_2;

import s0.g_2;

import lazy.LazyFactory;
import lazy.LazyValue;

import functions.Cancellable;

import lambdas.Action;

public abstract class BasePreferencesFragment extends g_2 {
    public TextView titleView;
    public final LazyValue lazyRepository = LazyFactory.create(new ArgumentLookup(this, 0));
    public final LazyValue lazyHelper = LazyFactory.create(new ArgumentLookup(this, 1));
    public final BackPressHandler backPressedCallback = new BackPressHandler(this);

    @Override
    public final void I() {
        BackPressedCallback callback = backPressedCallback;
        // disable the callback and notify its listener
        callback.enabled = false;
        Cancellable listener = callback.enabledChangedCallback;
        if (listener != null) {
            ((Action) listener).invoke();
        }
        super.I();
    }

    @Override
    public void Q(View view, Bundle bundle) {
        super.Q(view, bundle);
        TextView title = (TextView) view.findViewById(2131427547);
        // A layout without the title view leaves titleView unset.
        if (title != null) {
            titleView = title;
            // A tint color of 0 keeps the title's theme text color.
            if (getTintColor() != 0) {
                title.setTextColor(getTintColor());
            }
        }
        // Runs after titleView is set, because setTitleIcon draws on it.
        Drawable drawable = getHeaderDrawable();
        if (drawable != null) {
            setTitleIcon(drawable);
        }
        // The back callback is added only when r().P() is positive and the host is an
        // ActionActivity.
        if (r().P() > 0) {
            l_2 host = n();
            OnBackPressedOwner owner;
            if (host instanceof ActionActivity) {
                owner = (ActionActivity) host;
            } else {
                owner = null;
            }
            if (owner != null) {
                owner.getBackDispatcher().addCallback(owner, backPressedCallback);
            }
        }
    }

    @Override
    public void c0(String s, Bundle bundle) {
        // A null key makes the whole XML the root screen; otherwise only the nested screen with
        // that key becomes the root.
        if (s == null) {
            int xmlRes = getPreferencesXmlRes();
            z_2 manager = A0;
            // A0 is set during the superclass onCreate; calling this earlier throws.
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            f0(manager.f(V(), xmlRes, A0.d()));
        } else {
            int xmlRes = getPreferencesXmlRes();
            z_2 manager = A0;
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Preference preference = manager.f(V(), xmlRes, null).N(s);
            // A key naming another preference type, or no preference at all, throws.
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + s + " is not a PreferenceScreen");
            }
            f0((PreferenceScreen) preference);
        }
    }

    @Override
    public final RecyclerView d0(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        RecyclerView view = super.d0(inflater, group, bundle);
        ((VerticalGridView) view).setOnKeyInterceptListener(new KeyInterceptor(this, 5, (VerticalGridView) view));
        return view;
    }

    /** Tints the drawable, scales it to the title height and shows it left of the title. */
    public final void setTitleIcon(Drawable drawable) {
        if (getTintColor() != 0) {
            drawable.setTint(getTintColor());
        }
        // Height is fixed at 30 dp and width keeps the aspect ratio, truncated by integer
        // division: a 48x24 drawable with 30 dp = 60 px gets width 48 * 60 / 24 = 120 px.
        int height = BuildConfig.dpToPx(30);
        drawable.setBounds(0, 0,
                drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight()
                : BuildConfig.dpToPx(getTitleIconWidth()), height);
        TextView view = titleView;
        view.setCompoundDrawablePadding(BuildConfig.dpToPx(10));
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Callers treat a return of 0 as no tint and leave colors as they are.
     */
    public int getTintColor() {
        LazyValue lazy = AppPreferences.sharedPreferences;
        return AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor);
    }

    /**
     * Width in dp, used only when the drawable reports no intrinsic height.
     */
    public int getTitleIconWidth() {
        return 30;
    }

    public final CategoryConfig getCategory() {
        return (CategoryConfig) lazyRepository.getValue();
    }

    public abstract int getPreferencesXmlRes();

    public Drawable getHeaderDrawable() {
        return null;
    }

    public final void finishOnMain() {
        // Finishing runs on the main dispatcher, so background callers may use this; it returns
        // before the activity finishes.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcher.dispatcher), null, new ActivityFinisher(this, null), 3);
    }
}
