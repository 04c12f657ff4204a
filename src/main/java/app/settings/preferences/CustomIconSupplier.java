package app.settings.preferences;

import M2.A_2;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.provider.MediaStore;

import app.home.ToastHelper;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;
import com.zaldatra.projengmenu.utils.PTUtils;

/**
 * Variant 0 builds a Glide request manager with the shared options plus two transformations; any
 * other value launches the image picker.
 */
public final class CustomIconSupplier implements x7.a_2 {
    public final int variant;
    public final BaseCustomIconPreferencesFragment fragment;

    public CustomIconSupplier(BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = baseCustomIconPreferencesFragment;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                k7.l_2 iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;

                com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.g(this.fragment);
                PTUtils.instance.getClass();
                V2.a_2 options = PTUtils.buildRequestOptions();
                // Both transformations are combined into one and applied to the options before the
                // request manager takes them.
                D2.n_2[] transformations = {new M2.g_2(), new A_2()};
                requestManager.l((V2.e_2) options.r(new D2.g_2(transformations), true));
                return requestManager;
            }
            default: {
                k7.l_2 iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;

                try {
                    BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment = this.fragment;
                    n0.x_2 launcher = baseCustomIconPreferencesFragment.imageLauncher;

                    f.c_2 mediaType = f.c_2.a;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33 || (sdkInt >= 30 && P1.a_2.d() >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    f.b_2 mediaInput = f.b_2.a;
                    f.d_2 mediaPicker = f.d_2.a;
                    e.l_2 mediaOptions = new e.l_2();
                    mediaOptions.a = mediaType;
                    if (sdkInt >= 33 || (sdkInt >= 30 && P1.a_2.d() >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    mediaOptions.a = mediaPicker;
                    mediaOptions.b = mediaInput;

                    launcher.a(mediaOptions);
                } catch (ActivityNotFoundException exception) {

                    exception.printStackTrace();
                    ToastHelper.INSTANCE.showError(null);
                }
                // Returns TRUE whether or not the picker opened.
                return Boolean.TRUE;
            }
        }
    }
}
