// Stands in for com.mikepenz:iconics-typeface-api (ITypeface), which the registry does not serve.
// Only the members the launcher uses; written from its callers.
package com.mikepenz.iconics.typeface

import android.graphics.Typeface

/** An icon font: its glyph prefix and, once loaded, the font itself. */
interface ITypeface {
    val mappingPrefix: String

    /** Asset path of the font file. */
    val fontAsset: String

    /** The loaded font, or null when its file is not in the app's assets. */
    val rawTypeface: Typeface?
        get() = IconicsHolder.loadFont(fontAsset)
}
