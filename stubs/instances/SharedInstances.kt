// Stands in for the holder of a library's default instance (R8-merged into the decompiled
// app.util2.HtmlCompat imports): DEFAULT is the one shared instances.SharedInstance.
package instances

object SharedInstances {
    @JvmField
    val DEFAULT = SharedInstance()
}
