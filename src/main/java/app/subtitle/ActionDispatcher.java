/*
 * Packs many small callbacks into one class. Each instance holds an int kind and an Object target,
 * and whichever interface method a caller invokes casts target to the type that method, or kind's
 * branch within it, expects. Player and metrics events reach listeners through invoke, Task chains
 * continue through the two then methods, and a category grid and several preferences get their key
 * and click handling here. Kind and target have to be paired correctly by whoever constructs the
 * instance, because a mismatch only shows up as a ClassCastException when the callback fires.
 */
package app.subtitle;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Format;

import E5.J_2;

import G0.q_2;

import J0.B_2;
import J0.T_2;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

import com.google.android.gms.tasks.Task;

import Q0.x_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import androidx.media3.exoplayer.source.LoadEventInfo;

import android.content.pm.ShortcutInfo;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.preference.Preference;

import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.ToastHelper;
import app.media.NotificationItem;
import app.backup.LauncherHelper;
import actions.Action;

import com.zaldatra.projengmenu.ui.settings.preference.NotificationPreference;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

import androidx.media3.extractor.TrackOutput;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import o.q1_2;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import s4.F_2;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.text.CuesWithTiming;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import kotlin.text.Charsets;

// Shared callback implementation; kind selects the behaviour for the callbacks that switch on it.
public final class ActionDispatcher implements ListenerSet.Event, SuccessContinuation, Transformer, androidx.leanback.widget.BaseGridView.OnKeyInterceptListener, d5.a_2, androidx.media3.common.util.Consumer, q_2, Continuation, Preference.OnPreferenceClickListener, x_2 {
    /**
     * kind picks the branch in a, b, onPreferenceClick and g; the three extra constructors fix it at 17, at 18 or
     * at the caller's loadCmd.
     */
    public final int kind;
    /**
     * The object the chosen callback acts on; its runtime type must match the cast in the branch
     * that kind selects.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only mediaLoadData, which invoke's case 17 reads back and hands to onLoadError.
     */
    public ActionDispatcher(AnalyticsListener.EventTime callback, LoadEventInfo dataSpec, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.kind = 17;
        this.target = mediaLoadData;
    }

    /**
     * The load command becomes kind as is, so a value outside the cases handled by invoke, then or
     * g falls through to their default branches.
     */
    public ActionDispatcher(AnalyticsListener.EventTime callback, Object target, int loadCmd) {
        this.kind = loadCmd;
        this.target = target;
    }

    /**
     * Kind 18 is not a case in invoke, so dispatching this instance reaches the default branch,
     * which only null-checks the listener.
     */
    public ActionDispatcher(AnalyticsListener.EventTime loadStarted, Object mediaPeriod, long loadCanceled) {
        this.kind = 18;
        this.target = mediaPeriod;
    }

    /**
     * Completes immediately with target as the result; the cast of obj throws ClassCastException
     * if the previous result is not an A5.h_2.
     */
    @Override
    public Task then(Object obj) {
        A5.h_2 result = (A5.h_2) obj;
        return Tasks.forResult((A5.k_2) this.target);
    }

