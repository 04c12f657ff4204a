/*
 * Click listener that opens the system Wi-Fi settings screen for kind 0 and the VPN settings
 * screen for any other kind, starting the activity through LauncherHelper.startActivitySafely.
 */
package app.home.task;

import app.backup.LauncherHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import runtime.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageView view;

    public SettingsClickListener(ImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                //Wifi Settings
                boolean z = MainTitleView.enabled;

                LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                // The context comes from the image view held at construction, not from the clicked
                // view; the null check throws if getContext returns null.
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                // android.settings.WIFI_SETTINGS is the platform's standard action for the Wi-Fi
                // settings screen.
                LauncherHelper.startActivitySafely(context, new Intent("android.settings.WIFI_SETTINGS"), true);
                return;
            }
            default: {
                //VPN Settings
                boolean z = MainTitleView.enabled;

                LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                // android.settings.VPN_SETTINGS is the platform's standard action for the VPN
                // settings screen.
                LauncherHelper.startActivitySafely(context, new Intent("android.settings.VPN_SETTINGS"), true);
                return;
            }
        }
    }
}
