// Stands in for com.mikepenz:iconics-typeface-api (IIcon), which the registry does not serve.
// Only the members the launcher uses; written from its callers.
package com.mikepenz.iconics.typeface

/** One glyph of an icon font. */
interface IIcon {
    val name: String
    val character: Char
    val typeface: ITypeface
}
