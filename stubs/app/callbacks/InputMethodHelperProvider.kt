// Stands in for androidx.activity's ImmLeaksCleaner.Cleaner factory (internal to the served activity
// 1.8.2) under the name the decompiled app.callbacks.InputMethodCleanupObserver imports: it reads the
// InputMethodManager's hidden lock and served view by reflection, as the library does, and answers
// nothing where they are missing.
package app.callbacks

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

object InputMethodHelperProvider : () -> InputMethodHelperProvider.Helper {
    override fun invoke(): Helper = try {
        val type = InputMethodManager::class.java
        val served = type.getDeclaredField("mServedView").apply { isAccessible = true }
        val next = type.getDeclaredField("mNextServedView").apply { isAccessible = true }
        val lock = type.getDeclaredField("mH").apply { isAccessible = true }
        Helper(lock, served, next)
    } catch (e: NoSuchFieldException) {
        Helper(null, null, null)
    }

    class Helper(private val lock: Field?, private val served: Field?, private val next: Field?) {
        fun getLock(manager: InputMethodManager): Any? =
            try { lock?.get(manager) } catch (e: IllegalAccessException) { null }

        fun getServedView(manager: InputMethodManager): View? =
            try { served?.get(manager) as View? } catch (e: IllegalAccessException) { null } catch (e: ClassCastException) { null }

        fun clearServedView(manager: InputMethodManager): Boolean =
            try { next?.set(manager, null); next != null } catch (e: IllegalAccessException) { false }
    }
}
