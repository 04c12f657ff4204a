// Stands in for com.bumptech.glide.c_2, a minified class into which R8 merged library top-level
// functions; Z is androidx.datastore's preferencesDataStore(name, corruptionHandler), which
// app.sessions.AppEntry calls for its settings store: it hands on to the real function. i, j, n and o
// are media3's argument and state checks as app.subtitle.SubtitleTrackOutput and CueSubmitter call them. x is
// leanback's focus zoom scale of a zoom factor, which app.config.FocusZoom computes (for HoverCardRowPresenter).
package com.bumptech.glide

import android.content.Context
import app.config.FocusZoom
import app.core.util.AppHelper
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

object c_2 {
    @JvmStatic
    fun Z(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name, corruptionHandler)

    @JvmStatic
    fun x(context: Context?, zoomFactor: Int): Float = FocusZoom.scaleFor(context ?: AppHelper.getInstance(), zoomFactor)

    @JvmStatic
    fun i(message: String, expression: Boolean) = require(expression) { message }

    @JvmStatic
    fun j(expression: Boolean) = require(expression)

    @JvmStatic
    fun n(expression: Boolean) = check(expression)

    @JvmStatic
    fun <T> o(reference: T?): T = checkNotNull(reference)
}
