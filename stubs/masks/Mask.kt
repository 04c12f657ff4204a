// Stands in for Lottie's Mask under the name the decompiled app.util2.HtmlCompat imports (its mask parser):
// the served mask, with the mode as the parser's number (1 add, 2 subtract, 3 intersect, 4 none, in
// MaskMode's order).
package masks

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatableShapeValue
import com.airbnb.lottie.model.content.Mask.MaskMode

class Mask(maskMode: Int, maskPath: AnimatableShapeValue?, opacity: AnimatableIntegerValue?, inverted: Boolean) :
    com.airbnb.lottie.model.content.Mask(MaskMode.values()[maskMode - 1], maskPath, opacity, inverted)
