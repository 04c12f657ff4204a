// Stands in for a default instance of a library R8 merged into the decompiled app.util2.HtmlCompat imports,
// which only hands out the one instances.SharedInstances.DEFAULT.
package instances

class SharedInstance
