// Stands in for material's CornerTreatment under the name the decompiled app.util2.HtmlCompat imports, into
// which R8 also merged two of Lottie's value parsers: the served corner treatment (its subclasses
// shape.RoundedCorner and shape.CutCorner hand on to the served ones), and parseInteger/parseShapeData, which
// hand on to Lottie's parser (package-private there; com.airbnb.lottie.parser.MaskValueParsers reaches it).
package corners

import animatable.AnimatableValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableShapeValue
import com.airbnb.lottie.parser.MaskValueParsers
import com.airbnb.lottie.parser.moshi.JsonReader

open class CornerTreatment : com.google.android.material.shape.CornerTreatment() {
    companion object {
        @JvmStatic
        fun parseInteger(reader: JsonReader, composition: LottieComposition): AnimatableValue =
            AnimatableValue(MaskValueParsers.parseInteger(reader, composition).keyframes)

        @JvmStatic
        fun parseShapeData(reader: JsonReader, composition: LottieComposition): AnimatableShapeValue =
            MaskValueParsers.parseShapeData(reader, composition)
    }
}
