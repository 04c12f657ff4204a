package app.preferences.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidanceStylist.Guidance
import com.zaldatra.projengmenu.R

/**
 * Guidance panel of the settings steps: the leanback layout, with the parts that have nothing to
 * show (no breadcrumb, no description, no icon) taken out so the rest moves up, and the place of
 * the live home preview that the full-screen steps show instead.
 */
class PreferenceGuidanceStylist : GuidanceStylist() {
    override fun onProvideLayoutId(): Int = R.layout.guidance_preview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, guidance: Guidance?): View {
        val view = super.onCreateView(inflater, container, guidance)
        if (guidance?.breadcrumb.isNullOrEmpty()) breadcrumbView?.visibility = View.GONE
        if (guidance?.description.isNullOrEmpty()) descriptionView?.visibility = View.GONE
        if (guidance?.iconDrawable == null) iconView?.visibility = View.GONE
        return view
    }
}
