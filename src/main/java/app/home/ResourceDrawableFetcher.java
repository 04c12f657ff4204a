/*
 * Coroutine body that resolves a URI to a drawable. It first tries a resource of an installed
 * package, then a gradient wallpaper registered under the same URI string. It completes without
 * suspending and returns null when neither lookup finds anything.
 */
package app.home;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import com.zaldatra.projengmenu.PTApplication;

import app.core.util.AppHelper;
import wallpaper.source.GradientWallpaperSource;

import java.util.List;

public final class ResourceDrawableFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri data;

    public ResourceDrawableFetcher(Uri uri, Continuation completion) {
        super(2, completion);
        this.data = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResourceDrawableFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResourceDrawableFetcher(this.data, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Drawable resourceDrawable = null;
        // The authority names the package, and the two path segments give the resource type and
        // then its name. For example, authority com.example with path /drawable/banner leads to
        // getIdentifier("banner", "drawable", "com.example").
        String packageName = this.data.getAuthority();
        if (packageName != null) {
            try {
                PTApplication.appHelper.getClass();
                Resources resource = AppHelper.getInstance().getPackageManager().getResourcesForApplication(packageName);
                Intrinsics.checkNotNullExpressionValue(resource, "getResourcesForApplication(...)");
                List<String> pathSegments = this.data.getPathSegments();

                // Any other segment count skips the resource lookup and goes straight to the
                // wallpaper fallback.
                if (pathSegments.size() == 2) {
                    int id = resource.getIdentifier(pathSegments.get(1), pathSegments.get(0), packageName);
                    // An unknown name gives id 0, and getDrawable then throws
                    // Resources.NotFoundException. The catch turns that into null, as it does for
                    // a package that is not installed.
                    resourceDrawable = ResourcesCompat.getDrawable(resource, id, null);
                }

            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                resourceDrawable = null;
            }
        }
        String uri = this.data.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        if (resourceDrawable == null) {
            WallpaperController.INSTANCE.getClass();
            if (WallpaperController.getProviderMap().containsKey(uri)) {
                // The cast requires the provider registered under this key to be a
                // GradientWallpaperSource. Its lazily built fallback gradient is returned.
                GradientWallpaperSource gradientSource = (GradientWallpaperSource) WallpaperController.getProviderById(uri);
                resourceDrawable = (GradientDrawable) gradientSource.fallbackWallpaper.getValue();
            }
        }
        return resourceDrawable;
    }
}
