// Stands in for Lottie's Mask (its parts are private behind getters in the served Lottie 6.4.0) under the
// name the decompiled androidx.leanback.widget.V reads: the mask's path and opacity animations.
package mask;

import animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public final class Mask {
    public final AnimatableShapeValue path;
    public final AnimatableValue opacity;

    public Mask(AnimatableShapeValue path, AnimatableValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
