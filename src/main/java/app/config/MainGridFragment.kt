package app.config

import actions.CategoryConfig
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import app.core.util.AppHelper
import app.home.AppPreferences
import util.BuildConfig
import app.core.ui.TopBarMetrics

/**
 * An extended leanback row fragment that customizes grid alignment, spacing
 * and layout for the launcher.
 */
class MainGridFragment : RowsSupportFragment() {

    // Called by the framework when the view is created. Here we configure the grid behavior.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super must run first so verticalGridView exists for configureGrid.
        super.onViewCreated(view, savedInstanceState)
        configureGrid()
    }

    // Adjusts the alignment and top margin of the grid based on user preferences and dynamic UI metrics.
    override fun setAlignment(verticalOffset: Int) {
        if (AppPreferences.hideRowsAboveSelection.get()) {
            verticalGridView?.let { grid ->
                val header = BuildConfig.dpToPx(if (AppPreferences.showTopHeaders.get()) 36 else 22)
                // The scaled header height minus card spacing gives the fixed pixel offset used
                // below.
                val headerHeightPx = (header * FocusZoom.scaleFor(AppHelper.getInstance(), FocusZoom.currentZoomFactor())).toInt() -
                        AppPreferences.launcherCardSpacing.get()
                grid.setItemAlignmentOffset(0)
                // In leanback, -1f disables percent alignment, so only the pixel offsets apply.
                grid.setItemAlignmentOffsetPercent(-1f)
                grid.windowAlignment = 1
                grid.windowAlignmentOffsetPercent = -1f
                grid.windowAlignmentOffset = headerHeightPx
                (grid.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    TopBarMetrics.getTopOffset() - headerHeightPx
            }
        } else {
            // Clears a top margin left by the other branch, since layout params persist across
            // calls.
            verticalGridView?.let { grid ->
                (grid.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            }
            super.setAlignment(verticalOffset)
        }
    }

    // Configures performance-related settings for the vertical grid view (spacing, layout).
    fun configureGrid() {
        verticalGridView.run {
            setHasOverlappingRendering(false)
            val displayHeight = AppHelper.getDisplayMetrics2().heightPixels.toFloat()
            // rowSpacing is a fraction of display height. For example, 0.02 × 1080 px gives 21 px.
            setVerticalSpacing((AppPreferences.rowSpacing.get() * displayHeight).toInt())
            setHasFixedSize(!CategoryConfig.lazyFlag.value)
            layoutManager!!.isItemPrefetchEnabled = true
            // Lays out half a screen beyond the visible area. For example, 1080 px gives 540 px.
            setExtraLayoutSpace(AppHelper.getDisplayMetrics2().heightPixels / 2)

            // Only when cards are not loaded while scrolling
            if (!AppPreferences.launcherLoadCardsWhileScrolling.get()) {
                addOnScrollListener(ScrollLoadPauser(this@MainGridFragment))
            }
        }
    }
}
