package app.config

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector
import actions.CategoryConfig
import app.core.ui.TopBarMetrics
import app.core.util.MediaUtilsAdapter
import app.home.AppPreferences
import app.home.PreferenceItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.settings.SettingsActivity
import header.RowTitlePresenter
import rows.CategoryRow

/**
 * Headers column of the main screen ("List view" settings), unless "Left headers" is off: one
 * entry per row, with the category's icon and title as [AppPreferences.showLeftHeadersIcon] and
 * [AppPreferences.showLeftHeadersTitle] say, and below them the "Reorder categories" and settings
 * buttons. Its top edge follows the title bar.
 */
open class ConfigGridFragment : HeadersSupportFragment() {
    init {
        presenterSelector = SinglePresenterSelector(CategoryHeaderPresenter(AppPreferences.showLeftHeadersIcon, AppPreferences.showLeftHeadersTitle, AppPreferences.showLeftHeaders))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockFocus()
    }

    override fun onTransitionEnd() {
        super.onTransitionEnd()
        blockFocus()
    }

    /** With "Left headers" off the column never takes the focus, so it never opens. */
    private fun blockFocus() {
        if (AppPreferences.leftHeadersEnabled.get()) return
        verticalGridView?.isFocusable = false
        verticalGridView?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState) as RelativeLayout
        val buttons = LinearLayout(root.context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        // Reorder categories: the categories list of the settings; the settings button: as the title bar's.
        addButton(buttons, R.id.headers_reorder_button, R.drawable.ic_categories, AppPreferences.showLeftHeadersReorder) {
            startActivity(Intent(requireActivity(), SettingsActivity::class.java).putExtra("preferenceResource", R.xml.settings_categories))
        }
        addButton(buttons, R.id.headers_settings_button, R.drawable.ic_settings, AppPreferences.showLeftHeadersSettings) {
            MediaUtilsAdapter.openSettingsForCategory(activity, 0, 6)
        }
        root.addView(buttons, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // The buttons take the focus only from within the column, not while it is closed.
        buttons.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
            buttons.descendantFocusability = if (root.hasFocus()) ViewGroup.FOCUS_AFTER_DESCENDANTS else ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)

            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        })
        return root
    }

    private fun addButton(parent: LinearLayout, id: Int, icon: Int, shown: PreferenceItem<Boolean>, onClick: () -> Unit) {
        val size = parent.resources.getDimensionPixelSize(androidx.leanback.R.dimen.lb_browse_header_height)
        parent.addView(ImageView(parent.context).apply {
            this.id = id
            setImageResource(icon)
            isFocusable = true
            visibility = if (shown.get()) View.VISIBLE else View.GONE
            setOnClickListener { onClick() }
        }, LinearLayout.LayoutParams(size, size))
    }

    /** Re-applies the title bar's offset to the headers [view] after the top bar changed. */
    fun updateHeader(view: View?) {
        view ?: return
        view.setPadding(view.paddingLeft, TopBarMetrics.getTopOffset(), view.paddingRight, view.paddingBottom)
        view.requestLayout()
    }
}

/**
 * A header (of the left column or of a row), unless [showEntry] is off: the row's title, unless
 * [showTitle] is off, after its category's icon while [showIcon] is on. A custom icon is tinted as the default one only
 * with [AppPreferences.launcherCategoryTintCustomIcons] on.
 */
class CategoryHeaderPresenter(
    private val showIcon: PreferenceItem<Boolean>,
    private val showTitle: PreferenceItem<Boolean>? = null,
    private val showEntry: PreferenceItem<Boolean>? = null
) : RowTitlePresenter() {
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        viewHolder.view.visibility = if (showEntry?.get() == false) View.GONE else View.VISIBLE
        val title = viewHolder.view.findViewById<TextView>(androidx.leanback.R.id.row_header)
        val category = (item as? CategoryRow)?.config
        // Without its title the entry still names its category to the remote's focus.
        viewHolder.view.contentDescription = title.text
        if (showTitle?.get() == false) title.text = ""
        title.setCompoundDrawablesRelative(null, null, null, null)
        if (category == null || !showIcon.get()) return
        val size = title.lineHeight
        title.compoundDrawablePadding = size / 2
        val custom = category.getIconUri()
        if (custom == null) {
            setIcon(title, ContextCompat.getDrawable(title.context, CategoryConfig.defaultIcon)!!, size, true)
            return
        }
        val tint = AppPreferences.launcherCategoryTintCustomIcons.get()
        Glide.with(title).load(custom).into(object : CustomViewTarget<TextView, Drawable>(title) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = setIcon(view, resource, size, tint)

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }

    private fun setIcon(title: TextView, drawable: Drawable, size: Int, tint: Boolean) {
        val icon = drawable.mutate()
        icon.setBounds(0, 0, size, size)
        if (tint) icon.setTint(title.currentTextColor) else icon.setTintList(null)
        title.setCompoundDrawablesRelative(icon, null, null, null)
    }
}
