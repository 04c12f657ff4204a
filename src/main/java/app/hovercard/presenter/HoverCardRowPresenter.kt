/*
 * Lays out rows of cards in a horizontal grid and can show a hover card beside the focused card,
 * sizing each row from user preferences and screen metrics. The constructor reads preferences once
 * into spacing, padding and elevation fields. h builds each row view and wires its listeners. l
 * sets up per-holder focus and shadow handling from a config that is built on first use and then
 * cached. n binds row data and works out how many cards fit and how tall the grid is. The
 * selection callbacks o and p reapply padding and rebind the hover card, and positionHoverCard
 * places the card relative to the focused child. The companion row heights are shared by every
 * instance and loaded by the first h call.
 */
package app.hovercard.presenter

import activity.HostActivity

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.leanback.widget.A0_2
import androidx.leanback.widget.B0_2
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.S0
import androidx.leanback.widget.b0_2
import androidx.leanback.widget.d0
import androidx.leanback.widget.e0_2
import androidx.leanback.widget.f0_2
import androidx.leanback.widget.g0_2
import androidx.leanback.widget.r0_2
import androidx.leanback.widget.s0_2
import androidx.recyclerview.widget.RecyclerView

import card.CardDimensions
import actions.CategoryConfig
import com.google.android.gms.internal.measurement.x2_2
import com.zaldatra.projengmenu.R
import crash.CrashReporter
import app.core.util.AppHelper
import focus.ZoomFocusHighlight
import header.RowTitlePresenter
import app.config.CategoryHeaderPresenter
import hovercard.HoverCardPresenterSelector
import input.KeyInterceptListener
import keys.UnhandledKeyForwarder
import logging.Log2
import math.Interpolator2
import app.offer.SubscriptionOffer
import app.home.AppPreferences
import rows.CategoryRow
import screen.ScreenInsets
import app.settings.guidedsteps.FocusEffect
import styles.ThemeStyleables
import system.LeanbackSettings
import system.PartnerCustomizations
import touch.TouchInterceptListener
import util.BuildConfig
import kotlin.math.ceil

