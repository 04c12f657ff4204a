// Stands in for Lottie's JsonReader under the name the decompiled app.util2.HtmlCompat imports: the served
// type.
package jsonreader

typealias JsonReader = com.airbnb.lottie.parser.moshi.JsonReader
