/*
 * Base for Leanback settings screens: a subclass names a preference XML, and this class inflates
 * it whole or from a nested screen key, tints the title and an optional header icon, and sends
 * list key events through a KeyInterceptor. On a non-root screen it adds backPressedCallback to an
 * ActionActivity host's dispatcher for the view's lifetime; refreshPreferences rebuilds the screen
 * by rerunning onCreatePreferences.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import input.KeyInterceptor;

import app.settings.preferences.ArgumentLookup;
import app.settings.preferences.BackPressHandler;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import actions.CategoryConfig;

import app.home.AppPreferences;

import action.ActionActivity;

import util.BuildConfig;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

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

import androidx.fragment.app.FragmentActivity;

import androidx.preference.PreferenceManager;

import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.settings.preferences.ActivityFinisherKt;

import kotlin.jvm.functions.Function0;

public abstract class BasePreferencesFragment extends LeanbackPreferenceFragmentCompat {
    /**
     * Set in onViewCreated only when the title view exists; setTitleIcon relies on it.
     */
    public TextView titleView;
    /**
     * Resolved on the first getCategory call, then kept.
     */
    public final Lazy lazyRepository = LazyKt.lazy(new ArgumentLookup(this, 0));
    public final Lazy lazyHelper = LazyKt.lazy(new ArgumentLookup(this, 1));
    public final BackPressHandler backPressedCallback = new BackPressHandler(this);

    @Override
    public final void onDestroyView() {
        OnBackPressedCallback callback = backPressedCallback;
        // disable the callback and notify its listener
        callback.setEnabled(false);
        Function0 listener = callback.getEnabledChangedCallback$activity_release();
        if (listener != null) {
            listener.invoke();
        }
        // Disabled before the view is torn down, so it is already inactive when its lifecycle
        // owner ends.
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView title = (TextView) view.findViewById(2131427547);
        if (title != null) {
            titleView = title;
            if (getTintColor() != 0) {
                title.setTextColor(getTintColor());
            }
        }
        Drawable drawable = getHeaderDrawable();
        if (drawable != null) {
            setTitleIcon(drawable);
        }
        // Registered only when the parent manager's back stack is non-empty; a root screen with an
        // empty back stack registers nothing.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            FragmentActivity host = getActivity();
            OnBackPressedDispatcherOwner owner;
            if (host instanceof ActionActivity) {
                owner = (ActionActivity) host;
            } else {
                owner = null;
            }
            if (owner != null) {
                // Bound to the view lifecycle, so the dispatcher drops the callback when the view
                // is destroyed.
                owner.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // A null key inflates the whole XML, merged into the current screen if one is already set.
        if (s == null) {
            int xmlRes = getPreferencesXmlRes();
            PreferenceManager manager = getPreferenceManager();
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            setPreferenceScreen(manager.inflateFromResource(requireContext(), xmlRes, manager.getPreferenceScreen()));
        } else {
            int xmlRes = getPreferencesXmlRes();
            PreferenceManager manager = getPreferenceManager();
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            // With a key, a fresh tree is inflated and only its nested screen of that key is
            // shown; a missing key or a non-screen preference throws.
            Preference preference = manager.inflateFromResource(requireContext(), xmlRes, null).findPreference(s);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + s + " is not a PreferenceScreen");
            }
            setPreferenceScreen((PreferenceScreen) preference);
        }
    }

    @Override
    public final RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // LeanbackPreferenceFragmentCompat creates a VerticalGridView here, which the cast relies
        // on.
        RecyclerView view = super.onCreateRecyclerView(inflater, group, bundle);
        ((VerticalGridView) view).setOnKeyInterceptListener(new KeyInterceptor(this, 5, (VerticalGridView) view));
        return view;
    }

    /** Tints the drawable, scales it to the title height and shows it left of the title. */
    public final void setTitleIcon(Drawable drawable) {
        if (getTintColor() != 0) {
            drawable.setTint(getTintColor());
        }
        // Worked example: a 48×24 intrinsic drawable with a height H of BuildConfig.dpToPx(30)
        // gets width 48·H/24 = 2H, and integer division drops any fraction. Drawables reporting no
        // positive intrinsic height fall back to BuildConfig.dpToPx(getTitleIconWidth()).
        int height = BuildConfig.dpToPx(30);
        drawable.setBounds(0, 0,
                drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight()
                : BuildConfig.dpToPx(getTitleIconWidth()), height);
        TextView view = titleView;
        view.setCompoundDrawablePadding(BuildConfig.dpToPx(10));
        // setCompoundDrawables draws with the bounds set above, so setBounds must run before it.
        view.setCompoundDrawables(drawable, null, null, null);
    }

    public int getTintColor() {
        Lazy lazy = AppPreferences.sharedPreferences;
        return getAccentColor();
    }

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
        // Launches ActivityFinisherKt.finishActivity on the main dispatcher in a new scope that is
        // not cancelled with the fragment, and returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ActivityFinisherKt.finishActivity(this, cont));
    }

    /**
     * The colour that tints the title and its icon: the launcher's contrast tint colour. Screens
     * of one category or action narrow it to their own accent; 0 means no tint.
     */
    public int getAccentColor() {
        return AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor);
    }

    /** The category this screen edits (the "catId" argument or launch extra), or null. */
    public final CategoryConfig getViewModel() {
        return getCategory();
    }

    /**
     * Builds the screen again from its XML and the current data, so that a change made elsewhere
     * shows: the current preferences are dropped and onCreatePreferences runs anew.
     */
    public void refreshPreferences() {
        // A detached fragment would make requireContext throw in onCreatePreferences, so nothing
        // happens.
        if (getContext() == null) {
            return;
        }
        Bundle arguments = getArguments();
        // ARG_PREFERENCE_ROOT holds the root key, so a nested screen rebuilds the same sub-screen.
        String rootKey = arguments != null ? arguments.getString(ARG_PREFERENCE_ROOT) : null;
        // Clearing first lets the null-key path inflate a new screen rather than merge into the
        // old one.
        setPreferenceScreen(null);
        onCreatePreferences(null, rootKey);
    }
}
