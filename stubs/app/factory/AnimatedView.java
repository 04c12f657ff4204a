// Stands in for a library view that R8 merged into app.factory.ObjectFactory (kind 0) and
// SwitchAnimatorListener (kind 0); the library could not be identified. Its lazy animator
// collapses it (ItemFilter kind 0) and hides it when the animation ends.
package app.factory;

import android.content.Context;
import android.view.View;

public class AnimatedView extends View {
    public AnimatedView(Context context) {
        super(context);
    }
}