    /**
     * Called once per registered listener; kind picks the callback and target supplies its
     * argument, so one instance can be sent to a whole listener set.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 8:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 9:
                ((Player.Listener) obj).onMediaMetadataChanged(((B_2) this.target).C.getMediaMetadata());
                return;
            case 10:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
            case 11:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            case 12:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            case 15:
                ((MediaMetricsListener) obj).onPlayerError(null, (PlaybackException) this.target);
                return;
            case 16:
                DecoderCounters counters = (DecoderCounters) this.target;
                ((MediaMetricsListener) obj).onVideoDisabled(null, counters);
                return;
            case 17:
                MediaMetricsListener stats = (MediaMetricsListener) obj;
                stats.getClass();
                stats.onLoadError(null, null, (MediaLoadData) this.target, null, false);
                return;
            default:
                ((MediaMetricsListener) obj).getClass();
                return;
        }
    }

    @Override
    public void accept(Object ob) {
        // Each decoded CuesWithTiming is handed straight to the F_2 held in target.
        CuesWithTiming info = (CuesWithTiming) ob;
        ((F_2) this.target).a(info);
    }

    @Override
    public Object apply(Object obj) {
        // Encodes the event to a string with J_2.b, then returns its UTF-8 bytes for transport;
        // target is only null-checked.
        E5.I_2 event = (E5.I_2) obj;
        ((C4.b_2) this.target).getClass();
        String str = J_2.b.o(event);
        Intrinsics.checkNotNullExpressionValue(str, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        event.getClass();
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Kind chooses how the finished task is continued: report cleanup, latch release, a
        // delegated call, or running a Runnable.
        switch (this.kind) {
            case 19:
                ((q1_2) this.target).getClass();
                if (task.isSuccessful()) {
                    K4.c_2 report = (K4.c_2) task.getResult();
                    H4.d_2 logger = H4.d_2.a;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                    File file = report.c;
                    // The report file is removed only after a successful enqueue; on failure the
                    // method returns false and leaves the file in place.
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath());
                    } else {
                        logger.d("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            case 20:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 22:
                return (Task) ((K4.n_2) this.target).call();
            default:
                ((Runnable) this.target).run();
                return Tasks.forResult(null);
        }
    }

    @Override
    public boolean onInterceptKeyEvent(KeyEvent keyEvent) {
        // While CategoryRepository has an active action this consumes every key, moving or
        // committing only on action 0 so that a press and its release act once.
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
        Action action = CategoryRepository.activeAction;
        boolean isRtl = ((HorizontalGridView) this.target).getLayoutDirection() == 1;
        boolean isDown = keyEvent.getAction() == 0;
        // With no active action the grid handles keys normally.
        if (action == null) {
            return false;
        }
        int keyCode = keyEvent.getKeyCode();
        // These key codes, together with 23 in the switch, skip to the commit step below.
        if (keyCode != 4 && keyCode != 66 && keyCode != 111 && keyCode != 160 && keyCode != 99 && keyCode != 100) {
            switch (keyCode) {
                // Codes 21 and 22 step the selection by one in opposite directions; a layout
                // direction of 1 swaps them, so 21 gives move(1) there instead of move(-1).
                case 21:
                    if (isDown) {
                        if (isRtl) {
                            CategoryRepository.move(1);
                        } else {
                            CategoryRepository.move(-1);
                        }
                    }
                    return true;
                case 22:
                    if (isDown) {
                        if (isRtl) {
                            CategoryRepository.move(-1);
                        } else {
                            CategoryRepository.move(1);
                        }
                    }
                    return true;
                case 23:
                    break;
                default:
                    // Any other key is consumed while an action is active.
                    return true;
            }
        }
        if (isDown) {
            CategoryRepository.commit();
        }
        return true;
    }

    @Override
    public void d(long timeUs, ParsableByteArray data) {
        // Passes the payload at timeUs to CeaUtil together with the outputs array of the
        // StreamWrapper in target.
        CeaUtil.consume(timeUs, data, (TrackOutput[]) ((StreamWrapper) this.target).outputs);
    }

    @Override
    public int e(Object ob) {
        // Scores a codec for the Format in target as 1 or 0; isFormatFunctionallySupported runs
        // only when a mime type already matches.
        MediaCodecInfo codecInfo = (MediaCodecInfo) ob;
        codecInfo.getClass();
        Format format = (Format) this.target;
        String str = format.sampleMimeType;
        boolean matches = codecInfo.mimeType.equals(str) || codecInfo.mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
        // For example, a codec whose mime type equals the alternative mime type but that does not
        // functionally support the format scores 0.
        return (!matches || !codecInfo.isFormatFunctionallySupported(format)) ? 0 : 1;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Kind chooses between launching notification content, starting a shortcut and setting the
        // default category.
        switch (this.kind) {
            case 24:
                NotificationPreference notificationPreference = (NotificationPreference) this.target;
                View view = notificationPreference.keyListenerView;
                if (view == null) {
                    break;
                } else {
                    NotificationItem notificationItem = notificationPreference.notificationHandler;
                    // Returns true only when content was launched; a null view, null handler or
                    // failed launch leaves the final return false.
                    if (notificationItem != null && notificationItem.launchContent(view)) {
                        return true;
                    }
                }
                break;
            case 25:
                ShortcutInfo shortcutInfo = (ShortcutInfo) this.target;
                LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                try {
                    // A failure to start the shortcut is logged, and the click still counts as
                    // handled.
                    LauncherHelper.getLauncherApps().startShortcut(shortcutInfo, null, null);
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Timber.e(e, "Could not start the shortcut", args);
                }
                return true;
            default:
                int defaultIndex = CategoryPreferencesFragment.DEFAULT_INDEX;
                // Stores the fragment's category id as the default and confirms it with a toast
                // built from a string resource.
                AppPreferences.defaultCategoryId.set(((CategoryPreferencesFragment) this.target).getCategoryModel().getId());
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String message = ((CategoryPreferencesFragment) this.target).getString(2132083188);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                toastHelper.getClass();
                ToastHelper.show(message, 0);
                return true;
        }
        return false;
    }

    @Override
    public void g(d5.b_2 provider) {
        // Called when the provider's value can be fetched; kind 5 stores it on the component, and
        // every other kind registers a subscriber.
        switch (this.kind) {
            case 5:
                H4.a_2 component = (H4.a_2) this.target;
                component.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Stores the provided value in the component's b holder.
                component.b.set((H4.a_2) provider.get());
                return;
            default:
                z5.j_2 remoteConfigComponent = (z5.j_2) ((C5.a_2) provider.get());
                B5.b_2 subscriptions = remoteConfigComponent.a("firebase").i;
                H4.b_2 subscriber = (H4.b_2) this.target;
                ((Set) subscriptions.G).add(subscriber);
                Task task = ((A5.f_2) subscriptions.D).b();
                task.addOnSuccessListener((Executor) subscriptions.F, new A5.o_2(subscriptions, task, subscriber, 1));
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
        }
    }

    public final J0.S_2 createMediaPeriod(T_2 periodInfo, long positionUs) {
        // Builds a media period from the worker's fields plus the given period info and start
        // position; x0 is null-checked first.
        J0.M exoPlayerWorker = (J0.M) this.target;
        exoPlayerWorker.x0.getClass();
        return new J0.S_2(exoPlayerWorker.E, positionUs, exoPlayerWorker.G, exoPlayerWorker.I.a, exoPlayerWorker.V, periodInfo, exoPlayerWorker.H);
    }

    public final StreamWrapper createStreamWrapper() {
        // Wraps the d1.q_2 held in target.
        return new StreamWrapper((d1.q_2) this.target);
    }
}
