package com.zaldatra.projengmenu.ui.home

import actions.Action
import actions.ActivityAction
import actions.CategoryConfig
import actions.MediaSessionItem
import actions.TvProgramItem
import android.os.Bundle
import android.view.View
import androidx.collection.MutableIntObjectMap
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import app.config.ConfigGridFragment
import app.config.FocusZoom
import app.config.MainGuidanceFragmentFactory
import app.core.ui.TopBarMetrics
import app.core.ui.dpToPx
import app.home.AppPreferences
import app.home.CategoryRepository
import app.home.TaskConsumer
import app.home.card.ChannelCardPresenter
import app.home.card.MediaCardPresenter
import app.home.card.PlaceholderCardPresenter
import app.home.card.ProgramCardPresenter
import app.hovercard.presenter.HoverListRowPresenter
import com.bumptech.glide.Glide
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.home.view.MainTitleView
import host.HostContext
import rows.CategoryRow
import java.util.Collections

/**
 * The home screen's rows: one [CategoryRow] per enabled category of [CategoryRepository], each
 * holding the category's cards. The rows are built by [TaskConsumer] (kind 0) whenever the
 * repository submits a change to this fragment, its host.
 */
class MainFragment : BrowseSupportFragment() {
    /** The rows: the category rows go to a [HoverListRowPresenter] ([newRowPresenter]). */
    val rowsAdapter = RowsAdapter(ClassPresenterSelector())
    @JvmField val rowsById = MutableIntObjectMap<Any>()
    @JvmField val pendingRows = MutableIntObjectMap<Any>()
    lateinit var cardPresenterSelector: PresenterSelector
    @JvmField var entranceRunning = false

    /** Space above the rows for the title bar, in pixels; the settings' live preview sets it. */
    @JvmField var topOffset = 0
    @JvmField val fullyDrawnTrigger: MutableList<Runnable> = ArrayList()

    /** Runs once the first rows are on screen: the entrance transition waits for them. */
    @JvmField val fullyDrawnRunnable = Runnable { startEntranceTransition() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The headers column ("List view" settings, ConfigGridFragment) opens as it takes the focus;
        // never disabled: the first resume's row selection runs the headers transition.
        headersState = HEADERS_HIDDEN
        isHeadersTransitionOnBackEnabled = false
        mainFragmentRegistry.registerFragment(CategoryRow::class.java, MainGuidanceFragmentFactory())
        val glide = Glide.with(this)
        val activity = requireActivity()
        val apps = PlaceholderCardPresenter(activity, glide)
        val channels = ChannelCardPresenter(activity, glide)
        val media = MediaCardPresenter(activity, glide)
        val programs = ProgramCardPresenter(activity, glide)
        cardPresenterSelector = object : PresenterSelector() {
            private val all = arrayOf<Presenter>(apps, channels, media, programs)
            override fun getPresenter(item: Any?): Presenter = when (item) {
                is ActivityAction -> channels
                is MediaSessionItem -> media
                is TvProgramItem -> programs
                else -> apps
            }
            override fun getPresenters(): Array<Presenter> = all
        }
        newRowPresenter()
        adapter = rowsAdapter
        topOffset = TopBarMetrics.getTopOffset()
        // The rows' fragment, made when the first rows come, aligns them at topOffset from its start.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is RowsSupportFragment) fragment.setAlignment(topOffset)
        }
        prepareEntranceTransition()
        CategoryRepository.attachHost(this)
        CategoryRepository.reload(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's layout holds the title view; the fragment's own title stays hidden.
        super.showTitle(false)
    }

    override fun onStart() {
        super.onStart()
        // leanback aligns the rows at its theme's margin on each start: they go to the "Top margin" setting's offset.
        topOffset = TopBarMetrics.getTopOffset()
        updateHeaderOffset()
    }

    override fun onEntranceTransitionStart() {
        super.onEntranceTransitionStart()
        entranceRunning = true
    }

    override fun onEntranceTransitionEnd() {
        super.onEntranceTransitionEnd()
        entranceRunning = false
    }

    override fun onResume() {
        super.onResume()
        MainFragment.isResumed = true
        // Ask for the rows again: the repository submits the rebuild to this fragment.
        CategoryRepository.submit(TaskConsumer(0, null))
        view?.post { runFullyDrawnTrigger() }
    }

    override fun onPause() {
        MainFragment.isResumed = false
        super.onPause()
    }

    override fun onDestroy() {
        CategoryRepository.detachHost(this)
        super.onDestroy()
    }

    /** Runs what waits for the first rows on screen: the host calls it when it reports them drawn. */
    fun runFullyDrawnTrigger() {
        val pending = ArrayList(fullyDrawnTrigger)
        fullyDrawnTrigger.clear()
        pending.forEach(Runnable::run)
    }

    override fun onCreateHeadersSupportFragment(): HeadersSupportFragment = ConfigGridFragment()

    /** Aligns the rows at [topOffset] and the left headers 15 dp below it. */
    fun updateHeaderOffset() {
        rowsSupportFragment?.setAlignment(topOffset)
        headersSupportFragment?.setAlignment(15.dpToPx() + topOffset)
    }

