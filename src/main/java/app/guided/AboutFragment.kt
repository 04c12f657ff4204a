/*
 * Shows the about screen as a guided step: a description built from fixed version text plus the
 * selected SupportLink's summary, a QR code of that link's url, and actions for an external link,
 * the changelog, a link-choice preference and feedback. The selected link is held in state.
 * onSubGuidedActionClicked maps a chosen sub-action back to a SupportLink, stores it through
 * actionProvider, then redraws the QR code and description from state.
 */
package app.guided

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.GuidedAction
import app.callbacks.Notifier
import app.factory.ObjectFactory
import app.home.ChoiceOption
import app.home.PreferenceItem
import app.preferences.ui.PreferenceGuidedFragment
import app.ui.colors.MappingFunction
import com.zaldatra.projengmenu.R

class AboutFragment : PreferenceGuidedFragment(
    2132148241,
    R.string.label_9_about,
    0,
    2132083330,
    2131231007,
) {
    /**
     * descriptionText and bindViews read this on every call, so they show whatever link it holds
     * at that moment.
     */
    var state = SupportLink.XDA

    /**
     * Declared after state, so state is already initialised when its current value is passed as
     * the preference's starting value.
     */
    val actionProvider: PreferenceItem<SupportLink> =
        PreferenceItem("", state, R.string.title_Auto).apply {
            setter = MappingFunction(9, this@AboutFragment)
            getter = ObjectFactory(19, this@AboutFragment)
        }

    override val descriptionText: String get() {
        return "Version 4.61\nCopyright © 2018-2025 - Acme Dev\n\n" + getString(state.summaryRes)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentContentView = super.onCreateView(inflater, container, savedInstanceState)
        bindViews(fragmentContentView)
        return fragmentContentView
    }

    /**
     * Does nothing for a null view; each child is looked up on its own, so a layout without the QR
     * view still gets its description text.
     */
    fun bindViews(fragmentContentView: View?) {
        // Bind data to views
        fragmentContentView?.let {
            it.findViewById<ImageView>(R.id.qr_image_view)?.let { imageView ->
                try {
                        val context = this@AboutFragment.context
                    // Modules in the preference icon colour (transparent when the fragment is
                    // detached and context is null) on a transparent background, no margin.
                    val color = context?.getColor(R.color.bg_preference_icon) ?: Color.TRANSPARENT
                    val bitmap: Bitmap = QrCodeBitmaps.render(state.url, color, Color.TRANSPARENT, 25)
                    imageView.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    // Leave the image empty if the QR code cannot be drawn
                }
            }
            it.findViewById<TextView>(R.id.guidance_description)
                ?.let { textView ->
                    textView.text = descriptionText
                }
        }
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(buildAction(createActionWithText(ACTION_OPEN_URL, R.string.action_about_telegram, null, true)))
        actions.add(buildAction(createActionWithText(ACTION_CHANGELOG, R.string.action_changelog, null, true)))

        actions.add(buildAction(createPreferenceAction(actionProvider)))

        actions.add(buildAction(createActionWithText(ACTION_FEEDBACK, R.string.action_email_feedback, null, false).apply {
            description(R.string.email_msg_content)
        }))
    }


    override fun onGuidedActionClicked(action: GuidedAction) {
        val actionId = action.id
        when (actionId) {
            ACTION_OPEN_URL -> {
                // The target address is stored Base64-encoded and decoded on each click; NEW_TASK
                // is set on the view intent before it is started.
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(String(Base64.decode("aHR0cHM6Ly90Lm1lL3NpcmVuZXN0ZWFt", Base64.DEFAULT))))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            ACTION_CHANGELOG -> {
                attachGuidedStep(Notifier.createFragment(this))
            }
        }
    }

    override fun onSubGuidedActionClicked(action: GuidedAction): Boolean {
        val actionId = action.id
        // Sub-action ids are read as the preference's action id plus one plus the option value:
        // with actionId() 40 and a clicked id of 43, optionId is 2, and the constant whose value
        // is 2 is picked.
        val optionId = (actionId - 1L - actionProvider.actionId()).toInt()
        // If the preference type is not an enum, enumConstants is null, conf stays null and
        // nothing is changed.
        val conf = (actionProvider.type.java.enumConstants as Array<out ChoiceOption>?)?.firstOrNull { it.value == optionId }
        if (conf != null) {
            actionProvider.set(conf as SupportLink)
            // Update action description
            setActionDescription(actionProvider.actionId(), action.title ?: "")

            // Relayout first, then redraw the QR code and description from the current state.
            updateFragmentLayout()
            bindViews(view)
        }
        // Returning true collapses the sub-actions whether or not an option matched.
        return true
    }

    companion object {
        private const val ACTION_OPEN_URL = 1L
        private const val ACTION_CHANGELOG = 2L
        private const val ACTION_FEEDBACK = 3L
    }
}
