/*
 * Bundles several unrelated callbacks in one class, with the kind fixed at construction choosing
 * the branch in each method that switches on it. The methods check frame ids, shut down an
 * executor, mark the default-launcher question as asked, build Firebase components, load media
 * extractor constructors by reflection, forward fragment steps and animate the splash icon away.
 */
package app.startup;

import E4.g_2;
import E4.z_2;

import F0.d_2;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import f2.b0_2;
import f2.c0_2;
import f2.d0;

import app.home.AppPreferences;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;

import app.fragment.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects the behaviour.
 */
public final class TaskDispatcher implements g_2, d_2, c0_2, r1.g_2, androidx.activity.result.ActivityResultCallback {

    /**
     * Selects which callback this instance performs.
     */
    public final int kind;

    /**
     * Any int is accepted; for example, kind 4 takes the default branch in every switch.
     */
    public TaskDispatcher(int type) {
        this.kind = type;
    }

    // Matches the COMM and MLLT frame ids, or their three-character forms when the first argument is 2
    @Override
    public boolean a(int typeId, int fi, int si, int ti, int ui) {
        // When typeId is 2 the fourth code is never checked, so three matching codes suffice; any
        // other typeId needs all four.
        return fi == 67 && si == 79 && ti == 77 && (ui == 77 || typeId == 2) || fi == 77 && si == 76 && ti == 76 && (ui == 84 || typeId == 2);
    }

    /**
     * Shuts down the given {@link ExecutorService}.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * The result's content is never read, so any result, including a cancelled one, ends with the
     * flag set.
     */
    @Override
    public void onActivityResult(Object o) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) o;
        Object companion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        AppPreferences.defaultLauncherAsked.set(Boolean.TRUE);
    }

    /**
     * Each kind builds its component from the container through one registrar factory; kinds 0 and
     * 1 use two different transport factories, and any unlisted kind, such as 3, uses the
     * AbtRegistrar one.
     */
    @Override
    public Object h(z_2 cres) {
        switch (kind) {
            case 0:
                return TransportRegistrar.b(cres);
            case 1:
                return TransportRegistrar.a(cres);
            case 5:
                return FirebaseInstallationsRegistrar.a(cres);
            case 12:
                return FirebasePerfRegistrar.a(cres);
            default:
                return AbtRegistrar.a(cres);
        }
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            case 3:
                // The FLAC extractor is only used when its native library is available
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    // The returned constructor takes one int, and asSubclass throws
                    // ClassCastException if the class is not a d1.n_2.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(d1.n_2.class).getConstructor(int.class);
                }
                // Null means no FLAC extractor can be made, so callers must check before using the
                // result.
                return null;
            default:
                // Every kind other than 3 gets the MIDI no-argument constructor, with no
                // availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(d1.n_2.class).getConstructor(null);
        }
    }

    @Override
    public void b(b0_2 fragment, d0 stage, boolean isStateLoss) {
        // Kinds 6 and 7 pass the stage and the flag, and kind 8 passes only the stage; kind 9 and
        // any other kind ignore both.
        switch (kind) {
            case 6:
                fragment.c(stage, isStateLoss);
                break;
            case 7:
                fragment.f(stage, isStateLoss);
                break;
            case 8:
                fragment.d(stage);
                break;
            case 9:
                fragment.b();
                break;
            default:
                fragment.e();
        }
    }

    /**
     * Shrinks and fades out the splash screen view.
     */
    public static void animateSplashExit(androidx.core.splashscreen.SplashScreenViewProvider splashScreenViewProvider) {
        Object companion = MainActivity.Companion;

        final androidx.core.splashscreen.SplashScreenViewProvider provider = splashScreenViewProvider;
        Intrinsics.checkNotNullParameter(provider, "splashScreenViewProvider");

        final View icon = provider.getIconView();
        // Over 300 ms the icon shrinks to half size and fades out, accelerating; the end action
        // runs with the provider only after that.
        icon.animate().withEndAction(new TaskRunner(9, provider))
                .setInterpolator(new AccelerateInterpolator())
                .scaleX(0.5f)
                .scaleY(0.5f)
                .alpha(0f)
                .setDuration(300)
                .start();
    }
}
