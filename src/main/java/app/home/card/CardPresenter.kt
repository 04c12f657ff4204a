/*
 * Base leanback presenter for launcher cards: it sizes each card from its action's aspect ratio
 * and the card-size preference. It loads the card image through Glide and colours the card.
 * cardWidth and cardHeight are shared by all cards and overwritten on every bind, so building an
 * image request relies on updateCardDimensions having just run for the same action.
 * onBindViewHolder calls them in that order. The bound action is kept in the card view's tag, and
 * getCardData, bindCardColors and the image listeners read it from there.
 */
package app.home.card

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import app.core.util.AppHelper
import app.home.AppPreferences
import app.home.WallpaperController
import app.offer.SubscriptionOffer
import app.settings.guidedsteps.AspectRatio
import app.ui.ProjectClickListener
import app.ui.ProjectLongClickListener
import cardsize.CardSizes
import media.ColorSource as ColorPair
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import actions.Action
import app.card.BaseCardView as MainCardView
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import image.PaletteImage as CardImageResource
import timber.log.Timber as Logger2
import androidx.palette.graphics.Palette as ColorPalette
import androidx.palette.graphics.Target as PaletteTarget
import com.bumptech.glide.signature.ObjectKey as SignatureKey

/**
 * Base launcher card presenter that stores card geometry and resolves shared visual state.
 */
