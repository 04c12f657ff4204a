/*
 * Packs many unrelated deferred actions into one Runnable. taskId picks a branch in run(), and
 * target is cast to the type that branch needs, so a target of the wrong type fails with
 * ClassCastException when run() executes, not when the runner is built. Ids 0 to 11 each select
 * one branch. Any other value, negative ones included, falls to the default branch, which treats
 * the target as a NowPlayingCardView. The runner keeps no state beyond its two final fields.
 */
package app.fragment;

import actions.CategoryConfig;
import app.card.BaseCardView;
import app.profile.DisplayProfile;
import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.TaskConsumer;
import app.language.ParentalControlFragment;
import app.language.MainSettingsFragment;
import media.ImageItem;
import media.ImageType;
import app.fragment.Y_2;
import app.fragment.p_2;
import app.fragment.q0_2;
import app.fragment.q_2;
import app.card.NowPlayingCardView;
import app.preferences.ui.PreferenceGuidedFragment;
import app.profile.ui.DisplayProfileFragment;
import app.settings.guidedsteps.WallpaperSettingsFragment2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

// Runs the task selected by taskId on the given target.
public final class TaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunner(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                p_2 transitionGroup = (p_2) target;
                Intrinsics.checkNotNullParameter(transitionGroup, "this$0");
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }

                // Each entry of c is cast to q_2 and its D field to q0_2, then given the group. An
                // entry of another type throws ClassCastException.
                for (Object operationEntry : transitionGroup.c) {
                    ((q0_2) ((q_2) operationEntry).D).d(transitionGroup);
                }
                break;
            case 1:
                for (Object listener : (ArrayList<?>) ((Y_2) target).n) {
                    // getClass() only has an effect by throwing NullPointerException on a null
                    // element; nothing else happens per listener.
                    listener.getClass();
                }
                break;
            case 2:
                ((n4.d_2) target).t(true);
                break;
            case 3:
                n4.j_2 delegate = (n4.j_2) target;
                // The popup state is read once, so the value passed to t() and the value stored in
                // m are always the same.
                boolean isPopupShowing = delegate.h.isPopupShowing();
                delegate.t(isPopupShowing);
                delegate.m = isPopupShowing;
                break;
            case 4:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
            case 5:
                DisplayProfileFragment profileFragment = (DisplayProfileFragment) target;
                DisplayProfile profile = profileFragment.profile;
                // profile behaves like a Kotlin lateinit property: a null value throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached but ends the branch for the compiler.
                if (profile != null) {
                    profile.applySettings();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profile");
                    throw null;
                }
                break;
            case 6:
                MainSettingsFragment previousFragment = (MainSettingsFragment) target;
                Intrinsics.checkNotNullParameter(previousFragment, "previousFragment");
                ParentalControlFragment nextFragment = new ParentalControlFragment();
                Bundle bundle = previousFragment.getArguments();
                // A missing argument bundle is replaced by an empty one, so the next guided step
                // never gets null arguments.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                nextFragment.setArguments(bundle);
                previousFragment.attachGuidedStep(nextFragment);
                break;
            case 7:
                WallpaperSettingsFragment2 wallpaperFragment = (WallpaperSettingsFragment2) target;
                // loadSavedWallpaper() runs first so that wallpaper is set before it is read. If
                // it stays null, the branch throws as for an uninitialized property.
                wallpaperFragment.loadSavedWallpaper();
                ImageItem imageItem = wallpaperFragment.wallpaper;
                if (imageItem != null) {
                    PreferenceGuidedFragment.setActionDescription(wallpaperFragment, 131L, imageItem.getUri());
                    ImageItem imageItem2 = wallpaperFragment.wallpaper;
                    if (imageItem2 != null) {
                        // i is 1 only for a VIDEO wallpaper, so action 132 ends up checked for
                        // video and unchecked for any other type. If there is no action 132,
                        // nothing is changed or notified.
                        int i = imageItem2.getType() == ImageType.VIDEO ? 1 : 0;
                        androidx.leanback.widget.GuidedAction action = wallpaperFragment.findActionById(132L);
                        if (action != null) {
                            action.setChecked(i == 1);
                            // Notifying the action's position makes the guided list redraw that
                            // row with its new checked state.
                            wallpaperFragment.notifyActionChanged(wallpaperFragment.findActionPositionById(132L));
                        }
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wallpaper");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaper");
                    throw null;
                }
            case 8:
                v5.e_2 perfInitializer = (v5.e_2) target;
                x4.f_2 firebaseApp = perfInitializer.F;
                firebaseApp.a();
                perfInitializer.L = firebaseApp.a;
                perfInitializer.Q = perfInitializer.L.getPackageName();
                perfInitializer.M = m5.a_2.e();
                perfInitializer.N = new v5.d_2(perfInitializer.L, new Z2.j_2(100L, 1L, TimeUnit.MINUTES));
                perfInitializer.O = l5.c_2.a();
                Object sessionLoggerDefault = v5.a_2.d;
                d5.b_2 connectorHolder = perfInitializer.I;
                m5.a_2 configResolver = perfInitializer.M;
                configResolver.getClass();
                m5.g_2 cachedLogSource = m5.g_2.g;
                m5.g_2 logSourceFactory;
                // The shared m5.g_2 instance is created on first use under the class lock, so
                // concurrent runs get one instance and later runs reuse it.
                synchronized (m5.g_2.class) {
                    if (m5.g_2.g == null) {
                        m5.g_2.g = new m5.g_2(24, false);
                    }
                    logSourceFactory = m5.g_2.g;
                }
                logSourceFactory.getClass();
                // The remote value defaults to -1 when unset. If the h map holds a non-null name
                // for the value, that name is used and stored under the LogSourceName key.
                // Otherwise the resolver's d() result is used when present, and FIREPERF when it
                // is not.
                Long logSource = configResolver.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
                logSource.getClass();
                Map logSourceNames = m5.g_2.h;
                String logSourceName;
                if (logSourceNames.containsKey(logSource) && (logSourceName = (String) logSourceNames.get(logSource)) != null) {
                    configResolver.c.f("com.google.firebase.perf.LogSourceName", logSourceName);
                } else {
                    w5.d_2 logSourceResult = configResolver.d(logSourceFactory);
                    if (logSourceResult.b()) {
                        logSourceName = (String) logSourceResult.a();
                    } else {
                        logSourceName = "FIREPERF";
                    }
                }
                perfInitializer.J = new v5.a_2(connectorHolder, logSourceName);
                l5.c_2 configMap = perfInitializer.O;
                v5.e_2 sharedInstance = v5.e_2.U;
                configMap.d(new WeakReference<>(sharedInstance));
                x5.e_2 androidAppInfoBuilder = x5.g_2.F();
                perfInitializer.P = androidAppInfoBuilder;
                x4.f_2 firebaseApp2 = perfInitializer.F;
                firebaseApp2.a();
                String androidAppInfoBuilder2 = firebaseApp2.c.b;
                androidAppInfoBuilder.i();
                x5.g_2.u((x5.g_2) androidAppInfoBuilder.D, androidAppInfoBuilder2);
                com.google.protobuf.n_2 appInfoBuilder = x5.b_2.A();
                appInfoBuilder.i();
                x5.b_2.u((x5.b_2) appInfoBuilder.D, perfInitializer.Q);
                appInfoBuilder.i();
                x5.b_2.v((x5.b_2) appInfoBuilder.D);
                Context context = perfInitializer.L;
                // The version stays the empty string when the package lookup fails or versionName
                // is null, so the app info never gets a null version.
                String appVersion = "";
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (versionName != null) {
                        appVersion = versionName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                appInfoBuilder.i();
                x5.b_2.w((x5.b_2) appInfoBuilder.D, appVersion);
                androidAppInfoBuilder.i();
                x5.g_2.y((x5.g_2) androidAppInfoBuilder.D, (x5.b_2) appInfoBuilder.g());
                // E is set only after the log source and app info are built, and before the queued
                // events are submitted.
                perfInitializer.E.set(true);

                // Hand every queued event over to the executor.
                while (true) {
                    ConcurrentLinkedQueue queue = perfInitializer.D;
                    if (queue.isEmpty()) {
                        break;
                    }

                    v5.b_2 appStartEvent = (v5.b_2) queue.poll();
                    // poll() returns null if another consumer empties the queue between isEmpty()
                    // and poll(), so a null is skipped rather than submitted.
                    if (appStartEvent != null) {
                        perfInitializer.K.execute(new c.k_2(perfInitializer, 5, appStartEvent));
                    }
                }
                break;
            case 9:
                ((androidx.core.splashscreen.SplashScreenViewProvider) target).remove();
                break;
            case 10:
                MainActivity.Companion activityCompanion = MainActivity.Companion;
                MainActivity activity = (MainActivity) target;
                activity.E();
                break;
            case 11:
                MainFragment mainFragment = (MainFragment) target;
                mainFragment.getClass();
                // The stored default category id is looked up. When no category matches, row stays
                // 0 and the selection is left alone.
                CategoryConfig defaultCategory = CategoryRepository.findCategory(((Number) AppPreferences.defaultCategoryId.get()).intValue());
                int row = 0;
                if (defaultCategory != null) {
                    row = mainFragment.indexOfRow(defaultCategory);
                }
                // The selection moves only when the default row is past the first and nothing
                // beyond row 0 is selected yet. A default at row 3 with selection 0 moves to 3,
                // while a selection already at 2 is kept.
                if (row > 0 && mainFragment.getSelectedPosition() <= 0) {
                    mainFragment.setSelectedPosition(row, true);
                }
                break;
            default:
                NowPlayingCardView cardView = (NowPlayingCardView) target;
                // Any exception is printed and the card falls back to restorePlayback() instead of crashing the
                // caller.
                try {
                    // A stopped card is left as it is. Otherwise each action of category 12 is
                    // given to a TaskConsumer with id 3 and this card, and then playback is asked
                    // to start.
                    if (!cardView.isStopped()) {
                        CategoryRepository repository = CategoryRepository.INSTANCE;
                        CategoryConfig nowPlayingCategory = CategoryRepository.findCategory(12);
                        if (nowPlayingCategory != null) {
                            List nowPlayingActions = nowPlayingCategory.getActions();
                            if (nowPlayingActions != null) {
                                nowPlayingActions.forEach(new TaskConsumer(3, cardView));
                            }
                        }
                        // skipAnimations is static, so setting it affects every BaseCardView, not
                        // only this card.
                        BaseCardView.skipAnimations = true;
                        if (cardView.getMediaSession() != null) {
                            cardView.getMediaSession().setPlayWhenReady(true);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    cardView.restorePlayback();
                }
                break;
        }
    }
}
