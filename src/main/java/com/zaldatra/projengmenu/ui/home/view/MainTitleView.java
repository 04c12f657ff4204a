/*
 * Builds the home-screen title bar: a clock, a status-icon strip (wallpaper link, VPN, network,
 * label, notifications, battery) and a menu button, all driven by AppPreferences. The constructor
 * inflates the layout, applies preferences and wires click listeners only when hosted in
 * MainActivity. onStart and onStop call setListening, which adds or removes this view as an
 * observer of notifications, the default network and the wallpaper controller. Notification
 * callbacks and applyPreferences recount notifications on an IO coroutine; battery and network
 * changes come back through updateBatteryLevel and updateNetworkIcons. focusSearch gives D-pad
 * left/right a fixed order across the icons, skipping hidden ones.
 */
package com.zaldatra.projengmenu.ui.home.view;

import app.glow.GlowMode;

import logging.Log2;
import logging.Logger2;

import media.ImageItem;

import app.backup.DebugFlags;
import app.core.util.MediaUtilsAdapter;
import app.factory.ObjectFactory;
import app.home.AppPreferences;
import app.home.NetworkMonitor;
import preferences.PreferenceListener;
import app.home.ResultCallback;
import core.ViewRegistry;
import app.home.WallpaperController;
import app.home.task.BatteryStatusCollector;
import app.home.task.BatteryStatusObserver;
import app.home.task.ClockTextHandler;
import app.home.task.MainTitleClickListener;
import app.home.task.NotificationCountUpdater;
import app.home.task.SettingsClickListener;
import app.home.task.TitleLongClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.LevelListDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.TitleViewAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.services.notification.NotificationListener;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.NotificationsSidePanelActivity;
import com.zaldatra.projengmenu.ui.settings.SettingsActivity;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.media.NotificationKey;
import app.media.NotificationObserver;
import app.media.NotificationEntry;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import timber.log.Timber;
import androidx.lifecycle.LifecycleOwnerKt;

public final class MainTitleView extends FrameLayout implements TitleViewAdapter.Provider, NotificationObserver, DefaultLifecycleObserver, ResultCallback, PreferenceListener {
    public final TextView batteryText;
    public final TextView clockView;
    /**
     * Shared by every instance: when false, updateBatteryLevel keeps the battery text hidden
     * whatever the level.
     */
    public static boolean enabled = true;
    /**
     * Filled once in the constructor in left-to-right order; focusSearch walks it by index, so
     * reordering it changes D-pad navigation.
     */
    public final ArrayList focusOrder = new ArrayList<>();
    public final TextView labelView;
    public int lastLevel;
    public final ImageView menuButton;
    public final ImageView networkIconView;
    public final ImageView notificationsButton;
    /**
     * Resolves the hosting Activity once on first use and caches it for the click actions.
     */
    public final Lazy activityProvider$delegate = LazyKt.lazy(new ObjectFactory(2, this));
    public final ClockTextHandler titleViewAdapter = new ClockTextHandler(this);
    public final View statusBarIconsContainer;
    public final ImageView vpnIconView;
    public final ImageView wallpaperView;
    /**
     * Intent URI of the last wallpaper result, or null when there is none; onResult compares
     * against it to avoid replaying the spin, and launchWallpaperIntent parses it.
     */
    public String wallpaperUrl;

