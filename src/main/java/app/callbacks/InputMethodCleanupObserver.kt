/*
 * On ON_DESTROY only, a lazily created helper is asked to clear the input method manager's served
 * view once that view has left its window. The view is read and cleared while holding the object
 * returned by getLock, and a null lock or a null view ends the work early.
 */
package app.callbacks

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InputMethodCleanupObserver(val owner: BaseComponentActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_DESTROY != event) {
            return
        }

        val inputMethodManager = owner.getSystemService("input_method") as InputMethodManager
        val helper = inputMethodHelper.value
        // With no lock object there is nothing to synchronize on, so nothing is cleared.
        val editor: Any = helper.getLock(inputMethodManager) ?: return
        val activeView: View
        val cleared: Boolean
        synchronized(editor) {
            activeView = helper.getServedView(inputMethodManager) ?: return
            // A view still attached to a window is left alone.
            if (activeView.isAttachedToWindow) {
                return
            }

            cleared = helper.clearServedView(inputMethodManager)
        }
        if (cleared) {
            // Called only for its side effect; the result is not used
            inputMethodManager.isActive
        }
    }

    companion object {
        /**
         * The helper is created on first access and then reused by every observer.
         */
        val inputMethodHelper = lazy(InputMethodHelperProvider)
    }
}
