// Stands in for com.bumptech.glide.c_2, a minified class into which R8 merged library top-level
// functions; Z is androidx.datastore's preferencesDataStore(name, corruptionHandler), which
// app.sessions.AppEntry calls for its settings store: it hands on to the real function. j, n and l
// are media3's Assertions.checkArgument, checkState and checkNotNull, which app.dispatch.DispatchTask
// calls: they hand on to the served ones.
package com.bumptech.glide

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.media3.common.util.Assertions
import kotlin.properties.ReadOnlyProperty

object c_2 {
    @JvmStatic
    fun Z(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name, corruptionHandler)

    @JvmStatic
    fun j(expression: Boolean) = Assertions.checkArgument(expression)

    @JvmStatic
    fun n(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun l(reference: Any?): Any = Assertions.checkNotNull(reference)
}
