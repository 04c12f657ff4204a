// Stands in for androidx.core-splashscreen's OnExitAnimationListener step (not served here) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) calls (kind 15):
// finish removes the splash screen's view (the content of the box, a splash-screen view provider)
// from its parent.
package splash;

import android.view.View;
import android.view.ViewGroup;

import callbacks.Callbacks;
import holders.Box;

public interface SplashListener {
    static void finish(Box provider) {
        View view = ((Callbacks) provider.content).getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
