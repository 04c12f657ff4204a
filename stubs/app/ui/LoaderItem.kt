// Stands in for aboutlibraries' LoaderItem under the name the decompiled app/viewmodel/LibraryInfoLoadStarter.kt
// imports: it is the first commit's copy, app.ui.ItemViewType.
package app.ui

typealias LoaderItem = ItemViewType
