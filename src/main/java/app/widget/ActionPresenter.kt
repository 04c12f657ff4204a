package app.widget

import actions.ValueAction
import android.graphics.PorterDuff
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.GuidedActionsStylist
import androidx.leanback.widget.GuidedActionsStylist.ViewHolder
import androidx.leanback.widget.picker.TimePicker
import app.core.ui.resolveColor

/**
 * Presents the actions of the settings steps. Besides the leanback defaults it
 * - tints check marks with [accentColor] (0 keeps the theme's tint);
 * - shows a [ValueAction] with its value and lets left/right move it by one step, clicking the
 *   action after each change so the screen stores the new value;
 * - edits a [TimeGuidedAction] on an hours/minutes picker.
 * With [showValues] the current value of sliders and durations is shown as the description.
 */
class ActionPresenter(private val accentColor: Int, private val showValues: Boolean) : GuidedActionsStylist() {

    override fun getItemViewType(action: GuidedAction): Int =
        if (action is TimeGuidedAction) VIEW_TYPE_TIME_PICKER else super.getItemViewType(action)

    override fun onProvideItemLayoutId(viewType: Int): Int =
        if (viewType == VIEW_TYPE_TIME_PICKER) androidx.leanback.R.layout.lb_guidedactions_datepicker_item
        else super.onProvideItemLayoutId(viewType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType != VIEW_TYPE_TIME_PICKER) return super.onCreateViewHolder(parent, viewType)
        // The date-picker item layout with its picker swapped for a time picker in the same place.
        val view = LayoutInflater.from(parent.context).inflate(onProvideItemLayoutId(viewType), parent, false)
        val datePicker = view.findViewById<View>(androidx.leanback.R.id.guidedactions_activator_item)
        val host = datePicker.parent as ViewGroup
        val timePicker = TimePicker(parent.context, null).apply {
            id = datePicker.id
            setIs24Hour(true)
        }
        val index = host.indexOfChild(datePicker)
        host.removeViewAt(index)
        host.addView(timePicker, index, datePicker.layoutParams)
        return ViewHolder(view, parent === subActionsGridView)
    }

    override fun onBindViewHolder(vh: ViewHolder, action: GuidedAction) {
        super.onBindViewHolder(vh, action)
        if (accentColor != 0) {
            vh.checkmarkView?.setColorFilter(accentColor.resolveColor(), PorterDuff.Mode.SRC_ATOP)
        }
        when (action) {
            is ValueAction -> {
                if (showValues) vh.descriptionView?.apply {
                    text = action.formatValue()
                    visibility = View.VISIBLE
                }
                vh.itemView.setOnKeyListener { itemView, keyCode, event ->
                    val steps = when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> -1
                        KeyEvent.KEYCODE_DPAD_RIGHT -> 1
                        else -> return@setOnKeyListener false
                    }
                    if (event.action == KeyEvent.ACTION_DOWN && action.moveBy(steps)) {
                        if (showValues) vh.descriptionView?.text = action.formatValue()
                        itemView.callOnClick()
                    }
                    true
                }
            }
            is TimeGuidedAction -> {
                vh.itemView.setOnKeyListener(null)
                if (showValues) vh.descriptionView?.apply {
                    text = action.formatMinutes()
                    visibility = View.VISIBLE
                }
            }
            else -> vh.itemView.setOnKeyListener(null)
        }
    }

    override fun onBindActivatorView(vh: ViewHolder, action: GuidedAction) {
        if (action is TimeGuidedAction) {
            val picker = vh.itemView.findViewById<TimePicker>(androidx.leanback.R.id.guidedactions_activator_item)
            picker.hour = (action.minutes / 60).coerceIn(0, 23)
            picker.minute = action.minutes % 60
        } else {
            super.onBindActivatorView(vh, action)
        }
    }

    override fun onUpdateActivatorView(vh: ViewHolder, action: GuidedAction): Boolean {
        if (action !is TimeGuidedAction) return super.onUpdateActivatorView(vh, action)
        val picker = vh.itemView.findViewById<TimePicker>(androidx.leanback.R.id.guidedactions_activator_item)
        val minutes = picker.hour * 60 + picker.minute
        if (minutes == action.minutes) return false
        action.minutes = minutes
        if (showValues) action.description = action.formatMinutes()
        return true
    }

    companion object {
        /** Item view type of [TimeGuidedAction] rows (leanback uses 0 and 1). */
        const val VIEW_TYPE_TIME_PICKER = 2
    }
}