open class HoverCardRowPresenter(
    context: HostActivity?, hoverCardPresenterSelector: HoverCardPresenterSelector, zoomFactor: Int, alignToWindow: Boolean,
    cardWidthScale: Float
) : B0_2() {
    /**
     * Built once in l from the first holder's context, then reused for every later holder this
     * presenter prepares.
     */
    var gridConfig: S0? = null
    /**
     * Stays null unless the config built in l has its e flag set; l hands it to each holder's
     * bridge adapter.
     */
    var shadowHelper: d0? = null
    /**
     * Overwritten on every bind in n from the row's header and padding settings, then used in the
     * same call to work out how many card rows fit vertically.
     */
    var currentRowPadding: Int = 0
    /**
     * Fixed at 1 and applied to each grid in l; n can later raise the row count through
     * configureRowGrid.
     */
    val numRows: Int
    var mShadowEnabled: Boolean
    /**
     * Starts at -1 so that h reads the theme dimension only on the first row it creates.
     */
    var mBrowseRowsFadingEdgeLength: Int
    val mStaticShadow: Boolean
    var mDimmingEnabled: Boolean
    val mColorMap: HashMap<Any?, Any?>
    val zoomFactor: Int
    val alignToWindow: Boolean
    val cardWidthScale: Float
    /**
     * n multiplies the card height by this to get the room a zoomed card needs above and below the
     * grid.
     */
    val zoomScale: Float
    val defaultPaddingTop: Int
    val paddingLargeTop: Int
    val paddingTopOffset: Int
    val focusedElevation: Int
    val unfocusedElevation: Int
    val rowSpacing: Int
    /**
     * When this is null, hover card handling is skipped: padding uses unselectedRowHeight at the
     * bottom, and positionHoverCard only fires selection callbacks.
     */
    var hoverCardSelector: HoverCardPresenterSelector?
    var initialized: Boolean

    init {
        numRows = 1
        mShadowEnabled = true
        mBrowseRowsFadingEdgeLength = -1
        mStaticShadow = true
        mDimmingEnabled = true
        mColorMap = HashMap()
        // Only zoom factors 0 to 4 are accepted; any other value throws IllegalArgumentException
        // with the given message before any field is assigned.
        require(
            !(zoomFactor != 0 && zoomFactor != 1 && zoomFactor != 2 && zoomFactor != 3 && zoomFactor != 4)
        ) { "Unhandled zoom factor" }
        this.zoomFactor = zoomFactor
        this.alignToWindow = alignToWindow
        this.cardWidthScale = cardWidthScale
        zoomScale = com.bumptech.glide.c_2.x(context, zoomFactor)
        val enableSpacing = AppPreferences.rowPaddingEnabled
        // 26dp of top padding for ordinary rows and 76dp for large-padding rows, or 0 for both
        // when row padding is turned off; n picks between them per row.
        defaultPaddingTop =
            if (enableSpacing.get() as Boolean) BuildConfig.dpToPx(26) else 0
        paddingLargeTop =
            if (enableSpacing.get() as Boolean) BuildConfig.dpToPx(76) else 0
        val showHeaders = AppPreferences.showRowHeaders
        // 32dp reserved for the row headers when they are shown, subtracted from the screen height
        // when n counts how many card rows fit.
        paddingTopOffset =
            if (showHeaders.get() as Boolean) BuildConfig.dpToPx(32) else 0
        val focusEffect = AppPreferences.focusEffect
        // The glow effect gets a much higher focused elevation (32dp) than the other effects
        // (5dp), and updateChildElevation applies it to the selected child.
        focusedElevation =
            BuildConfig.dpToPx(if (focusEffect.get() as FocusEffect != FocusEffect.GLOW) 5 else 32)
        unfocusedElevation = BuildConfig.dpToPx(3)
        // The right shift then left shift clears the lowest bit, so a spacing of 7 becomes 6 while
        // 8 stays 8; the value is used as item spacing and as top and bottom grid padding.
        rowSpacing = (AppPreferences.cardSpacing.get() as Number).toInt() shr 1 shl 1 //round the spacing to even value
        // applyRowPadding checks C for null, so turning the headers off also changes how the
        // selected row's top padding is derived.
        C =
            if (showHeaders.get() as Boolean) CategoryHeaderPresenter(AppPreferences.showTopHeadersIcon) else null
        mDimmingEnabled = false
        hoverCardSelector = hoverCardPresenterSelector
        // Shadows are turned off only for FocusEffect.NONE; l reads this flag as transitionEnabled
        // when it picks the shadow mode.
        mShadowEnabled = focusEffect.get() as FocusEffect != FocusEffect.NONE
        // clampPosition reads this flag to choose which position lookup and which fallback it
        // uses.
        initialized = true
    }

    /**
     * Lets the grid show several card rows and prefetch enough items to fill what is visible; n
     * passes visibleRows as rows_in_column, so for example 3 visible rows of 5 cards prefetch 15
     * items.
     */
    open fun configureRowGrid(
        rows_in_screen: Int,
        rows_in_column: Int,
        elements_in_row: Int,
        holder: A0_2
    ) {
        val gridView = (holder.C as ListRowView).gridView
        gridView.setNumRows(rows_in_screen)
        gridView.setInitialPrefetchItemCount(rows_in_column * elements_in_row)
    }

    /**
     * Derives the grid's padding from the selection state in vh.J and vh.I. For a selected row,
     * the header's text height below its baseline is taken off the selected row height. For an
     * unselected row whose vh.I is set, the padding grows to expandedRowHeight; for example,
     * expandedRowHeight 200 with vh.S 40 gives top 160 and bottom 200.
     */
    fun applyRowPadding(vh: g0_2) {
        val rowSelect = vh.J
        val cardSelect = vh.I
        var top = 0
        var bottom = vh.S
        if (rowSelect) {
            var unselectedTextHeight = 0
            val headerHolder = vh.E
            if (headerHolder != null) {
                // The header text height is the header view's bottom padding, plus the paint
                // descent when C exists and the header view is a TextView.
                val font = C
                val titleUnselectedTextView: View = headerHolder.C
                if (font != null) {
                    unselectedTextHeight = titleUnselectedTextView.paddingBottom
                    if (titleUnselectedTextView is TextView) {
                        // space of the header text below its baseline
                        val paint = font.D
                        // The shared paint is synced to the header view's size and typeface so
                        // that descent() measures the text actually shown; each property is set
                        // only when it differs.
                        if (paint.textSize != titleUnselectedTextView.textSize) {
                            paint.textSize = titleUnselectedTextView.textSize
                        }
                        if (paint.typeface !== titleUnselectedTextView.typeface) {
                            paint.typeface = titleUnselectedTextView.typeface
                        }
                        unselectedTextHeight += paint.descent().toInt()
                    }
                } else {
                    unselectedTextHeight = titleUnselectedTextView.paddingBottom
                }
            }
            top = (if (cardSelect) selectedRowHeight else vh.R) - unselectedTextHeight
            if (hoverCardSelector == null) {
                bottom = unselectedRowHeight
            }
        } else if (cardSelect) {
            top = expandedRowHeight - bottom
            bottom = expandedRowHeight
        }
        // The second setPadding below keeps the left and right values from vh.T and vh.U but
        // replaces top and bottom with rowSpacing.
        vh.O.setPadding(vh.T, top, vh.U, bottom)
        val gv = vh.O
        gv.setPadding(gv.paddingLeft, rowSpacing, gv.paddingRight, rowSpacing)
    }

    /**
     * If a row and its vh.I flag are both set, the hover card state in vh.Q is moved to this row:
     * any bound presenter is unbound, its view is removed from the old container, and the row view
     * and selector are stored. The card is then placed next to the currently selected child
     * without firing onItemSelected. In every other case, when a selector exists, only hc.l(false)
     * is called.
     */
    fun bindHoverCard(vh: g0_2) {
        val rowSelect = vh.J
        val hc = vh.Q
        if (rowSelect && vh.I) {
            val selector = hoverCardSelector
            if (selector != null) {
                val parent = vh.C as ViewGroup
                val current = hc.e as s0_2?
                if (current != null) {
                    // The old presenter has to be unbound and its view detached from the old
                    // container before hc.c is pointed at the new row, otherwise that view would
                    // stay in the previous row.
                    current.e(hc.f as r0_2)
                    (hc.c as ViewGroup).removeView((hc.f as r0_2).C)
                    hc.f = null
                    hc.e = null
                }
                hc.c = parent
                hc.d = selector
            }
            val gv = vh.O
            // The holder can be null when nothing is laid out at the selected position;
            // positionHoverCard then takes its null-view path and only calls hc.l(false).
            val holder = gv.I(gv.selectedPosition, false) as b0_2?
            positionHoverCard(vh, holder?.C, false)
        } else if (hoverCardSelector != null) {
            hc.l(false)
        }
    }

    /**
     * Creates the row view, inflates the row layout into it and configures the grid. Window
     * alignment and the scroll and touch listeners are attached only when animations are enabled
     * and alignToWindow is set.
     */
    override fun h(parent: ViewGroup): A0_2 {
        val pctx = parent.context
        // The three row heights live in the companion object, so they are read from resources once
        // per process; 0 means they are not loaded yet.
        if (expandedRowHeight == 0) {
            expandedRowHeight = pctx.resources
                .getDimensionPixelSize(R.dimen.lb_hovercard_expanded_row_height)
            selectedRowHeight = pctx.resources
                .getDimensionPixelSize(R.dimen.lb_hovercard_selected_row_height)
            unselectedRowHeight = pctx.resources
                .getDimensionPixelSize(R.dimen.lb_hovercard_unselected_row_height)
        }
        val context = parent.context
        val rowsView = ListRowView(context, null, 0)
        LayoutInflater.from(context).inflate(R.layout.lb_hovercard_rows_fragment, rowsView)
        val rowContent = rowsView.findViewById<HorizontalGridView>(R.id.row_content)
        rowsView.C = rowContent
        rowContent.setHasFixedSize(false)
        rowsView.setOrientation(LinearLayout.VERTICAL)
        rowsView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
        val gridView = rowsView.gridView
        if (mBrowseRowsFadingEdgeLength < 0) {
            val ta =
                gridView.context.obtainStyledAttributes(ThemeStyleables.leanbackTheme)
            // Read from the theme only once per presenter; the sentinel -1 in the field stops the
            // lookup on later rows.
            mBrowseRowsFadingEdgeLength = ta.getDimension(5, 0.0f).toInt()
            ta.recycle()
        }
        gridView.setFadingLeftEdgeLength(mBrowseRowsFadingEdgeLength)
        val vh = g0_2(rowsView, rowsView.gridView)
        val rowView = vh.C
        val rowGrid = (rowView as ListRowView).gridView
        if (Build.VERSION.SDK_INT >= 24) {
            Api24Impl.configureView(rowView)
        }
        rowGrid.layoutManager?.J0(true)
        rowGrid.setHasOverlappingRendering(false)
        // Fixed-size layout is used only when cards cannot vary in size; o may change this again
        // on selection.
        rowGrid.setHasFixedSize(!CategoryConfig.variableItemSize)
        val selectedListener = RowChildSelectedListener(this, vh, rowGrid)
        val layoutManager = rowGrid.n1
        // The listener list is created lazily, so this check is needed before the first listener
        // can be added.
        if (layoutManager.F == null) {
            layoutManager.F = ArrayList()
        }
        layoutManager.F.add(selectedListener)
        rowGrid.setOnKeyInterceptListener(KeyInterceptListener(4, rowGrid))
        if (!isAnimationDisabled() && alignToWindow) {
            rowGrid.setWindowAlignment(1)
            rowGrid.setWindowAlignmentOffsetPercent(-1.0f)
            rowGrid.setWindowAlignmentOffset(parent.resources.getDimensionPixelSize(2131165436))
            rowGrid.setItemAlignmentOffsetPercent(-1.0f)
        }
        // The scroll, touch-intercept and touch listeners are attached under the same condition as
        // the window alignment above, so rows that don't align to the window get none of them.
        if (!isAnimationDisabled() && alignToWindow) {
            val touchGrid = (rowView as ListRowView).gridView
            touchGrid.j(RowScrollListener(this, touchGrid))
            touchGrid.setOnTouchInterceptListener(TouchInterceptListener(2, this))
            touchGrid.setOnTouchListener(RowTouchListener(this, touchGrid))
        }
        return vh
    }

    /**
     * When no holder is laid out at the selected position, handling is left to the base class;
     * otherwise only a selection is reported to vh.N, and a deselection does nothing.
     */
    override fun i(vh: A0_2?, selected: Boolean) {
        val rvh = vh as g0_2
        val gv = rvh.O
        if ((gv.I(gv.selectedPosition, false) as b0_2?) == null) {
            super.i(vh, selected)
            return
        }
        if (selected) {
            vh.N?.onItemSelected(rvh.F)
        }
    }

    /**
     * While the row is expanded, scrolling and animated child layout are switched off, and both
     * come back when it collapses.
     */
    override fun j(vh: A0_2?, expanded: Boolean) {
        val rvh = vh as g0_2
        rvh.O.setScrollEnabled(!expanded)
        rvh.O.setAnimateChildLayout(!expanded)
    }

    /**
     * Prepares a new holder. On the first call it builds the shared config from preferences and
     * the leanback settings, then gives the holder its bridge adapter, zoom highlight, focus
     * drawing order and listeners.
     */
    override fun l(vholder: A0_2?) {
        super.l(vholder)
        val vh = vholder as g0_2
        val c = vholder.C.context
        if (gridConfig == null) {
            val isThumbHover =
                (AppPreferences.unselectedRowAlpha.get() as Number).toFloat() == 1f && D
            val transitionEnabled = mShadowEnabled
            // leanback settings are read once, from a system partner customization package if present
            if (LeanbackSettings.instance == null) {
                val settings = LeanbackSettings()
                val packageManager = c.packageManager
                var resources: Resources? = null
                var packageName: String? = null
                for (info in packageManager.queryBroadcastReceivers(
                    Intent("android.support.v17.leanback.action.PARTNER_CUSTOMIZATION"), 0
                )) {
                    val activityInfo = info.activityInfo
                    packageName = activityInfo.packageName
                    if (packageName != null && (activityInfo.applicationInfo.flags and 1) != 0) {
                        try {
                            resources = packageManager.getResourcesForApplication(packageName)
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                    if (resources != null) {
                        break
                    }
                }
                var customizations: PartnerCustomizations? = null
                if (resources != null) {
                    customizations = PartnerCustomizations()
                    customizations.resources = resources
                    customizations.packageName = packageName
                }
                // Static shadows are not preferred unless a partner package overrides
                // leanback_prefer_static_shadows; the settings object is stored process-wide, so
                // later presenters reuse it.
                settings.preferStaticShadows = false
                if (customizations != null) {
                    settings.preferStaticShadows =
                        customizations.getBoolean("leanback_prefer_static_shadows", false)
                }
                val lowRamDevice = (c.getSystemService("activity") as ActivityManager).isLowRamDevice
                customizations?.getBoolean("leanback_outline_clipping_disabled", lowRamDevice)
                LeanbackSettings.instance = settings
            }
            val shadowSupported = LeanbackSettings.instance!!.preferStaticShadows
            val staticShadowDisabled = mDimmingEnabled
            // The card width is rounded to an even value and halved; for example, 313 becomes 312
            // and then 156, and a corner radius ratio of 0.1 gives a shadow offset of 15.
            val cardWidthum = x2_2.k0(CardDimensions.baseCardWidth * cardWidthScale)
            val halfCardWidth = ((cardWidthum shr 1 shl 1) / 2).toFloat()
            val shadowOffseTotal =
                ((AppPreferences.cornerRadiusRatio.get() as Number).toFloat() * halfCardWidth).toInt()
            val unselectedElevationum = unfocusedElevation.toFloat()
            val selectedElevationum = focusedElevation.toFloat()
            val config = S0()
            config.a = 1
            config.b = isThumbHover
            config.c = mStaticShadow
            config.d = transitionEnabled
            if (config.c) {
                // A ratio of 0 yields an offset of 0, so the offset falls back to the
                // lb_shadow_offset_left dimension.
                if (shadowOffseTotal == 0) {
                    config.f =
                        c.resources.getDimensionPixelSize(R.dimen.lb_shadow_offset_left)
                } else {
                    config.f = shadowOffseTotal
                }
            }
            // Mode 3 with these elevations is chosen when shadows are enabled and static shadows
            // are not preferred, mode 2 when they are preferred, and mode 1 when shadows are off;
            // only mode 2 always sets config.e.
            if (transitionEnabled) {
                if (!shadowSupported) {
                    config.a = 3
                    if (unselectedElevationum >= 0) {
                        config.h = selectedElevationum
                        config.g = unselectedElevationum
                    } else {
                        val res = c.resources
                        config.h = res.getDimension(R.dimen.hovercard_rows_selected_z)
                        config.g = res.getDimension(R.dimen.hovercard_rows_unselected_z)
                    }
                    // mDimmingEnabled is set to false at the end of init, so unless it is changed
                    // later this flag stays false in modes 1 and 3.
                    config.e = staticShadowDisabled && config.b
                } else {
                    config.a = 2
                    config.e = true
                }
            } else {
                config.a = 1
                config.e = staticShadowDisabled && config.b
            }
            gridConfig = config
            if (config.e) {
                shadowHelper = d0(config)
            }
        }
        val bridgeAdapter = f0_2(this, vh)
        vh.P = bridgeAdapter
        bridgeAdapter.e = shadowHelper
        val gridView = vh.O
        if (gridConfig!!.a == 2) {
            gridView.setLayoutMode(1)
        }
        val bridge = vh.P
        if (zoomFactor == 0) {
            bridge.g = null
        } else {
            // A zoom factor of 0 leaves the bridge without a focus highlight, while 1 to 4 give a
            // ZoomFocusHighlight with that factor.
            bridge.g = ZoomFocusHighlight(zoomFactor)
        }
        gridView.setFocusDrawingOrderEnabled(gridConfig!!.a != 3)
        // Each child selection repositions the hover card and, because the last argument is true,
        // also reports the selection through vh.N.
        gridView.setOnChildSelectedListener { _, view, _, _ -> positionHoverCard(vh, view, true) }
        gridView.setOnUnhandledKeyListener(UnhandledKeyForwarder(vh))
        gridView.setNumRows(numRows)
    }

    override fun m(): Boolean {
        return false
    }

    /**
     * Binds a row. The item must be both an e0_2 and a CategoryRow, otherwise a cast throws. Its
     * config decides the top padding, how many cards fit per row, and how many card rows are
     * shown. The grid height is then set to fit those rows, with margins that leave room for a
     * zoomed card.
     */
    override fun n(holder: A0_2, item: Any) {
        super.n(holder, item)
        val rvh = holder as g0_2
        val row = item as e0_2
        rvh.P.t(row.d)
        rvh.O.setAdapter(rvh.P)
        val catDesc = row.b
        rvh.O.setContentDescription(catDesc?.title)
        val gridView = (holder.C as ListRowView).gridView
        val ladas = item as CategoryRow
        holder.C.setTag(item)
        val row_config = ladas.config
        val row_item = row_config.getCardType()
        val sel_cardWidth: Float = cardWidthScale
        val cardSize = SubscriptionOffer.getCardSize(row_item, sel_cardWidth)
        if (row_config.isHeaderless()) {
            currentRowPadding = 0
        } else if (!row_config.hasLargePadding()) {
            currentRowPadding = defaultPaddingTop
        } else {
            currentRowPadding = paddingLargeTop
        }
        gridView.setItemSpacing(rowSpacing)
        val rowGrid = rvh.O
        rowGrid.setPadding(
            rowGrid.paddingLeft,
            rowSpacing,
            rowGrid.paddingRight,
            rowSpacing
        )
        // A column count of 0 means the count is derived from the screen; for example, a 1920 px
        // screen with 48 px left padding and 300 px cards with 16 px spacing gives 1872 / 316 = 5
        // cards.
        var elements_in_row = row_config.getColumnCount()
        if (elements_in_row == 0) {
            val width = (cardSize.first as Number).toInt()
            val paddingLeft = gridView.paddingLeft
            val widthRow = width + rowSpacing
            val screenRow = AppHelper.getDisplayMetrics2().widthPixels - paddingLeft
            // A card width and spacing that add up to 0 would divide by zero, so the error is
            // logged and reported, and one card per row is used.
            if (widthRow != 0) {
                elements_in_row = screenRow / widthRow
            } else {
                Log2.logger.log()
                CrashReporter.getInstance().recordException(Exception("Wrong card width : $width $sel_cardWidth"))
                elements_in_row = 1
            }
        }
        val cardHeight = cardSize.second
        var rows_in_screen: Int
        var rows_in_column: Int
        if (row_config.isMultiRow()) {
            // The number of card rows is the value of ladas.d.i() divided by the cards per row,
            // rounded up and capped at 12; for example, 23 items at 5 per row gives 5 rows.
            rows_in_screen = ceil(ladas.d.i().toFloat() / elements_in_row).toInt()
            if (rows_in_screen > 12) {
                rows_in_screen = 12
            }
            val c_height = (cardHeight as Number).toInt() + rowSpacing
            val heightScrean = AppHelper.getDisplayMetrics2().heightPixels
            // Counts how many card rows fit below the insets, header offset and row padding; for
            // example, (1080 − 40 − 32 − 26) / (250 + 16) = 3, and the result is never less than
            // 1.
            rows_in_column =
                (heightScrean - ScreenInsets.getTopInset() - paddingTopOffset - currentRowPadding) / c_height
            if (rows_in_column < 1) {
                rows_in_column = 1
            }
        } else {
            rows_in_screen = 1
            rows_in_column = 1
        }
        val height = cardHeight as Number
        val heightRowt = (height.toFloat() * zoomScale).toInt()
        val visibleRows = Math.min(rows_in_screen, rows_in_column)
        // Room for visibleRows cards plus one spacing more than the number of rows; for example, 3
        // rows of 250 px cards with 16 px spacing gives 4 × 16 + 750 = 814 px.
        val startHeightviewHeight = (1 + visibleRows) * rowSpacing + height.toInt() * visibleRows
        // extra room above and below the grid for the zoomed card
        val newHeightviewHeight = (heightRowt - height.toInt()) / 2 - rowSpacing
        // With a zoom scale of 1.2, a 250 px card needs (300 − 250) / 2 − 16 = 9 px of margin; a
        // negative result is clamped to 0.
        val hgf = newHeightviewHeight.takeIf { it > 0 } ?: 0
        val lParams: LinearLayout.LayoutParams =
            gridView.layoutParams as LinearLayout.LayoutParams
        // The layout params, including the margins, are rewritten only when the height changes,
        // which avoids requesting a layout again on rebinding.
        if (lParams.height != startHeightviewHeight) {
            lParams.height = startHeightviewHeight
            lParams.topMargin = hgf
            lParams.bottomMargin = hgf
            gridView.setLayoutParams(lParams)
        }
        configureRowGrid(rows_in_screen, visibleRows, elements_in_row, holder)
    }

    /**
     * Fixed-size layout is turned off when animations are disabled and the item is not selected,
     * or when cards vary in size; padding and the hover card are reapplied after the base class
     * handles the change.
     */
    override fun o(vh: A0_2?, selected: Boolean) {
        val rv = vh as g0_2
        val fixedSize =
            !(isAnimationDisabled() && !selected) && !CategoryConfig.variableItemSize
        rv.O.setHasFixedSize(fixedSize)
        super.o(vh, selected)
        applyRowPadding(vh)
        bindHoverCard(vh)
    }

    override fun p(vh: A0_2?, rowSelected: Boolean) {
        super.p(vh, rowSelected)
        applyRowPadding(vh as g0_2)
        bindHoverCard(vh)
        // Unless the user chose to remember the row position, a newly selected row always moves
        // its selection back to the first card.
        if (rowSelected && !(AppPreferences.rememberRowPosition.get() as Boolean)) {
            vh.O.setSelectedPosition(0)
        }
    }

    /**
     * Fades unselected rows toward the preferred alpha; when that alpha is 1, no alpha is changed
     * and only elevations are refreshed. The base class q is reached in both branches through
     * refreshChildElevations, which is why it is not called here as well.
     */
    override fun q(vh: A0_2?) {
        val sel_level = (AppPreferences.unselectedRowAlpha.get() as Number).toFloat()
        if (sel_level == 1.0f) {
            refreshChildElevations(vh)
            return
        }
        val selectLevel = Interpolator2.interpolate(1.0f, sel_level, B0_2.k(vh).L, sel_level)
        (vh!!.C as ListRowView).gridView.alpha = selectLevel
        vh.E?.C?.alpha = selectLevel
        refreshChildElevations(vh)
    }

    override fun r(vh: A0_2?) {
        val rvh = vh as g0_2
        // The adapter is detached from the grid before its items are cleared, so the grid does not
        // react to the emptied data.
        rvh.O.setAdapter(null)
        rvh.P.t(null)
        super.r(vh)
    }

    override fun s(vh: A0_2?, afterEnter: Boolean) {
        super.s(vh, afterEnter)
        // Children become visible only once the enter transition has finished, and stay hidden
        // before then.
        val visibility = if (afterEnter) View.VISIBLE else View.INVISIBLE
        (vh as g0_2).O.setChildrenVisibility(visibility)
    }

    /**
     * With FocusEffect.NONE every child gets elevation 0. Otherwise the selected child gets
     * focusedElevation and the others get unfocusedElevation when vh.I is set, or 0 when it is
     * not.
     */
    fun updateChildElevation(rowViewHolder: g0_2, childView: View) {
        val hoverCardSelect = rowViewHolder.I
        var elevation = 0
        if (AppPreferences.focusEffect.get() as FocusEffect != FocusEffect.NONE) {
            if (hoverCardSelect) {
                elevation = unfocusedElevation
            }
            if (childView.isSelected) {
                elevation = focusedElevation
            }
        }
        childView.z = elevation.toFloat()
    }

    open fun isAnimationDisabled(): Boolean {
        return false
    }

    /**
     * Calls the base class q and then recomputes the elevation of every child currently attached
     * to the grid; children that are not attached are not updated.
     */
    fun refreshChildElevations(vh: A0_2?) {
        super.q(vh)
        val ranma = vh as g0_2
        val group = ranma.O
        val childCount = group.childCount
        for (i in 0 until childCount) {
            updateChildElevation(ranma, group.getChildAt(i))
        }
    }

    /**
     * Places the hover card next to the focused child. The child's main-axis position and
     * secondary offset are found first, then its bounds in the container, stored in hc.a and hc.b
     * relative to that position. The card's presenter is swapped if the selector returns a
     * different one, the item is bound, and the card is measured and placed. When position is
     * true, the selection is also reported through vh.N.
     */
    fun positionHoverCard(vh: g0_2, focused: View?, position: Boolean) {
        val hoverCardSelect = hoverCardSelector
        val hc = vh.Q
        if (focused != null) {
            if (vh.I) {
                val gv = vh.O
                val ibh = gv.N(focused) as b0_2
                if (hoverCardSelect != null) {
                    val parent = hc.c as ViewGroup?
                    if (parent != null) {
                        val item: Any? = ibh.Y
                        val layout = gv.n1
                        val orientation = layout.s
                        val screenPos = hc.g as IntArray
                        val factory = layout.a0
                        // For a horizontal layout, the main-axis coordinate comes from the left
                        // edge plus the layout-param offsets, and the secondary one from
                        // layout.e1; a vertical layout swaps the two axes.
                        if (orientation == RecyclerView.HORIZONTAL) {
                            val sizeParams: androidx.leanback.widget.v_2 =
                                focused.layoutParams as androidx.leanback.widget.v_2
                            val start = focused.left + sizeParams.e
                            val space = sizeParams.i
                            screenPos[0] = factory.mainAxis().b(start + space)
                            screenPos[1] = layout.e1(focused)
                        } else {
                            val sizeParams: androidx.leanback.widget.v_2 =
                                focused.layoutParams as androidx.leanback.widget.v_2
                            val start = focused.top + sizeParams.f
                            val space = sizeParams.j
                            screenPos[1] = factory.mainAxis().b(start + space)
                            screenPos[0] = layout.e1(focused)
                        }
                        val bounds_width = focused.width
                        val bounds_height = focused.height
                        val bounds = hc.h as Rect
                        bounds.set(0, 0, bounds_width, bounds_height)
                        // Converts the child's bounds into the container's coordinates, so that
                        // the hover card's margins are computed in the same space as the card
                        // itself.
                        parent.offsetDescendantRectToMyCoords(focused, bounds)
                        hc.a = bounds.left - screenPos[0]
                        hc.b = bounds.right - screenPos[0]
                        val adapter: s0_2? =
                            (hc.d as HoverCardPresenterSelector).getPresenter(item)
                        val current = hc.e as s0_2?
                        var bound = true
                        // A new presenter means the old card view must be unbound and removed, and
                        // a new holder created and added. When the same presenter stays, it is
                        // only unbound so it can be bound again to the new item below.
                        if (adapter !== current) {
                            hc.l(false)
                            val previous = hc.e as s0_2?
                            if (previous != null) {
                                previous.e(hc.f as r0_2)
                                (hc.c as ViewGroup).removeView((hc.f as r0_2).C)
                                hc.f = null
                                hc.e = null
                            }
                            hc.e = adapter
                            if (adapter == null) {
                                bound = false
                            } else {
                                val holder = adapter.d(hc.c as ViewGroup)
                                hc.f = holder
                                (hc.c as ViewGroup).addView(holder.C)
                            }
                        } else if (current == null) {
                            bound = false
                        } else {
                            current.e(hc.f as r0_2)
                        }
                        if (bound) {
                            (hc.e as s0_2).c(hc.f as r0_2, item)

                            // measure and layout the hover context
                            val hoverView = (hc.f as r0_2).C
                            val container = hc.c as ViewGroup
                            val rightPaddingPosition = container.width - container.paddingRight
                            val leftPaddingPosition = container.paddingLeft
                            // Measured with no constraints, so measuredWidth is the card's natural
                            // width, used for the edge checks below.
                            hoverView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            val lp: ViewGroup.MarginLayoutParams =
                                hoverView.layoutParams as ViewGroup.MarginLayoutParams
                            val isRtl: Boolean =
                                hoverView.layoutDirection == View.LAYOUT_DIRECTION_RTL

                            // RTL support
                            if (!isRtl && hc.a + hoverView.measuredWidth > rightPaddingPosition) {
                                lp.leftMargin = rightPaddingPosition - hoverView.measuredWidth
                            } else if (isRtl && hc.a < leftPaddingPosition) {
                                lp.leftMargin = leftPaddingPosition
                            } else if (isRtl) {
                                lp.leftMargin = hc.b - hoverView.measuredWidth
                            } else {
                                lp.leftMargin = hc.a
                            }
                            hoverView.requestLayout()
                        }
                        hc.l(true)
                    }
                }
                if (position) {
                    vh.N?.onItemSelected(vh.F)
                }
            }
        } else {
            // With no focused child, hc.l(false) is called only when a selector and a container
            // exist.
            if (hoverCardSelect != null && (hc.c as ViewGroup?) != null) {
                hc.l(false)
            }
            if (position) {
                vh.N?.onItemSelected(vh.F)
            }
        }
    }

    companion object {
        @JvmField
        var selectedRowHeight = 0

        @JvmField
        var expandedRowHeight = 0

        @JvmField
        var unselectedRowHeight = 0

        @JvmStatic
        fun clampPosition(predicate: HoverCardRowPresenter, gv: RecyclerView): Int {
            var position: Int = if (predicate.initialized) {
                com.bumptech.glide.d_2.H(gv)
            } else {
                com.bumptech.glide.d_2.I(gv)
            }
            if (position < 0 || position >= com.bumptech.glide.d_2.Q(gv)) {
                position = if (predicate.initialized) {
                    com.bumptech.glide.d_2.Q(gv) - 1
                } else {
                    0
                }
            }
            return position
        }
    }
}
