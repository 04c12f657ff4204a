package app.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.core.util.AppHelper;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Follows the default network for the home screen's title bar: its network and VPN icons show the
 * current network's transports. The title view registers it as the default network callback
 * while it is started and sets itself as the view to update (held weakly, through
 * propertyDelegate).
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();

    /** True while this callback is registered with the ConnectivityManager. */
    public static boolean registered;

    /** The delegated property: the title view to update. */
    public static final KProperty[] propertyDelegates = {
            Reflection.mutableProperty0(new MutablePropertyReference0Impl(NetworkMonitor.class, "titleView",
                    "getTitleView()Lcom/zaldatra/projengmenu/ui/home/view/MainTitleView;", 0))};

    public static final WeakDelegate propertyDelegate = new WeakDelegate();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetworkMonitor() {
    }

    /** A property value held by a weak reference, so that it never keeps a view alive. */
    public static final class WeakDelegate {
        private WeakReference<Object> reference = new WeakReference<>(null);

        public Object getValue(KProperty property) {
            return reference.get();
        }

        public void setValue(KProperty property, Object value) {
            reference = new WeakReference<>(value);
        }
    }

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) AppHelper.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static MainTitleView getTitleView() {
        return (MainTitleView) propertyDelegate.getValue(propertyDelegates[0]);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        update(networkCapabilities);
    }

    @Override
    public void onLost(Network network) {
        update(null);
    }

    /** The icons are updated on the main thread; callbacks arrive on a binder thread. */
    private static void update(NetworkCapabilities capabilities) {
        mainHandler.post(() -> {
            MainTitleView view = getTitleView();
            if (view != null) {
                view.updateNetworkIcons(capabilities);
            }
        });
    }
}
