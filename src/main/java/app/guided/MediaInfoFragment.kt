package app.guided

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.B_2
import app.callbacks.Notifier
import app.core.util.AppHelper
import app.core.util.StringUtils
import app.factory.ObjectFactory
import app.home.AppPreferences
import app.home.WallpaperController
import app.preferences.ui.PreferenceGuidedFragment
import app.ui.colors.ValueSupplier
import app.wallpaper.ImageItem
import app.wallpaper.ImageType
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.x2_2
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.R
import drawing.RenderFactory
import encoding.ErrorCorrectionLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import qrcode.QrCodeBuilder
import qrcode.QrRenderer
import qrcode.ShapeStyle
import sources.WallpaperSources
import java.util.ArrayList

class MediaInfoFragment : PreferenceGuidedFragment(
    2132148241,
    R.string.label_imageInfo,
    0,
    2132083330,
    2131231008,
) {

    /**
     * Created on first access; the value is cast for the icon request in bindImage.
     */
    val lazyHolder = lazy(ValueSupplier(18))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentContentView = super.onCreateView(inflater, container, savedInstanceState)

        // Nothing to show without an image
        if (getSettings().url.isEmpty()) return fragmentContentView

        bindImage(fragmentContentView)
        updateActions()

        return fragmentContentView
    }

    override fun getDescriptionText(): String {
        return ""
    }

    fun updateActions() {
        val settings = getSettings()
        settings.title?.let { setActionDescription(ACTION_SET_TITLE, it) }
        settings.fileName?.let { setActionDescription(ACTION_SET_FILENAME, it) }
        settings.date?.let { setActionDescription(ACTION_SET_DATE, it) }
        // The link action shows as checked only when a non-blank link exists.
        settings.link.isNullOrBlank().let { setActionChecked((!it), ACTION_SET_LINK) }
        // Zoom shows as checked only for IMAGE or VIDEO items that have a non-empty url.
        setActionChecked((settings.type in listOf(ImageType.IMAGE, ImageType.VIDEO)) &&
                !settings.url.isNullOrEmpty(), ACTION_ENABLE_ZOOM)
    }

    companion object {
        private const val ACTION_SET_LINK = 2L
        private const val ACTION_ENABLE_ZOOM = 3L
        private const val ACTION_RESET_IMAGE = 4L
        private const val ACTION_SET_TITLE = 5L
        private const val ACTION_SET_FILENAME = 6L
        private const val ACTION_SET_DATE = 7L

        /**
         * With no current wallpaper a fresh ImageItem is returned, so callers never get null.
         */
        fun getSettings(): ImageItem {
            return WallpaperController.currentWallpaper ?: ImageItem()
        }
    }

    fun bindImage(fragmentContentView: View?) {
        if(fragmentContentView == null) return
        // Bind data to views
        fragmentContentView.let {
            // Only IMAGE items get a QR code of their url; the icon below is loaded for every
            // type.
            if(getSettings().type == ImageType.IMAGE) {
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
                            // Falls back to transparent when the image view has no context.
                            val color =
                                imageView.context?.getColor(R.color.bg_preference_icon) ?: Color.TRANSPARENT
                            this.color = color
                            backgroundColor = Color.TRANSPARENT
                            updateColorFunction()
                            withMargin(0)
                        }
                        val bitmap = QrRenderer.render(builder.build(getSettings().url)).bitmap as Bitmap
                        imageView.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        // Leave the image empty if the QR code cannot be drawn
                    }
                }
            }
        }
        // The icon view is shown and loaded even when no QR code was drawn.
        findIconView(fragmentContentView).visibility = View.VISIBLE
        Glide.with(this)
            .`as`(Drawable::class.java)
            .d(F2.o_2.a)
            .o(Y2.d_2(AppPreferences.imageCacheKey.get()))
            .F(
                O2.b_2().apply { C = lazyHolder.value as X2.a_2 }
            )
            .load(getSettings().url)
            .into(findIconView(fragmentContentView))
    }

    override fun onCreateActions(actions: ArrayList<B_2>) {
        getSettings()
        // This unbraced if guards only the reset action; every other action is always added.
        if(WallpaperController.sourceManager().isActive(WallpaperSources.main))
        actions.add(buildAction(createActionWithText(ACTION_RESET_IMAGE, R.string.action_reset_current_image, checkable = false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_TITLE, R.string.action_set_title, checkable = false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_FILENAME, R.string.action_set_filename, checkable = false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_DATE, R.string.action_set_date, checkable = false)))
        actions.add(buildAction(createActionWithText(ACTION_ENABLE_ZOOM, R.string.action_enable_zoom, checkable = false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_LINK, R.string.action_set_link, checkable = false)))
    }


    override fun onActionClicked(action: B_2) {
        val actionId = action.a
        when (actionId) {
            ACTION_ENABLE_ZOOM -> {
                // Runs directly only when no confirmation is required; otherwise a confirmation
                // fragment is shown.
                val onConfirmed = ObjectFactory(20, this)
                if (StringUtils.shouldConfirm(PTApplication.appHelper)) {
                    addFragment(
                        Notifier.createConfirmation(
                            this@MediaInfoFragment,
                            AppHelper.getInstance().getString(R.string.label_VideoZoomSettings),
                            AppHelper.getInstance()
                                .getString(R.string.message_VideoZoomWarning)
                        )
                    )
                } else {
                    onConfirmed()
                }

            }
            ACTION_SET_LINK -> {
                try {
                    // The link is parsed as an intent URI. Clearing the component and selector,
                    // requiring BROWSABLE and dropping grant flags limits it to browsable targets
                    // found by resolution, with no URI permission grants.
                    val intent = Intent.parseUri(getSettings().link, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.removeFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    // A malformed link or a missing handler throws here; the error is only logged.
                    e.printStackTrace()
                }
            }
            ACTION_RESET_IMAGE -> {
                // Reset applies only while the main source is active, but the rebind below always
                // runs.
                if(WallpaperController.sourceManager().isActive(WallpaperSources.main))
                    WallpaperController.reset(WallpaperSources.main)
                CoroutineScope(Dispatchers.Main).launch {
                    // Waits a fixed 500 ms instead of a completion signal; if the view is gone by
                    // then, bindImage returns early.
                    delay(500)
                    bindImage(view)
                    updateActions()
                }
            }
        }
    }
}