abstract class CardPresenter(
    val context: Context,
    val glideRequestManager: RequestManager,
) : Presenter() {

    /**
     * Read once when the presenter is built, so later changes to the provider setting do not reach
     * an existing presenter.
     */
    val useDynamicColor = WallpaperController.getCurrentProvider().isDynamicColorEnabled
    var cardWidth = 0
    var cardHeight = 0
    val imageLoadListener = ProjectClickListener(this)
    val cardViewListener = ProjectLongClickListener(this)

    // Drawable loaded when the action has no image of its own.
    open val placeholderResId: Int
        get() = 2131231054

    /**
     * Computing a default size here means cardWidth and cardHeight are never zero before the first
     * bind.
     */
    init {
        // Start with the default 16:9 size.
        updateCardDimensions(null)
        CardImageResource.register(context)
    }

    final override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return Presenter.ViewHolder(PosterCardView(this, context))
    }

    /**
     * With no action, the size is 16:9 at the preference scale. An action without a category is
     * only logged, and the dimensions left by the previous call stay in place.
     */
    fun updateCardDimensions(action: Action?) {
        if (action == null) {
            setAspectRatio(AspectRatio.ASPECT_RATIO_16_9, AppPreferences.launcherCardSize.get() * CardSizes.getMultiplier(2))
            return
        }

        val category = action.getCategory()
        if (category != null) {
            // The action's own ratio wins, and the category's ratio is used only when the action's
            // ratio is unknown.
            var ratio = action.getAspectRatio()
            if (ratio == AspectRatio.ASPECT_RATIO_UNKNOWN) {
                action.getCategory()?.let { ratio = it.aspectRatio }
            }

            setAspectRatio(ratio, AppPreferences.launcherCardSize.get() * category.getSizeMultiplier())
        } else {
            Logger2.i("updateCardDimensions: category %d not found", action.categoryId)
            CrashReporter.getInstance().log("UpdateCardDimensions cat not found")
        }
    }

    fun setAspectRatio(ratio: AspectRatio, multiplier: Float) {
        val (w, h) = sizeForAspectRatio(ratio, multiplier)
        cardWidth = w
        cardHeight = h
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        val card = viewHolder.view as MainCardView
        val action = item as? Action ?: return
        // The previous action must be read before the tag is replaced below, or the comparison
        // would always see the new action.
        val previous = getCardData(card)
        updateCardDimensions(action)

        card.tag = action
        card.setSize(cardWidth, cardHeight)
        card.setDefaultCardImageLayout()

        // The image is reloaded when the card had no action, has no drawable yet, or shows a
        // different image, so a rebind with the same image keeps the current drawable.
        if (previous == null || card.drawable == null || !isSameImage(previous, action)) {
            loadCardImage(action, card)
        }
        SubscriptionOffer.updateItemAlpha(card)
    }

    /**
     * Primary colour: vibrant, else muted, else -1. Secondary colour: dark vibrant, else dark
     * muted, else 0. A null palette resets only the primary colour and leaves the secondary one as
     * it was.
     */
    fun applyPalette(card: MainCardView, palette: ColorPalette?) {
        if (palette != null) {
            val primaryFallback = palette.getColorForTarget(PaletteTarget.MUTED, -1)
            val primary = palette.getColorForTarget(PaletteTarget.VIBRANT, primaryFallback)
            val secondaryFallback = palette.getColorForTarget(PaletteTarget.DARK_MUTED, 0)
            val secondary = palette.getColorForTarget(PaletteTarget.DARK_VIBRANT, secondaryFallback)
            card.primaryDynamicColor = primary
            card.secondaryDynamicColor = secondary
            if (card.progressEnabled) {
                card.updateProgressTrack()
            }
            if (card.isSelected) {
                card.refreshGlow(true)
            }
            if (useDynamicColor && card.isSelected) {
                publishDynamicColors(card)
            }
        } else {
            card.primaryDynamicColor = 0
        }
    }

    // Cache signature of the card image; changes with the action's icon color.
    open fun getImageSignature(action: Action): Int {
        // Glide uses this as part of the cache key, so a change in either the icon colour or the
        // action id forces a new load instead of a cached image.
        return action.getIconColor() + action.actionId
    }

    /**
     * The image is decoded 2 px larger than the card in each direction. Animated or uncropped
     * icons are fitted inside the card, and all other images are cropped to fill it.
     */
    open fun buildImageRequest(action: Action): RequestBuilder<CardImageResource> {
        return glideRequestManager.`as`(CardImageResource::class.java)
            .load(action.getValue2() ?: placeholderResId)
            .signature(SignatureKey(getImageSignature(action)))
            .override(cardWidth + 2, cardHeight + 2)
            .error(placeholderResId)
            .let {
                if (needsAnimatedImage(action)) {
                    it.optionalFitCenter()
                } else {
                    it.optionalCenterCrop()
                }
            }
    }

    open fun publishDynamicColors(card: MainCardView) {
        WallpaperController.updateDynamicColors(ColorPair(card.primaryDynamicColor, card.secondaryDynamicColor))
    }

    open fun loadCardImage(programmingItem: Action, card: MainCardView) {
        bindCardColors(card, true)
        // The image view uses CENTER scaling until the target receives the result.
        card.mainImageView.scaleType = ImageView.ScaleType.CENTER

        val request = buildImageRequest(programmingItem)

        request.into(
            PosterImageTarget(
                programmingItem,
                card,
                this,
                card.mainImageView
            )
        )
    }

    /**
     * Clearing the request cancels any pending load, so a recycled view does not later receive the
     * old card's image.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val card = viewHolder.view as MainCardView
        card.setMainImage(null)
        glideRequestManager.clear(card.mainImageView)
    }

    open fun isSameImage(action1: Action, action2: Action): Boolean {
        // Two actions count as the same image when both the action id and value2 (the image source
        // loaded above) match.
        return action2.actionId == action1.actionId && action2.getValue2() == action1.getValue2()
    }

    open fun onCardSelectionChanged(card: PosterCardView, selected: Boolean) {
        bindCardColors(card, true)
        if (useDynamicColor && selected) {
            publishDynamicColors(card)
        }
        // Only animatable drawables are started or stopped, so they play only while their card is
        // selected.
        val animatable = card.mainImageView.drawable as? Animatable
        if (animatable != null) {
            if (selected) {
                animatable.start()
            } else {
                animatable.stop()
            }
        }
    }

    open fun needsAnimatedImage(action: Action): Boolean {
        // This needs an icon uri; an action with details also needs custom icon cropping turned
        // off.
        return action.getIconUri() != null && (if (action.hasDetails()) !action.getDetails().isCustomIconCrop() else true)
    }

    fun getCardData(v: View): Action? {
        val tag = v.tag
        return tag as? Action
    }

    fun bindCardColors(card: MainCardView, animate: Boolean) {
        val action = getCardData(card) ?: return

        // Only cards whose image may be transparent get the contrast background colour, and all
        // other cards keep a background of 0.
        val hasTransparentImage = card.imageHasAlpha || action.getIconUri() != null
        var customBgColor = 0
        var customIconColor = if (action.hasDetails()) action.getIconColor() else 0

        if (hasTransparentImage) {
            customBgColor = AppPreferences.getContrastColor(AppPreferences.launcherCardCustomBgTintColor)
        }

        // When the inversion preference is on, a selected card with details swaps its icon and
        // background colours.
        if (AppPreferences.launcherCardCustomFocusedInvertColors.get() && card.isSelected
            && action.hasDetails()
        ) {
            val temp = customBgColor
            customBgColor = customIconColor
            customIconColor = temp
        }

        card.animateColors(customIconColor, customBgColor, animate)
    }

    companion object {
        // 9/16 of the screen density, rounded down to an even number.
        val DEFAULT_CARD_HEIGHT = (AppHelper.getDisplayMetrics().densityDpi * 9 / 16) shr 1 shl 1
        val DEFAULT_ICON_ID = 2132148584

        /**
         * The card size for the ratio at this scale: DEFAULT_CARD_HEIGHT times the scale, the
         * width from the ratio, both even. A scale of 0 or less (card size never set) counts as 1.
         */
        @JvmStatic
        fun sizeForAspectRatio(ratio: AspectRatio, multiplier: Float): Pair<Int, Int> {
            val scale = if (multiplier > 0f) multiplier else 1f
            // For example, a DEFAULT_CARD_HEIGHT of 180 at scale 1.5 gives a height of 270. A
            // ratio of 1.5 then gives a width of 405, which is cleared to the even 404.
            val height = ((DEFAULT_CARD_HEIGHT * scale).toInt() shr 1) shl 1
            val width = ((height * ratio.ratio).toInt() shr 1) shl 1
            return Pair(width, height)
        }

        /** The action a card view shows (its tag), for the click listeners; null for other views. */
        @JvmStatic
        fun actionOf(v: View): Action? = v.tag as? Action
    }
}
