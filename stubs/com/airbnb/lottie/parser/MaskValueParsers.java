// Reaches Lottie's value parsers that the served Lottie 6.4.0 keeps package-private (AnimatableValueParser's
// parseInteger and parseShapeData) for corners.CornerTreatment, the parser role R8 merged into the name the
// decompiled app.util2.HtmlCompat imports; it lives in their package and hands on to them.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class MaskValueParsers {
    private MaskValueParsers() {
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition)
            throws IOException {
        return AnimatableValueParser.parseInteger(reader, composition);
    }

    public static AnimatableShapeValue parseShapeData(JsonReader reader, LottieComposition composition)
            throws IOException {
        return AnimatableValueParser.parseShapeData(reader, composition);
    }
}
