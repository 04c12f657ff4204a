// Stands in for com.mikepenz:iconics-core (Iconics), which the registry does not serve.
// Only the members the launcher uses; written from its callers.
package com.mikepenz.iconics

import android.content.Context
import com.mikepenz.iconics.typeface.ITypeface
import com.mikepenz.iconics.typeface.IconicsHolder

object Iconics {
    const val TAG = "Iconics"

    @JvmStatic
    fun init(context: Context) {
        if (IconicsHolder.applicationContext == null) IconicsHolder.applicationContext = context.applicationContext
    }

    @JvmStatic
    fun registerFont(font: ITypeface): Boolean = IconicsHolder.registerFont(font)
}
