/*
 * Animates a view to 1.2 times its size over 200 ms when it gains focus, and back to normal size
 * when it loses focus.
 */
package app.ui.colors;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean focused) {
        ViewPropertyAnimator animate = view.animate();
        float scale = 1.0f;
        animate.scaleX(focused ? 1.2f : 1.0f);
        if (focused) {
            scale = 1.2f;
        }
        animate.scaleY(scale);
        animate.setDuration(200L);
        animate.start();
    }
}
