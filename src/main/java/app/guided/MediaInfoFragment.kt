/*
 * Shows details of the current wallpaper item, read from WallpaperController with an empty
 * ImageItem as fallback. onCreateView loads the item's url into the icon view through Glide, also
 * draws a QR code of the url for IMAGE items, and then calls updateActions. updateActions copies
 * the title, file name and date into action descriptions and enables the link and zoom actions
 * according to the item. Clicks open the item's link as an intent, check the premium lock before
 * zoom, or reset the background and re-bind after a delay. getSettings is called again at each
 * step, so every view reflects currentWallpaper at that moment.
 */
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
import androidx.leanback.widget.GuidedAction
import notifications.Notifier
import app.core.util.AppHelper
import app.premium.PremiumState
import app.factory.ObjectFactory
import app.home.AppPreferences
import app.home.WallpaperController
import app.preferences.ui.PreferenceGuidedFragment
import app.ui.colors.ValueSupplier
import media.ImageItem
import media.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.signature.ObjectKey
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaInfoFragment : PreferenceGuidedFragment(
    2132148241,
    R.string.label_imageInfo,
    0,
    2132083330,
    2131231008,
) {

    /**
     * Created on first use; bindImage casts the supplied value to a Drawable TransitionFactory for
     * the Glide fade-in.
     */
    val lazyHolder = lazy(ValueSupplier(18))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentContentView = super.onCreateView(inflater, container, savedInstanceState)

        // Nothing to show without an image
        if (getSettings().url.isEmpty()) return fragmentContentView

        // The image is bound before the action descriptions, and each of the two calls reads the
        // current item again.
        bindImage(fragmentContentView)
        updateActions()

        return fragmentContentView
    }

    override val descriptionText: String get() {
        return ""
    }

    /**
     * A null title, file name or date leaves that action's existing description untouched. Zoom
     * example: a VIDEO item with a non-empty url enables it, while an IMAGE item with an empty url
     * disables it.
     */
    fun updateActions() {
        val settings = getSettings()
        settings.title?.let { setActionDescription(ACTION_SET_TITLE, it) }
        settings.fileName?.let { setActionDescription(ACTION_SET_FILENAME, it) }
        settings.date?.let { setActionDescription(ACTION_SET_DATE, it) }
        // The link action is enabled only when a non-blank link exists.
        settings.link.isNullOrBlank().let { setActionEnabled((!it), ACTION_SET_LINK) }
        // Zoom is enabled only for IMAGE or VIDEO items that have a non-empty url.
        setActionEnabled((settings.type in listOf(ImageType.IMAGE, ImageType.VIDEO)) &&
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
         * When no wallpaper is current, every call returns a fresh empty ImageItem, so changes
         * made to the returned object are not kept.
         */
        fun getSettings(): ImageItem {
            return WallpaperController.currentWallpaper ?: ImageItem()
        }
    }

    fun bindImage(fragmentContentView: View?) {
        if(fragmentContentView == null) return
        // Bind data to views
        fragmentContentView.let {
            // Only IMAGE items get a QR code; for other types the QR view keeps its previous
            // content.
            if(getSettings().type == ImageType.IMAGE) {
                it.findViewById<ImageView>(R.id.qr_image_view)?.let { imageView ->
                    try {
                            val color =
                                imageView.context?.getColor(R.color.bg_preference_icon) ?: Color.TRANSPARENT
                        val bitmap: Bitmap = QrCodeBitmaps.render(getSettings().url, color, Color.TRANSPARENT, 25)
                        imageView.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        // Leave the image empty if the QR code cannot be drawn
                    }
                }
            }
        }
        // The icon is shown and loaded for every type. DiskCacheStrategy.ALL caches both source
        // and transformed data, and the ObjectKey signature makes a new cache-key value load fresh
        // data instead of reusing the cached result.
        findIconView(fragmentContentView).visibility = View.VISIBLE
        Glide.with(this)
            .`as`(Drawable::class.java)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(AppPreferences.backgroundCachekeySource.get()))
            .transition(
                @Suppress("UNCHECKED_CAST") DrawableTransitionOptions.with(lazyHolder.value as TransitionFactory<Drawable>)
            )
            .load(getSettings().url)
            .into(findIconView(fragmentContentView))
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        getSettings()
        // The unbraced if covers only the reset action, so the reset entry exists only while a
        // wallpaper is current.
        if(WallpaperController.currentWallpaper != null)
        actions.add(buildAction(createActionWithText(ACTION_RESET_IMAGE, R.string.action_reset_current_image, null, false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_TITLE, R.string.action_set_title, null, false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_FILENAME, R.string.action_set_filename, null, false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_DATE, R.string.action_set_date, null, false)))
        actions.add(buildAction(createActionWithText(ACTION_ENABLE_ZOOM, R.string.action_enable_zoom, null, false)))
        actions.add(buildAction(createActionWithText(ACTION_SET_LINK, R.string.action_set_link, null, false)))
    }


    override fun onGuidedActionClicked(action: GuidedAction) {
        val actionId = action.id
        when (actionId) {
            ACTION_ENABLE_ZOOM -> {
                // Built up front but invoked only when the premium lock is off; when it is on, a
                // message step with the zoom title and warning is pushed instead.
                val onConfirmed = ObjectFactory(20, this)
                if (PremiumState.isLocked(PTApplication.appHelper)) {
                    attachGuidedStep(
                        Notifier.createMessageStep(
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
                    // The stored link is parsed as an intent URI; a parse failure or an
                    // unresolvable intent lands in the catch and is only printed.
                    val intent = Intent.parseUri(getSettings().link, Intent.URI_INTENT_SCHEME)
                    // The intent is limited to browsable targets and has its explicit component
                    // and selector cleared, so it resolves through intent filters; the URI grant
                    // flags are removed, so the started activity gets no URI access from this
                    // intent.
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
                    e.printStackTrace()
                }
            }
            ACTION_RESET_IMAGE -> {
                // The background is reset only when a wallpaper is current, but the re-bind runs
                // either way. After 500 ms, bindImage(view) returns early if the view is gone by
                // then, while updateActions still runs.
                if(WallpaperController.currentWallpaper != null)
                    AppPreferences.resetBackground()
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    bindImage(view)
                    updateActions()
                }
            }
        }
    }
}
