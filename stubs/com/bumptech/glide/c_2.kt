// Stands in for com.bumptech.glide.c_2, a minified class into which R8 merged library top-level
// functions; Z is androidx.datastore's preferencesDataStore(name, corruptionHandler), which
// app.sessions.AppEntry calls for its settings store: it hands on to the real function. i, j, n, o and
// l are media3's Assertions (argument, state and null checks), as app.subtitle.SubtitleTrackOutput, CueSubmitter and
// app.dispatch.DispatchTask call them: they hand on to the served ones. b gives app.home.{ElementsSaver,
// PrefsSaver} their string format over the served one. x is leanback's focus zoom scale of a zoom factor,
// which app.config.FocusZoom computes (for HoverCardRowPresenter). d and e are kotlinx.serialization's
// buildSerialDescriptor (with and without a builder block) for the copy e8.*'s serializers.
package com.bumptech.glide

import android.content.Context
import app.config.FocusZoom
import app.core.util.AppHelper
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
    fun x(context: Context?, zoomFactor: Int): Float = FocusZoom.scaleFor(context ?: AppHelper.getInstance(), zoomFactor)

    @JvmStatic
    fun i(message: String, expression: Boolean) = Assertions.checkArgument(expression, message)

    @JvmStatic
    fun j(expression: Boolean) = Assertions.checkArgument(expression)

    @JvmStatic
    fun n(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun <T : Any> o(reference: T?): T = Assertions.checkStateNotNull(reference)

    @JvmStatic
    fun l(reference: Any?): Any = Assertions.checkNotNull(reference)

    @JvmStatic
    fun d(serialName: String, kind: d_2, typeParameters: Array<b8.h_2>, builder: (b8.DescriptorBuilder) -> Unit): b8.i {
        val elements = b8.DescriptorBuilder(serialName)
        builder(elements)
        return b8.i(serialName, kind, typeParameters, elements)
    }

    @JvmStatic
    fun e(serialName: String, kind: d_2, typeParameters: Array<b8.h_2>): b8.i = d(serialName, kind, typeParameters) {}

    @JvmStatic
    fun b(format: kotlinx.serialization.StringFormat): serialization.StringFormat = serialization.StringFormat(format)
}