    public MainTitleView(Context context, AttributeSet attributeSet) {
        // Passing the theme attribute lets the theme supply default styling for this view.
        super(context, attributeSet, R.attr.mainTitleTextStyle);
        Intrinsics.e("context", context);
        // Inflating with this view as the root attaches the layout's children here, so the
        // following findViewById calls search the inflated tree.
        this.clockView = (TextView)LayoutInflater.from(context).inflate(R.layout.view_titleview, this).findViewById(R.id.title_clock);
        this.statusBarIconsContainer = findViewById(R.id.homescreen);
        this.wallpaperView = (ImageView)findViewById(R.id.wallpaperView);
        this.vpnIconView = (ImageView)findViewById(R.id.vpn_icon);
        this.networkIconView = (ImageView)findViewById(R.id.network_icon);
        this.labelView = (TextView)findViewById(R.id.text);
        this.menuButton = (ImageView)findViewById(R.id.menuButton);
        this.batteryText = (TextView)findViewById(R.id.battery_indicator);
        this.notificationsButton = (ImageView)findViewById(R.id.notificationsButton);
        // The icons appear in this list in their on-screen order; a view left out of it falls back
        // to the framework's focus search.
        this.focusOrder.addAll((Collection) CollectionsKt.listOf(new View[]{this.wallpaperView, this.vpnIconView, this.networkIconView, this.labelView, this.notificationsButton, this.batteryText, this.menuButton}));
        this.setClipToPadding(false);
        // Turning off clipping lets children draw outside their bounds, which the wallpaper icon's
        // Y-axis spin in onResult can need.
        this.setClipChildren(false);
        // Runs before any listener is attached, so sizes and visibility are already correct when
        // the view is first shown.
        this.applyPreferences();
        // In any other host context the buttons get no click handlers at all.
        if(this.getContext() instanceof MainActivity) {
            int i6 = 2;
            this.menuButton.setOnClickListener(new MainTitleClickListener(this, 0));
            this.notificationsButton.setOnClickListener(new MainTitleClickListener(this, i6));
            this.menuButton.setOnLongClickListener(new TitleLongClickListener(this.menuButton, 0));
            this.labelView.setOnClickListener(new MainTitleClickListener(this, 1));
            this.labelView.setOnLongClickListener(new TitleLongClickListener(this.labelView, 1));
            this.networkIconView.setOnClickListener(new SettingsClickListener(this.networkIconView, 0));
            // The VPN icon only responds to clicks while DebugFlags.enabled is set.
            if(DebugFlags.enabled) {
                this.vpnIconView.setOnClickListener(new SettingsClickListener(this.vpnIconView, 1));
            }

            this.wallpaperView.setOnClickListener(new MainTitleClickListener(this, 3));
        }

        Object object = this.getContext();
        // Running in the owner's lifecycle scope means the battery coroutine is cancelled when
        // that owner is destroyed; a context that is not a LifecycleOwner starts no observer here.
        LifecycleOwner lifecycleOwner0 = object instanceof LifecycleOwner ? ((LifecycleOwner)object) : null;
        if(lifecycleOwner0 != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BatteryStatusObserver(this, lifecycleOwner0).run(cont));
        }
    }

    /**
     * Parses the stored URI with Intent.URI_INTENT_SCHEME and starts it as a new task from the
     * cached activity; any exception from parsing or starting is printed and swallowed, so the
     * title bar never crashes on a bad link.
     */
    public static void launchWallpaperIntent(MainTitleView mainTitleView_0) {
        try {
            Intent intent = Intent.parseUri(mainTitleView_0.wallpaperUrl, 1);
            intent.addFlags(0x10000000);
            Activity activity_i = mainTitleView_0.getActivity();
            if(activity_i != null) {
                activity_i.startActivity(intent);
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void openNotificationsPanel(MainTitleView mainTitleView_0) {
        int i_0 = NotificationsSidePanelActivity.defaultIndex;
        Activity activity_i = mainTitleView_0.getActivity();
        GlowMode.openNotifications(activity_i);
    }

    public static void openSettings(MainTitleView mainTitleView_0) {
        int i_0 = SettingsActivity.INITIAL_STATE;
        Activity activity_i = mainTitleView_0.getActivity();
        MediaUtilsAdapter.openSettingsForCategory(activity_i, 0, 6);
    }

    /**
     * Maps a percentage onto one of eight icon levels (0 to 7), with -1 meaning unknown and mapped
     * to level 8. Example: 42 fails every check up to 35 and stops at "<= 50", giving level 3; 96
     * falls through to level 7.
     */
    public static final void updateBatteryLevel(MainTitleView mainTitleView_0, int i_0) {
        int level_0;
        boolean showBattery = (Boolean)AppPreferences.showBattery.get();
        TextView textView0 = mainTitleView_0.batteryText;
        // With the battery preference off the text is hidden and no icon level or text is touched.
        if(!showBattery) {
            textView0.setVisibility(8);
            return;
        }

        boolean isUnknown = i_0 == -1;

        // Pick the battery icon level for the percentage; -1 uses level 8.
        if(isUnknown) {
            level_0 = 8;
        }
        else {
            level_0 = 5;
            if(i_0 <= 5) {
                level_0 = 0;
            }
            else if(i_0 <= 20) {
                level_0 = 1;
            }
            else if(i_0 <= 35) {
                level_0 = 2;
            }
            else if(i_0 <= 50) {
                level_0 = 3;
            }
            else if(i_0 <= 65) {
                level_0 = 4;
            }
            else if(i_0 <= 80) {
                level_0 = 5;
            }
            else if(i_0 <= 95) {
                level_0 = 6;
            }
            else {
                level_0 = 7;
            }
        }

        // The icon is read from the start-side compound drawable, falling back to the end-side
        // one, so the layout may put it on either side; with neither present only the text is
        // updated.
        LevelListDrawable levelListDrawable0 = (LevelListDrawable)textView0.getCompoundDrawables()[0];
        if(levelListDrawable0 == null) {
            levelListDrawable0 = (LevelListDrawable)textView0.getCompoundDrawables()[2];
        }

        // Setting the level only when it differs avoids redrawing the drawable on every identical
        // report.
        if(levelListDrawable0 != null && levelListDrawable0.getLevel() != level_0) {
            levelListDrawable0.setLevel(level_0);
            levelListDrawable0.invalidateSelf();
        }

        textView0.setText(i_0 + "%");
        // Shown only when enabled and the value is either unknown (-1) or a real percentage from 1
        // to 100; 0 or anything above 100 hides the text.
        textView0.setVisibility(enabled && (isUnknown || 1 <= i_0 && i_0 < 101) ? 0 : 8);
    }

    public static void search(MainTitleView mainTitleView_0) {
        int i_0 = NotificationsSidePanelActivity.defaultIndex;
        Activity activity_i = mainTitleView_0.getActivity();
        GlowMode.search(activity_i);
    }

    private final Activity getActivity() {
        return (Activity)this.activityProvider$delegate.getValue();
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return this.titleViewAdapter;
    }

    public final CharSequence getClock() {
        return this.clockView.getText();
    }

    public final View getStatusBarIconsContainer() {
        return this.statusBarIconsContainer;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onAppearanceChanged() {
        Lazy lazyValue0 = AppPreferences.sharedPreferences;
        // Re-tints the icon strip with the current contrast colour, the same call applyPreferences
        // makes.
        ColorStateList colorStateList0 = ColorStateList.valueOf(AppPreferences.getContrastColor(AppPreferences.showStatusbarIconBackgroundColor));
        this.statusBarIconsContainer.setBackgroundTintList(colorStateList0);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        // "Notifications": the button shows once the user has given the app notification access.
        this.notificationsButton.setVisibility(NotificationListener.Notifier.isEnabled(this.getContext()) ? 0 : 8);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override  // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Holds this view in ViewRegistry only while it is attached to a window; detach removes it
        // before the superclass tears down.
        ViewRegistry.views.put(this, null);
    }

    @Override  // android.view.View
    public final void onDetachedFromWindow() {
        ViewRegistry.views.remove(this);
        super.onDetachedFromWindow();
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override  // app.media.NotificationObserver
    public final void onNotificationsReplaced(List list_0) {
        this.refreshData();
    }

    @Override
    public final void onResult(ImageItem imageItem0) {
        Intrinsics.e("wallpaper", imageItem0);
        if(imageItem0.getIntentUri() == null) {
            this.wallpaperView.setVisibility(8);
            this.wallpaperUrl = null;
            return;
        }

        if(!Intrinsics.a(imageItem0.getIntentUri(), this.wallpaperUrl)) {
            this.wallpaperView.setVisibility(0);
            this.wallpaperUrl = imageItem0.getIntentUri();
            long v = 2000L;
            // The spin takes 2000 ms after a 600 ms delay, and the interpolator's tension of 3
            // makes it swing back before starting and overshoot before settling.
            this.wallpaperView.animate().setInterpolator(new AnticipateOvershootInterpolator(3.0f)).rotationYBy(360.0f).setDuration(v).setStartDelay(600L).start();
        }
    }

    @Override  // app.media.NotificationObserver
    public final void onNotificationAdded(NotificationEntry notificationState_0, NotificationKey notificationKey0) {
        this.refreshData();
    }

    @Override  // app.media.NotificationObserver
    public final void onNotificationChanged(NotificationEntry notificationState_0, NotificationKey notificationKey0) {
        this.refreshData();
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        // setListening(true) here is paired with setListening(false) in onStop, so observers are
        // only held between start and stop.
        this.setListening(true);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        this.setListening(false);
    }

    public final void setClock(CharSequence charSequence_0) {
        this.clockView.setText(charSequence_0);
    }

    /**
     * true adds this view to the notification, network and wallpaper observers; false removes it
     * from all three. Calling false without an earlier true is harmless for the network callback
     * because unregistering is gated on NetworkMonitor.registered.
     */
    public final void setListening(boolean z) {
        if(z) {
            NotificationListener.notifier.addObserver(this);
            NetworkMonitor networkMonitor0 = NetworkMonitor.INSTANCE;
            networkMonitor0.getClass();
            // Network tracking needs DebugFlags.enabled and a ConnectivityManager; when the
            // connectivity preference is off no callback is registered and the icons are hidden
            // via a null capabilities argument.
            if(DebugFlags.enabled && NetworkMonitor.getConnectivityManager() != null) {
                if(!((Boolean)AppPreferences.showConnectivity.get()).booleanValue()) {
                    this.updateNetworkIcons(null);
                }
                else {
                    try {
                        ConnectivityManager connectivityManager0 = NetworkMonitor.getConnectivityManager();
                        if(connectivityManager0 != null) {
                            connectivityManager0.registerDefaultNetworkCallback(networkMonitor0);
                        }

                        // The registered flag is what the stop branch and applyPreferences check,
                        // and the delegated property is set to this view here and cleared to null
                        // on unregister.
                        NetworkMonitor.registered = true;
                        KProperty property0 = NetworkMonitor.propertyDelegates[0];
                        NetworkMonitor.propertyDelegate.setValue(property0, this);
                    }
                    catch(IllegalArgumentException unused_ex) {
                        Logger2 logger2 = Log2.logger;
                        Object[] arr_object = new Object[0];
                        logger2.getClass();
                        Logger2.logError(arr_object);
                    }
                    catch(SecurityException unused_ex) {
                        Logger2 logger2 = Log2.logger;
                        Object[] arr_object = new Object[0];
                        logger2.getClass();
                        Logger2.logError(arr_object);
                    }
                }
            }

            // Joins the wallpaper observer set; this view receives wallpaper results through
            // onResult.
            WallpaperController.INSTANCE.getClass();
            WallpaperController.observers.add(this);
        }
        else {
            NotificationListener.notifier.removeObserver(this);
            NetworkMonitor networkMonitor1 = NetworkMonitor.INSTANCE;
            networkMonitor1.getClass();
            // Unregisters only when a callback was registered, then clears the flag and the stored
            // view so a later start can register again.
            if(NetworkMonitor.getConnectivityManager() != null && NetworkMonitor.registered) {
                try {
                    ConnectivityManager connectivityManager1 = NetworkMonitor.getConnectivityManager();
                    if(connectivityManager1 != null) {
                        connectivityManager1.unregisterNetworkCallback(networkMonitor1);
                    }

                    NetworkMonitor.registered = false;
                    KProperty property1 = NetworkMonitor.propertyDelegates[0];
                    NetworkMonitor.propertyDelegate.setValue(property1, null);
                }
                catch(IllegalArgumentException unused_ex) {
                    Logger2 logger21 = Log2.logger;
                    Object[] arr_object1 = new Object[0];
                    logger21.getClass();
                    Logger2.logError(arr_object1);
                }
                catch(SecurityException unused_ex) {
                    Logger2 logger21 = Log2.logger;
                    Object[] arr_object1 = new Object[0];
                    logger21.getClass();
                    Logger2.logError(arr_object1);
                }
            }

            WallpaperController.INSTANCE.getClass();
            WallpaperController.observers.remove(this);
        }
    }

    /**
     * Null capabilities or the connectivity preference being off hide both icons. Otherwise one of
     * six icon resources is picked by transport (cellular, then Wi-Fi, then anything else) and by
     * whether the network offers internet access, and the VPN icon shows only for a VPN transport.
     */
    public final void updateNetworkIcons(NetworkCapabilities networkCapabilities0) {
        int i;
        ImageView imageView = this.vpnIconView;
        ImageView imageView1 = this.networkIconView;
        if(networkCapabilities0 != null) {
            Lazy lazyValue0 = AppPreferences.sharedPreferences;
            if(((Boolean)AppPreferences.showConnectivity.get()).booleanValue()) {
                // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET; each transport branch uses it
                // to choose between two icon variants.
                int v1 = networkCapabilities0.hasCapability(12) ? 1 : 0;
                // 0 and 1 are TRANSPORT_CELLULAR and TRANSPORT_WIFI; a network with both
                // transports takes the cellular icon because it is tested first.
                if(networkCapabilities0.hasTransport(0)) {
                    if(v1 != 0) {
                        i = 2131231131;
                    }
                    else {
                        i = 2131231132;
                    }
                }
                else if(networkCapabilities0.hasTransport(1)) {
                    if(v1 != 0) {
                        i = 2131231135;
                    }
                    else {
                        i = 2131231136;
                    }
                }
                else if(v1 != 0) {
                    i = 2131231133;
                }
                else {
                    i = 2131231134;
                }

                imageView1.setImageResource(i);
                imageView1.setVisibility(0);
                // 4 is TRANSPORT_VPN, so the VPN icon can appear next to any network icon.
                imageView.setVisibility((networkCapabilities0.hasTransport(4) ? 0 : 8));
                return;
            }
        }

        imageView1.setVisibility(8);
        imageView.setVisibility(8);
    }

    /**
     * Re-reads every display preference: strip tint, clock size and visibility, menu button and
     * strip visibility. It then recounts notifications, refreshes the network icons and starts a
     * battery collector.
     */
    public final void applyPreferences() {
        Lazy lazyValue0 = AppPreferences.sharedPreferences;
        this.statusBarIconsContainer.setBackgroundTintList(ColorStateList.valueOf(AppPreferences.getContrastColor(AppPreferences.showStatusbarIconBackgroundColor)));
        TextView textView0 = this.clockView;
        textView0.setTextSize(((float)(((Number)AppPreferences.timeSize.get()).intValue())));
        textView0.setVisibility(((Boolean)AppPreferences.showTime.get()).booleanValue() ? 0 : 8);
        int v = ((Boolean)AppPreferences.showSettings.get()).booleanValue() ? 0 : 8;
        this.menuButton.setVisibility(v);
        this.statusBarIconsContainer.setVisibility(((Boolean)AppPreferences.showStatusbar.get()).booleanValue() ? 0 : 8);
        this.refreshData();
        NetworkMonitor networkMonitor0 = NetworkMonitor.INSTANCE;
        // When a network callback is registered, the active network's current capabilities are
        // pushed through NetworkMonitor at once, so the icons reflect changed preferences without
        // waiting for the next network event; with no active network this is skipped.
        if(NetworkMonitor.registered) {
            networkMonitor0.getClass();
            ConnectivityManager connectivityManager0 = NetworkMonitor.getConnectivityManager();
            if(connectivityManager0 != null) {
                Network network0 = connectivityManager0.getActiveNetwork();
                if(network0 != null) {
                    ConnectivityManager connectivityManager1 = NetworkMonitor.getConnectivityManager();
                    NetworkCapabilities networkCapabilities0 = connectivityManager1 == null ? null : connectivityManager1.getNetworkCapabilities(network0);
                    Intrinsics.b(networkCapabilities0);
                    networkMonitor0.onCapabilitiesChanged(network0, networkCapabilities0);
                }
            }
        }
        else {
            networkMonitor0.getClass();
        }

        // The battery collector runs on the main dispatcher in a fresh scope that is not tied to
        // any lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BatteryStatusCollector(this).run(cont));
    }

    /**
     * The count is gathered on the IO dispatcher; each call starts a separate coroutine, so rapid
     * notification events can run several updates at once.
     */
    public final void refreshData() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new NotificationCountUpdater(this).run(cont));
    }

    @Override
    public final View focusSearch(View view_0, int v) {
        Intrinsics.e("focused", view_0);
        View view1 = null;
        // Left/right moves to the next visible view in focusOrder, mirrored in RTL layouts.
        if(v == 17 || v == 66) {
            int i = this.focusOrder.indexOf(view_0);
            if(i >= 0) {
                int v1 = v == 17 ? -1 : 1;
                // In right-to-left layouts the step is reversed, so "right" moves towards lower
                // indices and still matches the mirrored screen order.
                if(this.getLayoutDirection() == 1) {
                    v1 *= -1;
                }

                while(true) {
                    i += v1;
                    if(i < 0 || i >= this.focusOrder.size()) {
                        break;
                    }

                    View view0 = (View)this.focusOrder.get(i);
                    if(view0.getVisibility() == 0) {
                        view1 = view0;
                        break;
                    }
                }

                // Stepping past either end without finding a visible view keeps focus on the
                // current view instead of letting it leave the title bar.
                if(view1 == null) {
                    view1 = view_0;
                }
            }
        }

        if(view1 != null) {
            return view1;
        }

        // Other directions and views outside focusOrder use the framework search; an exception
        // there is printed and focus stays on the current view.
        try {
            View view2 = super.focusSearch(view_0, v);
            Intrinsics.d("focusSearch(...)", view2);
            return view2;
        }
        catch(Exception exception0) {
            exception0.printStackTrace();
            return view_0;
        }
    }
}
