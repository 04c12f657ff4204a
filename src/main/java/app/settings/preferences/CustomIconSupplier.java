/*
 * Produces one of two things for a custom-icon settings fragment, chosen by the variant number.
 * Variant 0 builds a Glide request manager bound to the fragment, whose default options crop every
 * image it loads into a circle. Any other variant opens the system photo picker through the
 * fragment's image launcher and returns Boolean.TRUE. The picked image arrives later through the
 * launcher's result callback, not through this return value.
 */
package app.settings.preferences;

import androidx.activity.result.ActivityResultLauncher;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.provider.MediaStore;
import android.os.ext.SdkExtensions;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function0;

import app.home.ToastHelper;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;
import com.zaldatra.projengmenu.utils.PTUtils;

public final class CustomIconSupplier implements Function0 {
    public final int variant;
    public final BaseCustomIconPreferencesFragment fragment;

    public CustomIconSupplier(BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = baseCustomIconPreferencesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                kotlin.Lazy iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;

                // Glide.with(fragment) ties these requests to the fragment's lifecycle.
                RequestManager requestManager = Glide.with(this.fragment);
                PTUtils.instance.getClass();
                RequestOptions options = PTUtils.buildRequestOptions();
                // MultiTransformation applies these in array order. The image is first
                // center-cropped to the target size and then masked to a circle, so a wide image
                // becomes a centred circle rather than a squeezed one.
                Transformation[] transformations = {new CenterCrop(), new CircleCrop()};
                requestManager.applyDefaultRequestOptions(options.transform(new MultiTransformation(transformations)));
                return requestManager;
            }
            default: {
                kotlin.Lazy iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;

                try {
                    BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment = this.fragment;
                    ActivityResultLauncher launcher = baseCustomIconPreferencesFragment.imageLauncher;

                    // ImageOnly limits the picker to still images and leaves videos out.
                    ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33 || (sdkInt >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    PickVisualMediaRequest mediaOptions = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                    if (sdkInt >= 33 || (sdkInt >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }

                    // launch throws ActivityNotFoundException when no activity can handle the pick
                    // request. The catch logs it and shows the generic error, and TRUE is returned
                    // either way.
                    launcher.launch(mediaOptions);
                } catch (ActivityNotFoundException exception) {

                    exception.printStackTrace();
                    ToastHelper.INSTANCE.showError(null);
                }
                return Boolean.TRUE;
            }
        }
    }
}
