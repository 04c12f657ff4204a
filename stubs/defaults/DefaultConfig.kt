// Stands in for a library's default configuration (R8-merged into the decompiled app.util2.HtmlCompat
// imports, which only makes one).
package defaults

class DefaultConfig
