// Stands in for leanback's BrowseItemFocusHighlight (package-private in FocusHighlightHelper) under the renamed
// name focus.ZoomFocusHighlight: the zoom of a focused card (a FocusHighlight.ZOOM_FACTOR_*). The row's bridge
// adapter (androidx.leanback.widget.f0_2) installs the served highlight for it.
package focus;

public final class ZoomFocusHighlight {
    public final int zoomIndex;

    public ZoomFocusHighlight(int zoomIndex) {
        this.zoomIndex = zoomIndex;
    }
}
