package app.home

import actions.Action
import actions.ActionCategoryCompanion
import actions.ActionCustomizer
import actions.ActionSource
import actions.ActivityActions
import actions.CategoryConfig
import actions.MultiActionSource
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.collection.MutableIntObjectMap
import androidx.tvprovider.media.tv.BasePreviewProgram
import app.backup.DebugFlags
import app.backup.LauncherFilter
import app.backup.LauncherHelper
import app.backup.LoadScope
import app.core.util.AppHelper
import app.core.util.MediaUtilsAdapter
import backup.PosterArtRepository
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.services.notification.NotificationListener
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import programs.Program
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.function.Consumer

/**
 * The launcher's categories (the home rows), their actions and the per-action customizations.
 *
 * [categories] holds every category in display order; [elements] is the same list under the name
 * the row builders use. The categories are stored in [AppPreferences.actionCategories] as the JSON
 * of each category joined with "¤"; the customizations ([customizers], by action id) in
 * [AppPreferences.actionCustomizer] as a set of JSON strings. Both are read on first use.
 *
 * Actions are (re)built on one worker thread; what concerns the home screen runs on the main
 * thread: listeners added with [addListener], and consumers given to [submit], which get the home
 * fragment that called [attachHost] (nothing runs while no home screen is attached).
 *
 * Move mode: [markUsed] (action, true) starts moving [activeAction] inside [reorderState], [move]
 * shifts it, [commit] / [endReorder] keep the new order. [recordChange] remembers the action whose
 * settings are being changed ([editState], [pendingItem]) until [endEdit].
 */
object CategoryRepository {
    @JvmField
    val instance: CategoryRepository = this

    private const val SEPARATOR = "\u00a4"
    private const val TITLE_FAVORITES = "Favorites"
    private const val TITLE_NOW_PLAYING = "Now playing"

    /** The id of the media-session category that the now-playing code looks up. */
    private const val NOW_PLAYING_ID = 12

    @JvmField
    val categories = ArrayList<CategoryConfig>()

    /** The same list as [categories]: the rows are built from it, disabled ones left out. */
    @JvmField
    val elements: ArrayList<CategoryConfig> = categories

    /** The categories by id. */
    @JvmField
    val categoryMap = HashMap<Int, CategoryConfig>()

    /** The per-action customizations (title, icon, launch statistics) by action id. */
    @JvmField
    val customizers = MutableIntObjectMap<ActionCustomizer>()

    /** The action being moved, or null outside move mode. */
    @JvmField
    var activeAction: Action? = null

    /** [activeAction] under the name the card views read (they dim it). */
    @JvmField
    var currentAction: Action? = null

    /** [activeAction] under the name the image targets read. */
    @JvmField
    var activeItem: Action? = null

    /** The category whose action is being moved, or null outside move mode. */
    @JvmField
    var reorderState: CategoryConfig? = null

    /** The category whose action's settings are being changed (see [recordChange]). */
    @JvmField
    var editState: CategoryConfig? = null

    /** The action whose settings are being changed; the home screen keeps it selected. */
    @JvmField
    var pendingItem: Action? = null

