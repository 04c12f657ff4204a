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
import androidx.leanback.widget.B_2
import app.callbacks.Notifier
import app.factory.ObjectFactory
import app.home.ChoiceOption
import app.home.PreferenceItem
import app.preferences.ui.PreferenceGuidedFragment
import app.ui.colors.MappingFunction
import com.google.android.gms.internal.measurement.x2_2
import com.zaldatra.projengmenu.R
import drawing.RenderFactory
import encoding.ErrorCorrectionLevel
import qrcode.QrCodeBuilder
import qrcode.QrRenderer
import qrcode.ShapeStyle
import java.util.ArrayList

class AboutFragment : PreferenceGuidedFragment(
    2132148241,
    R.string.label_9_about,
    0,
    2132083330,
    2131231007,
) {
    /**
     * Chooses both the description text and the QR payload; onActionChecked changes it and redraws
     * both.
     */
    var state = ItemFilter.XDA

    val actionProvider: PreferenceItem<ChoiceOption> =
        PreferenceItem("", state, R.string.title_Auto).apply {
            mapper = MappingFunction(9, this@AboutFragment)
            onChange = ObjectFactory(19, this@AboutFragment)
        }

    override fun getDescriptionText(): String {
        return "Version 4.61\nCopyright © 2018-2025 - Acme Dev\n\n" + getString(state.textRes)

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

    fun bindViews(fragmentContentView: View?) {
        // Bind data to views
        fragmentContentView?.let {
            it.findViewById<ImageView>(R.id.qr_image_view)?.let { imageView ->
                try {
                    val builder: QrCodeBuilder = QrCodeBuilder().apply {
                        size = 25
                        color = Color.BLACK
                        backgroundColor = Color.WHITE
                        colorFunction = createColorFunction()
                        x2_2.j0(size / 1.75)
                        val shape = ShapeStyle.DEFAULT
                        topLeftShape = shape
                        topRightShape = shape
                        bottomLeftShape = shape
                        bottomRightShape = shape
                        renderFactory = RenderFactory(3)
                        errorCorrection = ErrorCorrectionLevel.VERY_HIGH
                        density = 6
                        val context = this@AboutFragment.context
                        // Replaces the black set above and falls back to transparent when the
                        // fragment is detached and context is null.
                        color = context?.getColor(R.color.bg_preference_icon) ?: Color.TRANSPARENT
                        backgroundColor = Color.TRANSPARENT
                        // Runs after the final color and backgroundColor are set, so it sees the
                        // values that are actually used.
                        updateColorFunction()
                        withMargin(0)
                    }
                    // Building or rendering can throw; the catch below then leaves the image
                    // unset.
                    val bitmap = QrRenderer.render(builder.build(state.qrData)).bitmap as Bitmap
                    imageView.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    // Leave the image empty if the QR code cannot be drawn
                }
            }
            it.findViewById<TextView>(R.id.guidance_description_text_view)
                ?.let { textView ->
                    textView.text = getDescriptionText()
                }
        }
    }

    override fun onCreateActions(actions: ArrayList<B_2>) {
        // These ids must match the constants in onActionClicked; feedback has no branch there.
        actions.add(buildAction(createActionWithText(ACTION_OPEN_URL, R.string.action_about_telegram, checkable = true)))
        actions.add(buildAction(createActionWithText(ACTION_CHANGELOG, R.string.action_changelog, checkable = true)))

        actions.add(buildAction(createPreferenceAction(actionProvider)))

        actions.add(buildAction(createActionWithText(ACTION_FEEDBACK, R.string.action_email_feedback, checkable = false).apply {
            d(R.string.email_msg_content)
        }))
    }


    override fun onActionClicked(action: B_2) {
        val actionId = action.a
        when (actionId) {
            ACTION_OPEN_URL -> {
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(String(Base64.decode("aHR0cHM6Ly90Lm1lL3NpcmVuZXN0ZWFt", Base64.DEFAULT))))
                // Assigning flags replaces any flags already on the intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            ACTION_CHANGELOG -> {
                addFragment(Notifier.createFragment(this))
            }
        }
    }

    override fun onActionChecked(action: B_2): Boolean {
        val actionId = action.a
        // Option actions are numbered right after the preference action, so option id = clicked id
        // - 1 - base id; base 10, clicked 13 gives option 2.
        val optionId = (actionId - 1L - actionProvider.actionId()).toInt()
        // An id that matches no enum value changes nothing, but the event is still reported as
        // handled.
        val conf = actionProvider.enumClass().java.enumConstants?.firstOrNull { it.value == optionId }
        if (conf != null) {
            actionProvider.select(conf)
            // Update action description
            setActionDescription(actionProvider.actionId(), action.c ?: "")

            updateFragmentLayout()
            // Redraws the QR code and description for the new state; a null view is ignored.
            bindViews(view)
        }
        return true
    }

    companion object {
        private const val ACTION_OPEN_URL = 1L
        private const val ACTION_CHANGELOG = 2L
        private const val ACTION_FEEDBACK = 3L
    }
}
