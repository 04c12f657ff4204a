package app.home;

import android.net.Uri;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.PTApplication;

import app.backup.MediaUtils;
import app.core.util.AppHelper;
import app.image.ImageLoaderConfig;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Loads an animation from the URI. It tries a content or file stream first, then a package
 * resource, then a network fetch cached by the URI string.
 */
public final class ImageStreamLoader extends q7.i implements x7.p_2 {

    public final Uri uri;

    public ImageStreamLoader(Uri uri, o7.c_2 completion) {
        super(2, completion);
        this.uri = uri;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ImageStreamLoader) k((P7.x_2) scope, (o7.c_2) continuation)).o(k7.x_2.a);
    }

    @Override
    public final o7.c_2 k(Object value, o7.c_2 completion) {
        return new ImageStreamLoader(this.uri, completion);
    }

    @Override
    public final Object o(Object result) {
        j2.w_2 lottieDrawable;
        x2_2.r0(result);
        int loaderMode = ImageLoaderConfig.mode;
        PTApplication.appHelper.getClass();
        InputStream inputStreamOpenContentOrFileStream = MediaUtils.openContentOrFileStream(AppHelper.getInstance(), this.uri);
        InputStream inputStreamOpenPackageResource = MediaUtils.openPackageResource(this.uri);
        String uri = this.uri.toString();
        y7.j_2.d("toString(...)", uri);
        j2.B_2 compositionResult = null;

        if (inputStreamOpenContentOrFileStream != null) {
            compositionResult = j2.m_2.d(inputStreamOpenContentOrFileStream, uri);
        } else if (inputStreamOpenPackageResource != null) {
            compositionResult = j2.m_2.d(inputStreamOpenPackageResource, uri);
        } else {
            String scheme = this.uri.getScheme();
            // The network path is tried only when neither stream opened, and only if the scheme
            // passes this test.
            boolean isNetwork = scheme != null ? G7.o_2.S0(scheme, "http", true) : false;
            if (isNetwork) {
                PTApplication context = AppHelper.getInstance();
                HashMap cacheMap = j2.m_2.a;
                p2.g_2 compositionCache = p2.g_2.b;

                // The cache is checked before fetching. Only fetches that produced a composition
                // are stored, so failures are fetched again next time.
                j2.i cachedComposition = compositionCache.a(uri);
                if (cachedComposition != null) {
                    compositionResult = new j2.B_2(cachedComposition);
                } else {
                    compositionResult = x2_2.d0(context).F(context, uri, uri);
                    j2.i composition = compositionResult.a;
                    if (composition != null) {
                        compositionCache.a.d(uri, composition);
                    }
                }
            }
        }
        // Returns null when no source produced a composition.
        if ((compositionResult != null ? compositionResult.a : null) != null) {

            lottieDrawable = new j2.w_2();
            lottieDrawable.n(compositionResult.a);
            // A repeat count of -1 is the animators' INFINITE value, so the animation loops
            // forever.
            lottieDrawable.D.setRepeatCount(-1);
        } else {
            lottieDrawable = null;
        }

        return lottieDrawable;
    }
}