    private val listeners = CopyOnWriteArrayList<Runnable>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "CategoryRepository").apply { isDaemon = true } }
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    private var host: WeakReference<Any>? = null

    init {
        readFromPreferences()
    }

    // ---- lookup ----

    /** The category with this id, or null when there is none. */
    @JvmStatic
    fun findCategory(id: Int): CategoryConfig? = synchronized(categories) { categoryMap[id] }

    @JvmStatic
    fun getCategory(id: Int): CategoryConfig? = findCategory(id)

    @JvmStatic
    fun getCategoryById(id: Int): CategoryConfig? = findCategory(id)

    @JvmStatic
    fun getConfig(id: Int): CategoryConfig? = findCategory(id)

    @JvmStatic
    fun getById(id: Int): CategoryConfig? = findCategory(id)

    @JvmStatic
    fun getById(id: Long): CategoryConfig? = findCategory(id.toInt())

    /**
     * The action with this id: first among the loaded actions, then among the actions every
     * loadable category would have now. Throws when no category knows it.
     */
    @JvmStatic
    fun getAction(actionId: Int): Action =
        snapshot().firstNotNullOfOrNull { it.getActionById(actionId) }
            ?: queryCategories(LoadScope.ALL, null, listOf(actionId)).firstOrNull()
            ?: throw IllegalStateException("No category holds action $actionId")

    /**
     * The loaded actions of the categories of [type] (only [category] when given, only those in
     * [categoryList] when given). When [since] is above 0, only actions launched at or after
     * [since] (ms) are kept, most recent first.
     */
    @JvmStatic
    fun getActions(type: Int, since: Long, category: CategoryConfig?, categoryList: List<*>?): List<Action> {
        val actions = snapshot()
            .filter { it.getType() == type && (category == null || it === category) }
            .filter { categoryList == null || it in categoryList }
            .flatMap { it.getActions() }
        if (since <= 0L) return actions
        return actions
            .filter { it.hasDetails() && it.getDetails().getLastLaunchDate() >= since }
            .sortedByDescending { it.getDetails().getLastLaunchDate() }
    }

    /** The category's actions; they are built first when [refresh] is set or none were yet. */
    @JvmStatic
    fun getActions(category: CategoryConfig, refresh: Boolean): List<Action> {
        if (refresh || category.getActions().isEmpty()) relink(category)
        return category.getActions()
    }

    /** Rebuilds a loadable category's actions, each stamped with the category (CategoryLinker). */
    private fun relink(category: CategoryConfig) {
        CategoryLinker(category, null).invoke(null, null)
    }

    /**
     * Builds the actions [category] shows now, from the source of its type: the picked apps and
     * shortcuts of a user category, the TV or mobile apps, the TV inputs, the pinned shortcuts, the
     * media sessions, the programs of its TV channel or of the watch-next list (MultiActionSource
     * by kind). Hidden ones are left out; the order follows the category's order type. The tools
     * category lists the built-in tools (ToolActions). With [refresh] the app caches are read again.
     *
     * An item id matches an action by its action id (for an app, its package name's hash: the
     * key the app lists of the settings store).
     */
    @JvmStatic
    fun loadActions(category: CategoryConfig, refresh: Boolean): List<Action> {
        if (refresh) LauncherAppDataRepository.invalidateCache()
        val items = itemsSnapshot(category)
        val hidden = category.getHiddenItems()
        val source: List<Action> = when (category.getType()) {
            CategoryConfig.TYPE_USER -> appActions(LauncherFilter.EVERYTHING, items, hidden) +
                collect(MultiActionSource(3), pinnedShortcuts(), null, items, hidden)
            CategoryConfig.TYPE_TV_APPS -> appActions(LauncherFilter.ONLY_TV, null, hidden)
            CategoryConfig.TYPE_MOBILE_APPS -> appActions(LauncherFilter.ONLY_MOBILE, null, hidden)
            CategoryConfig.TYPE_INPUTS -> collect(MultiActionSource(0), null, TvInputRegistry.getVisibleSources(), null, hidden)
            CategoryConfig.TYPE_MEDIA_SESSIONS -> collect(MultiActionSource(1), activeSessions(), null, null, hidden)
            CategoryConfig.TYPE_CHANNEL -> collect(MultiActionSource(2), channelPrograms(category), null, null, hidden)
            CategoryConfig.TYPE_SHORTCUTS -> collect(MultiActionSource(3), pinnedShortcuts(), null, null, hidden)
            CategoryConfig.TYPE_WATCH_NEXT -> collect(MultiActionSource(4), previewPrograms(PosterArtRepository.watchNext()), null, null, hidden)
            CategoryConfig.TYPE_TOOLS -> ToolActions.actions().filter { it.actionId !in hidden }
            else -> return category.getActions()
        }
        return sortActions(category, source.distinctBy { it.actionId })
    }

    /**
     * Rebuilds the actions of the categories of [type] (only [category] when given, only those in
     * [categoryList] when given) and returns them as [getActions] does.
     */
    @JvmStatic
    fun load(type: Int, since: Long, category: CategoryConfig?, categoryList: List<*>?): List<Action> {
        snapshot()
            .filter { it.getType() == type && (category == null || it === category) }
            .filter { categoryList == null || it in categoryList }
            .forEach { relink(it) }
        return getActions(type, since, category, categoryList)
    }

    /**
     * The actions with the given ids, from [category] only when given, otherwise from every
     * category ([LoadScope.ALL] includes hidden ones); categories not loaded yet are built.
     */
    @JvmStatic
    fun queryCategories(scope: LoadScope, category: CategoryConfig?, actionIds: List<Int>?): List<Action> {
        val searched = if (category != null) listOf(category) else snapshot().filter {
            scope == LoadScope.ALL || it.isVisible()
        }
        return searched.flatMap { getActions(it, false) }
            .filter { actionIds == null || it.actionId in actionIds }
            .distinctBy { it.actionId }
    }

    // ---- reloading ----

    /** Rebuilds every loadable category and all rows. */
    @JvmStatic
    fun refresh() {
        refresh(true)
    }

    /**
     * Reads the app caches again and rebuilds every loadable category in the background. With
     * [force] every row is rebuilt afterwards; otherwise only when some category's actions
     * changed.
     */
    @JvmStatic
    fun refresh(force: Boolean) {
        worker.execute {
            var changed = false
            for (category in snapshot()) {
                val before = category.getItemIds()
                relink(category)
                if (category.getItemIds() != before) changed = true
            }
            if (force || changed) notifyCategoriesChanged()
        }
    }

    /** After a storage change (apps on removable storage): rebuilds the categories. */
    @JvmStatic
    fun setEnabled(force: Boolean) {
        refresh(force)
    }

    /** Re-reads the stored categories and customizations, then rebuilds everything. */
    @JvmStatic
    fun reload(force: Boolean) {
        readFromPreferences()
        refresh(force)
    }

    /** After categories were added or removed: rebuilds the id map and stores the list. */
    @JvmStatic
    fun refreshCategories() {
        synchronized(categories) {
            categoryMap.clear()
            categories.forEach { categoryMap[it.getId()] = it }
        }
        saveCategories()
    }

    /** Before the launcher restarts: stores everything and leaves move and edit mode. */
    @JvmStatic
    fun onLauncherRestart() {
        clearMoveState()
        editState = null
        pendingItem = null
        save()
    }

    /**
     * Stores the customizations (a card's title or icon may have changed), rebuilds [category]'s
     * actions in the background (when its source can be read), then redraws its row and runs
     * [onDone] on the main thread.
     */
    @JvmStatic
    fun updateCategory(category: CategoryConfig, onDone: Runnable?) {
        saveCustomizers()
        worker.execute {
            relink(category)
            mainHandler.post {
                submit(CategoryConsumer(category, 1))
                listeners.forEach { it.run() }
                onDone?.run()
            }
        }
    }

    @JvmStatic
    fun setConfig(category: CategoryConfig, onDone: Runnable?) {
        updateCategory(category, onDone)
    }

    @JvmStatic
    fun refreshCategory(category: CategoryConfig, onDone: Runnable?) {
        updateCategory(category, onDone)
    }

    /**
     * Adds [category] (replacing one with the same id) or, when it is there, keeps it in place;
     * stores the list and rebuilds its actions, then runs [onDone].
     */
    @JvmStatic
    fun register(category: CategoryConfig, onDone: Runnable?) {
        synchronized(categories) {
            val existing = categoryMap[category.getId()]
            if (existing == null) {
                categories.add(category)
            } else if (existing !== category) {
                categories[categories.indexOf(existing)] = category
            }
            categoryMap[category.getId()] = category
        }
        saveCategories()
        updateCategory(category, onDone)
    }

    // ---- the home screen ----

    /** The home fragment registers itself here while it exists. */
    @JvmStatic
    fun attachHost(fragment: Any) {
        host = WeakReference(fragment)
    }

    @JvmStatic
    fun detachHost(fragment: Any) {
        if (host?.get() === fragment) host = null
    }

    /** Runs [consumer] with the home fragment on the main thread; nothing when none is attached. */
    @JvmStatic
    fun submit(consumer: Consumer<Any>) {
        val run = Runnable { host?.get()?.let { consumer.accept(it) } }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
    }

    @JvmStatic
    fun updateCategories(consumer: Consumer<Any>) {
        submit(consumer)
    }

    @JvmStatic
    fun dispatch(consumer: Consumer<Any>) {
        submit(consumer)
    }

    /** Runs [task] on the repository's worker, after the loads queued before it. */
    @JvmStatic
    fun enqueue(task: Runnable) {
        worker.execute(task)
    }

    /** Opens the settings screen of [category]. */
    @JvmStatic
    fun open(activity: Activity?, category: CategoryConfig) {
        MediaUtilsAdapter.openSettings(activity, category.getId(), 0)
    }

    // ---- listeners ----

    /** Tells the listeners and rebuilds the home rows, on the main thread. */
    @JvmStatic
    fun notifyCategoriesChanged() {
        val run = Runnable {
            listeners.forEach { it.run() }
            submit(TaskConsumer(0, null))
        }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
    }

    @JvmStatic
    fun notifyChanged() {
        notifyCategoriesChanged()
    }

    /** A card icon changed (custom icon or crop): the customizations are stored, the rows redrawn. */
    @JvmStatic
    fun notifyIconsChanged() {
        saveCustomizers()
        notifyCategoriesChanged()
    }

    @JvmStatic
    fun addListener(listener: Runnable) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: Runnable) {
        listeners.remove(listener)
    }

    // ---- move and edit mode ----

    /** Remembers that [action] of [category] is being changed, until [endEdit]. */
    @JvmStatic
    fun recordChange(category: CategoryConfig, action: Action) {
        editState = category
        pendingItem = action
    }

    /**
     * With [moving], [action] becomes the action being moved inside the category recorded by
     * [recordChange] (or its own); without, move mode ends as by [endReorder].
     */
    @JvmStatic
    fun markUsed(action: Action, moving: Boolean) {
        if (!moving) {
            endReorder()
            return
        }
        val category = editState ?: action.getCategory() ?: return
        activeAction = action
        currentAction = action
        activeItem = action
        reorderState = category
        submit(CategoryConsumer(category, 1))
    }

    /**
     * Moves the action being moved [delta] places in its row (negative: towards the start); the
     * row's order becomes the user's order. Nothing at either end or outside move mode.
     */
    @JvmStatic
    fun move(delta: Int) {
        val category = reorderState ?: return
        val action = activeAction ?: return
        val actions = ArrayList(category.getActions())
        val from = actions.indexOfFirst { it.actionId == action.actionId }
        val to = from + delta
        if (from < 0 || to < 0 || to >= actions.size) return
        ActionCategoryCompanion.moveItem(CategoryConfig.Companion, actions, from, to)
        category.setActions(actions)
        category.setSortOrder(0)
        if (category.getType() == CategoryConfig.TYPE_USER) {
            val items = category.getItems()
            val order = actions.map { it.actionId }.filter { it in items }
            synchronized(items) {
                items.clear()
                items.addAll(order)
            }
        } else {
            val items = category.getItems()
            synchronized(items) {
                items.clear()
                items.addAll(actions.map { it.actionId })
            }
        }
        // The row is rebuilt and the moved card keeps the selection (MainFragment.onActionMoved).
        submit(CardUpdateConsumer(category, 0, action))
    }

    /** Ends move mode keeping the new order, which is stored. */
    @JvmStatic
    fun commit() {
        val category = reorderState ?: return
        clearMoveState()
        saveCategories()
        submit(CategoryConsumer(category, 1))
        listeners.forEach { it.run() }
    }

    @JvmStatic
    fun endReorder() {
        commit()
    }

    /** Forgets the action recorded by [recordChange] and redraws its row. */
    @JvmStatic
    fun endEdit() {
        val category = editState
        editState = null
        pendingItem = null
        if (category != null) submit(CategoryConsumer(category, 0))
    }

    // ---- storage ----

    /** Stores the categories and the customizations. */
    @JvmStatic
    fun save() {
        saveCategories()
        saveCustomizers()
    }

    /** Stores the categories in [AppPreferences.actionCategories] ([ElementsSaver]). */
    @JvmStatic
    fun saveCategories() {
        synchronized(categories) { ElementsSaver().invoke(null, null) }
    }

    @JvmStatic
    fun persist() {
        saveCategories()
    }

    /** Stores the customizations in [AppPreferences.actionCustomizer] ([PrefsSaver]). */
    @JvmStatic
    fun saveCustomizers() {
        synchronized(customizers) { PrefsSaver().invoke(null, null) }
    }

    /** Forgets every category, customization and the stored lists, as after a settings reset. */
    @JvmStatic
    fun clear() {
        clearMoveState()
        editState = null
        pendingItem = null
        synchronized(categories) {
            categories.clear()
            categoryMap.clear()
        }
        synchronized(customizers) { customizers.clear() }
        AppPreferences.actionCategories.set("")
        AppPreferences.actionCustomizer.set(emptySet())
        notifyCategoriesChanged()
    }

    // ---- internals ----

    private fun snapshot(): List<CategoryConfig> = synchronized(categories) { ArrayList(categories) }

    private fun itemsSnapshot(category: CategoryConfig): List<Int> = category.getItems().let { synchronized(it) { ArrayList(it) } }

    private fun clearMoveState() {
        activeAction = null
        currentAction = null
        activeItem = null
        reorderState = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun categorySerializer(): KSerializer<CategoryConfig> =
        CategoryConfig.Companion.serializer() as KSerializer<CategoryConfig>

    /**
     * Reads the stored categories (the defaults when none are stored) and customizations. An entry
     * that cannot be read is skipped.
     */
    private fun readFromPreferences() {
        val serializer = categorySerializer()
        val stored = AppPreferences.actionCategories.get()
        val read = stored.split(SEPARATOR).filter { it.isNotBlank() }.mapNotNull { entry ->
            try {
                json.decodeFromString(serializer, entry)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }.distinctBy { it.getId() }
        val loaded = read.ifEmpty { defaultCategories() }
        synchronized(categories) {
            categories.clear()
            categories.addAll(loaded)
            categoryMap.clear()
            loaded.forEach { categoryMap[it.getId()] = it }
        }

        @Suppress("UNCHECKED_CAST")
        val customizerSerializer = ActionCustomizer.Companion.serializer() as KSerializer<ActionCustomizer>
        synchronized(customizers) {
            customizers.clear()
            for (entry in AppPreferences.actionCustomizer.get()) {
                if (entry.isBlank()) continue
                try {
                    val customizer = json.decodeFromString(customizerSerializer, entry)
                    customizers[customizer.getActionId()] = customizer
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** A first start: favourites, the TV apps, the mobile apps, the tools and the media playing now (id 12). */
    private fun defaultCategories(): List<CategoryConfig> {
        val apps = AppHelper.getInstance().getString(R.string.category_apps)
        return listOf(
            newCategory(1, CategoryConfig.TYPE_USER, TITLE_FAVORITES),
            // The app lists of the category settings know the TV apps as 3, the mobile apps as 4.
            newCategory(3, CategoryConfig.TYPE_TV_APPS, apps),
            newCategory(4, CategoryConfig.TYPE_MOBILE_APPS, apps),
            newCategory(5, CategoryConfig.TYPE_TOOLS, AppHelper.getInstance().getString(R.string.category_tools)),
            newCategory(NOW_PLAYING_ID, CategoryConfig.TYPE_MEDIA_SESSIONS, TITLE_NOW_PLAYING),
        )
    }

    private fun newCategory(id: Int, type: Int, title: String): CategoryConfig =
        CategoryConfig(id, type, true, 1.0f, 0, CategoryConfig.defaultColor, -1, ArrayList<Int>()).also {
            it.setTitle(title)
        }

    /** In the order of [category]'s order type (see CategoryOrder). */
    private fun sortActions(category: CategoryConfig, actions: List<Action>): List<Action> = when (category.getOrderType()) {
        1 -> actions.sortedWith(TitleComparator(String.CASE_INSENSITIVE_ORDER))
        2 -> actions.sortedByDescending { if (it.hasDetails()) it.getDetails().getLastLaunchDate() else 0L }
        3 -> actions.sortedByDescending { if (it.hasDetails()) it.getDetails().getLaunchCount() else 0 }
        else -> {
            // The user's order: ids in the item list first, in that order, then the rest.
            val order = itemsSnapshot(category)
            val (listed, rest) = actions.partition { it.actionId in order }
            listed.sortedBy { order.indexOf(it.actionId) } + rest
        }
    }

    /** The launchable apps of [filter] as actions (ActivityActions), chosen as [collect] does. */
    private fun appActions(filter: LauncherFilter, included: List<Int>?, excluded: List<Int>): List<Action> =
        collect(ActivityActions(0), null, LauncherHelper.getSortedLaunchers(filter, false), included, excluded)

    /**
     * The actions [source] builds from [items] (or from [raw] items it unwraps first): only those
     * whose key is in [included] when it is given, never those in [excluded].
     */
    @Suppress("UNCHECKED_CAST")
    private fun collect(source: ActionSource, items: Collection<*>?, raw: Collection<*>?, included: List<Int>?, excluded: List<Int>): List<Action> =
        source.apply {
            primaryItems = items
            secondaryItems = raw
            includedKeys = included
            excludedKeys = ArrayList(excluded)
        }.collectActions() as List<Action>

    /** The shortcuts pinned to this launcher (API 26 and later; none without shortcut access). */
    private fun pinnedShortcuts(): List<ShortcutInfo> {
        if (!DebugFlags.oreoAvailable) return emptyList()
        return try {
            val query = LauncherApps.ShortcutQuery().setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED)
            LauncherHelper.launcherApps.getShortcuts(query, Process.myUserHandle()) ?: emptyList()
        } catch (e: Exception) {
            // Only the default launcher may read shortcuts.
            emptyList()
        }
    }

    /** The active media sessions; none without notification access. */
    private fun activeSessions(): List<MediaController> {
        val context: Context = AppHelper.getInstance()
        if (!NotificationListener.isEnabled(context)) return emptyList()
        return try {
            val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            manager.getActiveSessions(ComponentName(context, NotificationListener::class.java))
        } catch (e: SecurityException) {
            emptyList()
        }
    }

    /** The programs of the category's TV channel; none while its channel is unknown. */
    private fun channelPrograms(category: CategoryConfig): List<BasePreviewProgram> {
        val channel = category.getTarget() ?: return emptyList()
        return previewPrograms(PosterArtRepository.query(channel.getId()))
    }

    /** The TV provider rows as the program type the cards hold. */
    private fun previewPrograms(rows: List<Program>): List<BasePreviewProgram> = rows.map { BasePreviewProgram(it.values) }
}
