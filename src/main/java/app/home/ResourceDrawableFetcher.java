package app.home;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.PTApplication;

import app.core.util.AppHelper;
import wallpaper.source.GradientWallpaperSource;

import java.util.List;

public final class ResourceDrawableFetcher extends q7.i implements x7.p_2 {

    public final Uri data;

    public ResourceDrawableFetcher(Uri uri, o7.c_2 completion) {
        super(2, completion);
        this.data = uri;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ResourceDrawableFetcher) k((P7.x_2) scope, (o7.c_2) continuation)).o(k7.x_2.a);
    }

    @Override
    public final o7.c_2 k(Object value, o7.c_2 completion) {
        return new ResourceDrawableFetcher(this.data, completion);
    }

    @Override
    public final Object o(Object result) {
        x2_2.r0(result);
        Drawable resourceDrawable = null;
        String packageName = this.data.getAuthority();
        if (packageName != null) {
            try {
                PTApplication.appHelper.getClass();
                Resources resource = AppHelper.getInstance().getPackageManager().getResourcesForApplication(packageName);
                y7.j_2.d("getResourcesForApplication(...)", resource);
                List<String> pathSegments = this.data.getPathSegments();

                // Only exactly two path segments are resolved. For example, "/drawable/icon" looks
                // up name "icon" of type "drawable" in pkg.
                if (pathSegments.size() == 2) {
                    int id = resource.getIdentifier(pathSegments.get(1), pathSegments.get(0), packageName);
                    ThreadLocal threadLocal = I.k_2.a;
                    resourceDrawable = resource.getDrawable(id, null);
                }

            } catch (PackageManager.NameNotFoundException e) {
                resourceDrawable = null;
            }
        }
        String uri = this.data.toString();
        y7.j_2.d("toString(...)", uri);
        if (resourceDrawable == null) {
            WallpaperController.INSTANCE.getClass();
            // The whole URI string is used as the provider id. A matching provider must be a
            // GradientWallpaperSource, and the result stays null when nothing matches.
            if (WallpaperController.getProviderMap().containsKey(uri)) {
                GradientWallpaperSource gradientSource = (GradientWallpaperSource) WallpaperController.getProviderById(uri);
                resourceDrawable = (GradientDrawable) gradientSource.fallbackWallpaper.getValue();
            }
        }
        return resourceDrawable;
    }
}
