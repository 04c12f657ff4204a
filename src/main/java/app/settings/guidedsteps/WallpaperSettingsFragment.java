/*
 * Screen for adjusting the wallpaper image's brightness, contrast, saturation, hue, blur and
 * shadow overlay, with a live preview in the step's icon view. getSelectedBackground picks the
 * current wallpaper image or, failing that, the first preset image. onCreateView loads that image
 * only when its Uri is non-empty. Color adjustments are previewed by replacing the
 * ColorMatrixColorFilter built from the four stored values. A blur change reloads the image
 * through Glide, and shadow changes rebuild the foreground drawable.
 */
package app.settings.guidedsteps;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import actions.ValueAction;
import com.bumptech.glide.signature.ObjectKey;
import collections.CollectionUtils2;
import kotlin.collections.ArraysKt;
import app.core.util.AppHelper;
import app.preferences.ui.PreferenceGuidedFragment;
import media.ImageItem;
import media.ImageType;
import app.home.AppPreferences;
import app.home.WallpaperController;
import com.bumptech.glide.RequestBuilder;
import transform.ImageTransformation;
import app.backup.DebugFlags;
import app.backup.MediaUtils;
import wallpaper.source.PresetSource;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class WallpaperSettingsFragment extends PreferenceGuidedFragment {
    /**
     * Video and color wallpapers cannot be previewed as an image, so they are treated like a
     * missing wallpaper.
     */
    public static ImageItem getSelectedBackground() {
        ImageItem imageItem = WallpaperController.currentWallpaper;
        if (imageItem != null) {
            if (ArraysKt.contains(new ImageType[]{ImageType.VIDEO, ImageType.COLOR}, imageItem.getType())) {
                imageItem = null;
            }
            if (imageItem != null) {
                return imageItem;
            }
        }
        // The fallback is the first item of a PresetSource created with false and fetched with a
        // null argument.
        return (ImageItem) CollectionUtils2.first(new PresetSource(false).fetchItems(null));
    }

    public WallpaperSettingsFragment() {
        super(2132148245, 2132082793, 0, 2132083339, 2131231032);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        String keySource = getSelectedBackground().getUri();
        // An empty Uri leaves the preview unloaded. The icon view keeps whatever state the base
        // layout gives it.
        if (!(keySource.length() == 0)) {
            loadBackgroundImage(view);
        }

        return view;
    }

    /**
     * The four adjustment values are read as Numbers and converted to int, in the order
     * brightness, contrast, saturation, hue.
     */
    public final ColorMatrixColorFilter getColorFilter() {
        return MediaUtils.createColorFilter(
                ((Number) AppPreferences.backgroundAdjustBrightness.get()).intValue(),
                ((Number) AppPreferences.backgroundAdjustContrast.get()).intValue(),
                ((Number) AppPreferences.backgroundAdjustSaturation.get()).intValue(),
                ((Number) AppPreferences.backgroundAdjustHue.get()).intValue());
    }

    public final void loadBackgroundImage(View view) {
        if (view == null) {
            return;
        }

        ImageView iconView = findIconView(view);
        // The color filter and the foreground overlay are set before the Glide load starts, so
        // they are in place when the image arrives.
        iconView.setVisibility(View.VISIBLE);
        iconView.setColorFilter(getColorFilter());
        iconView.setForeground(MediaUtils.createBackgroundDrawable(AppHelper.getInstance()));

        RequestBuilder request = com.bumptech.glide.Glide.with(this).as(Drawable.class);
        Object keySource = AppPreferences.backgroundCachekeySource.get();
        Object blurValue = AppPreferences.backgroundAdjustBlur.get();
        // The Glide signature joins the cache-key source and the blur value as strings. For
        // example, "abc" and 5 give "abc5", so changing the blur produces a new key and avoids a
        // cached image with the old blur. A null value contributes the text "null".
        String cacheKey = "" + keySource + blurValue;
        ((RequestBuilder) ((RequestBuilder) request.signature(new ObjectKey(cacheKey))).optionalTransform(new ImageTransformation(false))).load(getSelectedBackground().getUri()).into(findIconView(view));
    }

    @Override
    public void onCreateActions(java.util.List arrayList, Bundle savedInstanceState) {
        getSelectedBackground();

        // Brightness
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundAdjustBrightness)));
        // Contrast
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundAdjustContrast)));
        // Saturation
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundAdjustSaturation)));
        // Hue
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundAdjustHue)));
        // Blur
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundAdjustBlur)));

        // HLength
        if (DebugFlags.shadowLengthOptionsEnabled) {
            arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundShadowOverlayHLength)));
            // VLength
            arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundShadowOverlayVLength)));
        }

        // Opacity
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundShadowOverlayOpacity)));
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        long actionId = action.getId();
        // reload with new color filter
        if (actionId == AppPreferences.backgroundAdjustBrightness.getActionId()) {
            // Each color adjustment stores its value and then swaps only the color filter, with no
            // image reload.
            AppPreferences.backgroundAdjustBrightness.set((int) ((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                findIconView(view).setColorFilter(getColorFilter());
            }
        } else if (actionId == AppPreferences.backgroundAdjustContrast.getActionId()) {
            AppPreferences.backgroundAdjustContrast.set((int) ((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                findIconView(view).setColorFilter(getColorFilter());
            }
        } else if (actionId == AppPreferences.backgroundAdjustSaturation.getActionId()) {
            AppPreferences.backgroundAdjustSaturation.set((int) ((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                findIconView(view).setColorFilter(getColorFilter());
            }
        } else if (actionId == AppPreferences.backgroundAdjustHue.getActionId()) {
            AppPreferences.backgroundAdjustHue.set((int) ((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                findIconView(view).setColorFilter(getColorFilter());
            }
        } else if (actionId == AppPreferences.backgroundAdjustBlur.getActionId()) {
            AppPreferences.backgroundAdjustBlur.set((int) ((ValueAction) action).getCurrentValue());

            // Blur is part of the Glide cache key, so a blur change needs a full reload rather
            // than a new filter.
            loadBackgroundImage(getView());
        } else if (actionId == AppPreferences.backgroundShadowOverlayHLength.getActionId()) {
            // Shadow values are stored as the action's value without the int cast used above. The
            // overlay drawable is then rebuilt from the stored preferences.
            AppPreferences.backgroundShadowOverlayHLength.set(((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                ImageView iconView = findIconView(view);
                iconView.setForeground(MediaUtils.createBackgroundDrawable(AppHelper.getInstance()));
            }
            MainActivity.preferencesChanged = true;
        } else if (actionId == AppPreferences.backgroundShadowOverlayVLength.getActionId()) {
            AppPreferences.backgroundShadowOverlayVLength.set(((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                ImageView iconView = findIconView(view);
                iconView.setForeground(MediaUtils.createBackgroundDrawable(AppHelper.getInstance()));
            }
            MainActivity.preferencesChanged = true;
        } else if (actionId == AppPreferences.backgroundShadowOverlayOpacity.getActionId()) {
            AppPreferences.backgroundShadowOverlayOpacity.set(((ValueAction) action).getCurrentValue());

            View view = getView();
            if (view != null) {
                ImageView iconView = findIconView(view);
                iconView.setForeground(MediaUtils.createBackgroundDrawable(AppHelper.getInstance()));
            }
            MainActivity.preferencesChanged = true;
        }

        // Runs after every click, including clicks that matched no branch, so the preview always
        // shows the currently stored color values.
        View view = getView();
        if (view != null) {
            findIconView(view).setColorFilter(getColorFilter());
        }
    }
}