    /**
     * Gives the category rows a new [HoverListRowPresenter], which reads the row and card settings as it is
     * built: the focused card's zoom (the scale effect) and the card size (0, never set, counts as 1, as
     * the cards' presenter takes it). The code holds no hover card presenters, so the rows show none.
     */
    private fun newRowPresenter() {
        val cardSize = AppPreferences.launcherCardSize.get()
        val presenter = HoverListRowPresenter(HostContext(requireContext()), ClassPresenterSelector(),
            FocusZoom.currentZoomFactor(), false, if (cardSize > 0f) cardSize else 1f)
        presenter.hoverCardSelector = null
        rowsAdapter.presenterSelector = ClassPresenterSelector().addClassPresenter(CategoryRow::class.java, presenter)
    }

    /** Drops the rows and their presenters, so that the next build applies changed card settings. */
    fun setupRows() {
        newRowPresenter()
        rowsById.clear()
        pendingRows.clear()
        rowsAdapter.setItems(emptyList<Any>(), null)
        CategoryRepository.submit(TaskConsumer(0, null))
    }

    /** Whether the fragment has a view and can take rows. */
    fun isReady(): Boolean = isAdded && view != null

    fun getHostActivity(): FragmentActivity? = activity

    fun getMainTitleView(): MainTitleView = requireActivity().findViewById(R.id.main_title_view)

    fun submitRows(rows: List<*>, callback: Runnable?) = rowsAdapter.setItems(rows, callback)

    /** The position of the category's row, or -1 when the category has no row. */
    fun indexOfRow(category: CategoryConfig): Int =
        rowsAdapter.differAdapter.items.indexOfFirst { it is CategoryRow && it.config.getId() == category.getId() }

    /** Rebuilds the category's row in place, or every row when it has none yet. */
    fun refreshRow(category: CategoryConfig) {
        val index = indexOfRow(category)
        if (index < 0) {
            CategoryRepository.submit(TaskConsumer(0, null))
            return
        }
        pendingRows.remove(category.getIndex())
        val rows = ArrayList<Any?>(rowsAdapter.differAdapter.items)
        val rebuilt = ArrayList<Any?>()
        app.home.CardUpdateConsumer(this, 1, rebuilt).accept(category)
        if (rebuilt.isEmpty()) rows.removeAt(index) else rows[index] = rebuilt[0]
        rowsAdapter.setItems(rows, null)
    }

    /** A card moved inside a category: its row is rebuilt and the card keeps the focus. */
    fun onActionMoved(category: CategoryConfig, action: Action) {
        refreshRow(category)
        val row = indexOfRow(category)
        val column = category.getActions().indexOfFirst { it.actionId == action.actionId }
        if (row >= 0 && column >= 0) {
            setSelectedPosition(row, false, ListRowPresenter.SelectItemViewHolderTask(column))
        }
    }

    /** Dims the rows container while a side panel covers it. */
    fun setContainerDockAlpha(docked: Boolean) {
        view?.alpha = if (docked) 1f else AppPreferences.unselectedRowAlpha.get()
    }

    /** The remote's mic button opens the assistant instead of the search orb. */
    fun bindMicToAssistant(enabled: Boolean) {
        setOnSearchClickedListener(if (enabled) View.OnClickListener {
            startActivity(android.content.Intent(android.content.Intent.ACTION_ASSIST))
        } else null)
    }

    /**
     * Applies the "Timing" settings, the idle look: the rows and the title bar at [level] opacity,
     * the clock too unless [keepClock]. (1, true) is the full look.
     */
    fun applyFragmentSettings(level: Float, keepClock: Boolean) {
        view?.alpha = level
        val title = activity?.findViewById<MainTitleView>(R.id.main_title_view) ?: return
        for (part in arrayOf(title.labelView, title.statusBarIconsContainer, title.menuButton)) part.alpha = level
        title.clockView.alpha = if (keepClock) 1f else level
    }

    /**
     * Leanback shows its title on the first row and hides it below; with "Hide the status bar
     * automatically" the title bar's status icons follow it.
     */
    override fun showTitle(flags: Int) {
        super.showTitle(flags)
        showStatusBar(flags != 0)
    }

    override fun showTitle(show: Boolean) {
        super.showTitle(show)
        showStatusBar(show)
    }

    private fun showStatusBar(titleShown: Boolean) {
        val bar = activity?.findViewById<MainTitleView>(R.id.main_title_view)?.statusBarIconsContainer ?: return
        val shown = AppPreferences.showStatusbar.get() && (titleShown || !AppPreferences.autohideStatusbar.get())
        bar.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /**
     * The rows: [setItems] replaces them and tells the rows view. With the headers hidden, leanback
     * makes the rows' fragment only for a selected row, so the first rows select row 0.
     */
    inner class RowsAdapter(selector: PresenterSelector) : ObjectAdapter(selector) {
        @JvmField val differAdapter = Differ()

        override fun size(): Int = differAdapter.items.size

        override fun get(position: Int): Any? = differAdapter.items[position]

        fun setItems(rows: List<*>, callback: Runnable?) {
            differAdapter.items.clear()
            differAdapter.items.addAll(rows)
            notifyChanged()
            if (mainFragment == null && rows.isNotEmpty() && isReady()) setSelectedPosition(0, false)
            callback?.run()
        }
    }

    class Differ {
        @JvmField val items = ArrayList<Any?>()
        @JvmField val unmodifiableList: List<Any?> = Collections.unmodifiableList(items)
    }

    companion object {
        @JvmField var isResumed = false
    }
}
