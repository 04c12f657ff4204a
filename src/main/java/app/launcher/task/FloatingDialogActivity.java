/*
 * Base activity that shows a ContentFragment in a fixed-width window pinned to the screen's end
 * edge. Intent extras become the fragment's arguments, and useAlternateTheme picks the theme.
 * onAttachedToWindow sizes and places the window once it exists.
 */
package app.launcher.task;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import action.ActionActivity;
import app.core.util.AppHelper;
import app.settings.ContentFragment;

import com.zaldatra.projengmenu.PTApplication;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class FloatingDialogActivity extends ActionActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Never returns null, because missing extras yield an empty Bundle.
     */
    public Bundle buildArguments() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    @Override 
    public final int getThemeRes() {
        return useAlternateTheme() ? 2132148602 : 2132148601;
    }

    @Override 
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        int marginRight = getResources().getDimensionPixelSize(2131165661);
        int marginVertical = getResources().getDimensionPixelSize(2131165662);
        int dialogWidth = getResources().getDimensionPixelSize(2131165663);

        Window window = getWindow();
        window.addFlags(512);

        PTApplication.appHelper.getClass();
        DisplayMetrics metrics = AppHelper.getDisplayMetrics2();
        // The height is the full display minus a margin at top and bottom, for example 1080 - 2 *
        // 40 = 1000 pixels.
        window.setLayout(dialogWidth, metrics.heightPixels - (marginVertical * 2));
        // END | CENTER_VERTICAL
        window.setGravity(8388629);

        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics2 = AppHelper.getDisplayMetrics2();
        // horizontalMargin is a fraction of the screen width, so the float cast matters. 48 / 1920
        // gives 0.025, whereas integer division would give 0.
        params.horizontalMargin = (float) marginRight / metrics2.widthPixels;
        window.setAttributes(params);
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = new ContentFragment();
        fragment.setArguments(buildArguments());
        // On recreation the fragment manager restores the earlier fragment, so the fragment built
        // above is added only on first creation.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(android.R.id.content, fragment, null);
            transaction.commit();
        }
    }
}
