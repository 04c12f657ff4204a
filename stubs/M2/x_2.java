// Stands in for Glide's LazyBitmapDrawableResource under the minified name app.download.MultiRoleHolder
// calls: b hands on to the served obtain, wrapping a bitmap resource as a BitmapDrawable resource.
package M2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import F2.D_2;

public final class x_2 {
    private x_2() {
    }

    @SuppressWarnings("unchecked")
    public static D_2<BitmapDrawable> b(Resources resources, D_2<?> bitmapResource) {
        Resource<BitmapDrawable> drawable = LazyBitmapDrawableResource.obtain(resources, (Resource<Bitmap>) bitmapResource);
        if (drawable == null) {
            return null;
        }
        return new D_2<BitmapDrawable>() {
            @Override
            public Class<BitmapDrawable> getResourceClass() {
                return drawable.getResourceClass();
            }

            @Override
            public BitmapDrawable get() {
                return drawable.get();
            }

            @Override
            public int getSize() {
                return drawable.getSize();
            }

            @Override
            public void recycle() {
                drawable.recycle();
            }
        };
    }
}
