package app.config

import android.view.View
import androidx.leanback.app.HeadersSupportFragment
import app.core.ui.TopBarMetrics

/** Headers column of the main screen; its top edge follows the title bar. */
open class ConfigGridFragment : HeadersSupportFragment() {
    /** Re-applies the title bar's offset to the headers [view] after the top bar changed. */
    fun updateHeader(view: View?) {
        view ?: return
        view.setPadding(view.paddingLeft, TopBarMetrics.getTopOffset(), view.paddingRight, view.paddingBottom)
        view.requestLayout()
    }
}
