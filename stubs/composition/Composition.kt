// Stands in for Lottie's LottieComposition under the name the decompiled app.util2.HtmlCompat imports: the
// served type.
package composition

typealias Composition = com.airbnb.lottie.LottieComposition
