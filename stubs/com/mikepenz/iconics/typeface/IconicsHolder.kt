// Stands in for com.mikepenz:iconics-typeface-api (IconicsHolder), which the registry does not serve.
// Only the members the launcher uses; written from its callers.
package com.mikepenz.iconics.typeface

import android.content.Context
import android.graphics.Typeface
import android.util.Log

/** Process-wide Iconics state: the application context and the registered fonts by prefix. */
object IconicsHolder {
    @JvmStatic
    var applicationContext: Context? = null

    @JvmField
    val FONTS = HashMap<String, ITypeface>()

    private val loaded = HashMap<String, Typeface?>()

    @JvmStatic
    fun registerFont(font: ITypeface): Boolean {
        FONTS[font.mappingPrefix] = font
        return true
    }

    /** Loads a font file from the assets once; null (and a log line) when it is missing. */
    @JvmStatic
    fun loadFont(asset: String): Typeface? = synchronized(loaded) {
        loaded.getOrPut(asset) {
            val context = applicationContext ?: return@synchronized null
            runCatching { Typeface.createFromAsset(context.assets, asset) }
                .onFailure { Log.w("Iconics", "Font $asset is not in the assets; icons stay blank") }
                .getOrNull()
        }
    }
}
