// Stands in for Lottie's AnimatableIntegerValue under the name the decompiled androidx.leanback.widget.V
// imports (a mask's opacity): it is the served Lottie class.
package animatable;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class AnimatableValue extends AnimatableIntegerValue {
    public AnimatableValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
