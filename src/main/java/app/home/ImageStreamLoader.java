/*
 * Coroutine body that turns a URI into a looping Lottie animation drawable, or into null when no
 * composition can be loaded. invoke builds a fresh instance through create and runs invokeSuspend,
 * which completes without suspending. Sources are tried in this order: a content or file stream,
 * then a package resource stream, then a network fetch through Lottie for http and https schemes.
 */
package app.home;

import android.net.Uri;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.zaldatra.projengmenu.PTApplication;

import app.backup.MediaUtils;
import app.core.util.AppHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.util.HashMap;

public final class ImageStreamLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri uri;

    public ImageStreamLoader(Uri uri, Continuation completion) {
        super(2, completion);
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageStreamLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageStreamLoader(this.uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LottieDrawable lottieDrawable;
        ResultKt.throwOnFailure(result);
        PTApplication.appHelper.getClass();
        // Both streams are opened before either one is used. The first non-null stream in this
        // order decides which source is loaded.
        InputStream inputStreamOpenContentOrFileStream = MediaUtils.openContentOrFileStream(AppHelper.getInstance(), this.uri);
        InputStream inputStreamOpenPackageResource = MediaUtils.openPackageResource(this.uri);
        // The URI string is the Lottie cache key for every load below, so repeated loads of the
        // same URI can share one composition.
        String uri = this.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        LottieResult<LottieComposition> compositionResult = null;

        if (inputStreamOpenContentOrFileStream != null) {
            compositionResult = LottieCompositionFactory.fromJsonInputStreamSync(inputStreamOpenContentOrFileStream, uri);
        } else if (inputStreamOpenPackageResource != null) {
            compositionResult = LottieCompositionFactory.fromJsonInputStreamSync(inputStreamOpenPackageResource, uri);
        } else {
            String scheme = this.uri.getScheme();
            // The prefix check ignores case, so "HTTPS" also matches. A URI without a scheme is
            // never fetched.
            boolean isNetwork = scheme != null ? StringsKt.startsWith(scheme, "http", true) : false;
            if (isNetwork) {
                PTApplication context = AppHelper.getInstance();
                // Lottie's composition cache (keyed by the URI string) is checked before fetching.
                // Only fetches that produced a composition are stored, so failures are fetched
                // again next time.
                compositionResult = LottieCompositionFactory.fromUrlSync(context, uri, uri);

            }
        }
        // A failed LottieResult carries an exception and no value, so parse and fetch errors
        // reported in the result become a null drawable rather than a throw.
        if ((compositionResult != null ? compositionResult.getValue() : null) != null) {

            lottieDrawable = new LottieDrawable();
            lottieDrawable.setComposition(compositionResult.getValue());
            // -1 is LottieDrawable.INFINITE, so the animation loops without end.
            lottieDrawable.setRepeatCount(-1);
        } else {
            lottieDrawable = null;
        }

        return lottieDrawable;
    }
}
