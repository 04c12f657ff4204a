/*
 * A focusable card that shows one image filling its size, with an optional badge, an optional
 * progress bar, and colour, shadow and glow effects. The badge, progress bar, focus effect and the
 * three colour animators are built by lazy factories, so a card that never uses them never creates
 * them. The size flows from applyCardConfig into setSize, which lays out the children, and into
 * onMeasure. animateColors takes the icon and background colours and sets the dynamic colour
 * through setDynamicColors, which then feeds the progress track and the glow. The attached flag
 * gates the image fade, and attachment keeps the card in AttachedCardRegistry.
 */
package app.card

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import app.backup.DebugFlags
import app.config.AppEntry
import app.home.AppPreferences
import app.home.AttachedCardRegistry
import app.home.SettingsValueSupplier
import app.home.card.PosterCardView
import app.settings.guidedsteps.FocusEffect
import app.ui.colors.ValueSupplier
import androidx.core.graphics.ColorUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.home.MainActivity
import kotlin.math.abs

abstract class BaseCardView(context: Context) :
    FrameLayout(context, null, 0, R.style.Base_CardView),
    AppEntry {

    @JvmField
    var mWidth: Int = 0
    @JvmField
    var mHeight: Int = 0
    /**
     * Width over height of the current bitmap, or 0 when the image is not a BitmapDrawable;
     * imageHasAlpha compares it with cardRatio.
     */
    var bitmapRatio: Float = 0.0f
    var cardRatio: Float = 0.0f
    @JvmField
    var badgeEnabled: Boolean = false
    @JvmField
    var progressEnabled: Boolean = false
    private var attached: Boolean = false
    /**
     * The last colours passed to animateColors; each is the start value of the next animation, and
     * 0 means none has been set yet.
     */
    @JvmField var currentBackgroundColor: Int = 0
    @JvmField var currentIconColor: Int = 0
    private var outlineProvider: ViewOutlineProvider? = null
    var primaryDynamicColor: Int = 0
    var secondaryDynamicColor: Int = 0
    /**
     * Shadow colours captured in applyCardConfig, -1 until then; setShadowEnabled and
     * setGlowEnabled fall back to them when the effects are off.
     */
    private var defaultAmbientColor: Int = -1
    private var defaultSpotColor: Int = -1

    val mainImageView: ImageView
    private val badgeImageLazy: Lazy<Any?>
    private val progressBarLazy: Lazy<Any?>
    private val focusedCardEffectLazy: Lazy<Any?>

    // Color animators, created on first use
    private val bgColorAnimatorLazy: Lazy<Any?>
    private val iconColorAnimatorLazy: Lazy<Any?>
    private val glowAnimatorLazy: Lazy<Any?>

    init {
        val view = ImageView(context)
        // mWidth and mHeight are still 0 here, so the image starts at 0 by 0 until setSize gives
        // it a real size.
        view.layoutParams = FrameLayout.LayoutParams(mWidth, mHeight)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.isFocusable = false
        view.contentDescription = null
        view.id = 2131427841
        if (DebugFlags.needsImageViewFix) {
            view.defaultFocusHighlightEnabled = false
        }
        addView(view, 0)
        mainImageView = view

        // Construction requires the instance to be a NowPlayingCardView, because the factories
        // take that type; any other subclass fails this cast.
        val card = this as NowPlayingCardView
        badgeImageLazy = lazy(CardViewFactory(context, card, 0))
        progressBarLazy = lazy(CardViewFactory(context, card, 1))
        focusedCardEffectLazy = lazy(ValueSupplier(24))
        bgColorAnimatorLazy = lazy(CardAnimatorFactory(card, 0))
        iconColorAnimatorLazy = lazy(CardAnimatorFactory(card, 1))
        glowAnimatorLazy = lazy(CardAnimatorFactory(card, 2))
    }

    // Apply the poster card's configured size, focus and click handling (PosterCardView calls
    // this once its presenter is set)
    fun applyCardConfig() {
        // Only valid on a PosterCardView whose presenter is set; the presenter supplies the size
        // and, when its context is MainActivity, the click and long-click listeners.
        val posterCard = this as PosterCardView
        val config = posterCard.presenter
        posterCard.mWidth = config.cardWidth
        posterCard.mHeight = config.cardHeight
        posterCard.isClickable = true
        posterCard.isFocusable = true
        posterCard.isFocusableInTouchMode = true
        // The card itself takes focus and keeps it from its image, badge and progress children.
        posterCard.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        if (DebugFlags.supportsShadowColors) {
            defaultAmbientColor = posterCard.outlineAmbientShadowColor
            defaultSpotColor = posterCard.outlineSpotShadowColor
        }
        posterCard.setSize(posterCard.mWidth, posterCard.mHeight)
        posterCard.setWillNotDraw(true)
        if (config.context is MainActivity) {
            posterCard.setOnClickListener(config.imageLoadListener)
            posterCard.setOnLongClickListener(config.cardViewListener)
        }
    }

    val badgeImageView: ImageView
        get() = badgeImageLazy.value as ImageView

    private val progressBar: LinearProgressIndicator
        get() = progressBarLazy.value as LinearProgressIndicator

    private val bgColorAnimator: ValueAnimator
        get() = bgColorAnimatorLazy.value as ValueAnimator

    private val iconColorAnimator: ValueAnimator
        get() = iconColorAnimatorLazy.value as ValueAnimator

    private val glowAnimator: ObjectAnimator?
        get() = glowAnimatorLazy.value as ObjectAnimator?

    private val focusedCardEffect: FocusEffect?
        get() = focusedCardEffectLazy.value as FocusEffect?

    val drawable: Drawable?
        get() = mainImageView.drawable

    val mainBackgroundView: View
        get() = this

    fun clearImageTint() {
        // Cancels a running tint animation first, otherwise that animation's next update would put
        // the colour filter back.
        iconColorAnimator.cancel()
        mainImageView.clearColorFilter()
        mainImageView.drawable?.clearColorFilter()
    }

    fun setSize(width: Int, height: Int) {
        // Example: 320 by 180 gives a ratio of about 1.78, a progress bar 9 pixels high (180 / 20)
        // and a badge 60 pixels high (180 / 3); a height of 0 gives a ratio of 0 instead of
        // dividing by zero.
        cardRatio = if (height != 0) width.toFloat() / height.toFloat() else 0.0f
        layoutParams?.apply { this.width = width; this.height = height }
        mainImageView.layoutParams?.apply { this.width = width; this.height = height }

        // The lazy children are touched only when enabled, so a disabled progress bar or badge is
        // never created here.
        if (progressEnabled) {
            progressBar.layoutParams?.apply {
                this.width = width
                this.height = height / 20
            }
        }
        if (badgeEnabled) {
            badgeImageView.layoutParams?.apply {
                this.width = width
                this.height = height / 3
            }
        }
    }

    /**
     * Declaring no overlapping rendering lets the framework apply alpha to the card without an
     * offscreen buffer.
     */
    final override fun hasOverlappingRendering(): Boolean = false

    // True when the image may show what is behind it: it has an alpha channel or does not fill the card
    val imageHasAlpha: Boolean
        get() {
            val drawable = mainImageView.drawable
            return drawable != null && (
                (drawable as? BitmapDrawable)?.let {
                    // Example: a bitmap with ratio 1.5 on a card with ratio 1.78 differs by 0.28,
                    // which is over 0.1, so the image counts as see-through. Any drawable that is
                    // not a BitmapDrawable also counts as see-through, and no drawable counts as
                    // opaque.
                    it.bitmap.hasAlpha() || abs(bitmapRatio - cardRatio) > 0.1
                } ?: true
            )
        }

    fun setImageAlpha(fadeIn: Boolean) {
        // Before attachment the alpha is left as it is; onAttachedToWindow resets it to 1.
        if (!attached) return
        mainImageView.apply {
            if (fadeIn) {
                setAlpha(0.0f)
                animate().withLayer().alpha(1.0f).setDuration(200L)
            } else {
                animate().cancel()
                setAlpha(1.0f)
            }
        }
    }

    fun setShadowEnabled(enabled: Boolean) {
        if (DebugFlags.supportsShadowColors) {
            outlineSpotShadowColor = if (enabled) defaultSpotColor else 0
        }
    }

    fun setImage(drawable: Drawable?, updatePalette: Boolean) {
        mainImageView.apply {
            // A null image is always applied, even when the view is already empty, so it also
            // resets the view to invisible; the same non-null drawable is ignored.
            if (drawable == null || getDrawable() != drawable) {
                setImageDrawable(drawable)
                // Inside apply, super still refers to the card's FrameLayout, so this sets the
                // card's own outline directly, bypassing the override that would clear it; the
                // outline shows only while there is an image.
                super.setOutlineProvider(if (drawable != null) outlineProvider else null)
                bitmapRatio = (drawable as? BitmapDrawable)?.let {
                    it.bitmap.width.toFloat() / it.bitmap.height
                } ?: 0.0f
                val hadDrawable = getDrawable() != null
                if (drawable == null) {
                    setImageAlpha(false)
                    visibility = INVISIBLE
                } else {
                    visibility = VISIBLE
                    setImageAlpha(updatePalette && hadDrawable)
                }
            }
        }
    }

    private fun setGlowEnabled(enabled: Boolean) {
        if (!DebugFlags.supportsShadowColors) return
        // A see-through image over a background that is not fully opaque gets no ambient shadow at
        // all.
        val isTransparent = imageHasAlpha && Color.alpha(currentBackgroundColor) != 255
        val newAmbientColor = when {
            isTransparent -> 0
            enabled -> primaryDynamicColor
            else -> defaultAmbientColor
        }
        outlineAmbientShadowColor = newAmbientColor
        glowAnimator?.apply {
            // The animator starts only when the ambient colour is non-zero, and a running animator
            // is not restarted.
            if (!enabled) cancel() else if (!isRunning && outlineAmbientShadowColor != 0) start()
        }
    }

    // Keeps the provider for later use while the view itself draws no outline
    override fun setOutlineProvider(provider: ViewOutlineProvider?) {
        if (provider != null) {
            outlineProvider = provider
        }
        super.setOutlineProvider(null)
    }

    companion object {
        /**
         * Shared by all cards; updateProgressTrack uses the value of A as the track colour when
         * there is no dynamic colour.
         */
        @JvmField
        val sLazyInstanceA: Lazy<Any?> = lazy(SettingsValueSupplier(9))

        @JvmField
        val sLazyInstanceB: Lazy<Any?> = lazy(SettingsValueSupplier(10))

        @JvmField
        val pressedStateSet: IntArray = intArrayOf(android.R.attr.state_pressed)

        /**
         * Shared by all cards; the now-playing card resets it to false whenever it stops.
         */
        @JvmField
        var skipAnimations: Boolean = false

        @JvmStatic
        fun setDynamicColors(view: BaseCardView, color: Int) {
            // Both dynamic colours get the same value; the track and the glow are refreshed only
            // where they are in use.
            view.primaryDynamicColor = color
            view.secondaryDynamicColor = color
            if (view.progressEnabled) view.updateProgressTrack()
            if (view.isSelected) view.refreshGlow(true)
        }
    }

    fun updateProgressTrack() {
        val trackColor = Color.argb(
            200,
            Color.red(primaryDynamicColor),
            Color.green(primaryDynamicColor),
            Color.blue(primaryDynamicColor)
        )
        // The track is the primary colour at alpha 200, blended 20% toward opaque black; a primary
        // colour of 0 falls back to the shared default colour instead.
        val blended = ColorUtils.blendARGB(trackColor, -16777216, 0.2f)
        progressBar.trackColor = if (primaryDynamicColor == 0) (sLazyInstanceA.value as Int) else blended
    }

    fun refreshGlow(enabled: Boolean) {
        if (focusedCardEffect == FocusEffect.GLOW) {
            setGlowEnabled(enabled)
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mWidth = mWidth
        val mHeight = mHeight

        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // Children are measured against the parent's spec, but the card's own size comes only from
        // mWidth and mHeight plus padding, resolved against that spec.
        val width = mWidth + paddingLeft + paddingRight
        val height = mHeight + paddingTop + paddingBottom

        // Scale around the centre of the card
        pivotX = (mWidth / 2).toFloat()
        pivotY = (mHeight / 2).toFloat()

        setMeasuredDimension(
            View.resolveSizeAndState(width, widthMeasureSpec, 0),
            View.resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    override fun onDetachedFromWindow() {
        attached = false
        // Reading these animator properties creates any animator that was never used, so detaching
        // builds those not yet made.
        bgColorAnimator.cancel()
        iconColorAnimator.cancel()
        mainImageView.animate().cancel()
        glowAnimator?.cancel()
        // Pairs with the put in onAttachedToWindow, so the registry holds only attached cards.
        AttachedCardRegistry.cards.remove(this)
        super.onDetachedFromWindow()
    }

    /** Puts the image back to filling the card (a placeholder shows centred while loading). */
    fun setDefaultCardImageLayout() {
        mainImageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun setMainImage(drawable: Drawable?) {
        setImage(drawable, true)
    }

    fun setBadgeVisibility(visibility: Int) {
        // With the badge disabled, a request to hide it is skipped, so the badge view is not
        // created just to be hidden; any other visibility creates it.
        if (badgeEnabled || visibility != GONE) {
            badgeImageView.visibility = visibility
        }
    }

    fun setProgress(progress: Int) {
        // Nothing happens when the progress bar preference is off. Progress of 0 or below hides
        // the bar, but is skipped entirely when the bar was never enabled.
        if ((progressEnabled || progress > 0) && AppPreferences.showProgressbar.get() as Boolean) {
            progressBar.visibility = if (progress <= 0) GONE else VISIBLE
            if (progress > 0) {
                progressBar.progress = progress
                updateProgressTrack()
            }
        }
    }

    fun animateColors(newIconColor: Int, newBackgroundColor: Int, immediate: Boolean) {
        if (!isAttachedToWindow) return

        val isTransparent = imageHasAlpha && Color.alpha(newBackgroundColor) != 255

        if (isTransparent) {
            setDynamicColors(this, 0)
            setGlowEnabled(false)
        } else if (newIconColor != 0) {
            // Example: an icon colour of 0x336699 becomes the opaque 0xFF336699. With no icon
            // colour, white is used only if no dynamic colour is set yet.
            setDynamicColors(this, newIconColor or 0xFF000000.toInt())
        } else if (primaryDynamicColor == 0) {
            setDynamicColors(this, 0xFFFFFFFF.toInt())
        }

        // The card outline is dropped only for a background of 0 behind a see-through image; super
        // again bypasses the override.
        super.setOutlineProvider(if (newBackgroundColor == 0 && imageHasAlpha) null else outlineProvider)
        setShadowEnabled(!isTransparent)

        if (currentBackgroundColor != newBackgroundColor) {
            // The first colour (from 0) and immediate requests jump at once; later changes fade
            // over one second.
            val duration = if (currentBackgroundColor == 0 || immediate) 0L else 1000L
            bgColorAnimator.setIntValues(currentBackgroundColor, newBackgroundColor)
            bgColorAnimator.setDuration(duration)
            bgColorAnimator.start()
            currentBackgroundColor = newBackgroundColor
        }

        if (currentIconColor != newIconColor) {
            // An icon colour of 0 is recorded without animating, and the tint is then cleared
            // below.
            if (newIconColor != 0) {
                val duration = if (immediate) 0L else 1000L
                iconColorAnimator.setIntValues(currentIconColor, newIconColor)
                iconColorAnimator.setDuration(duration)
                iconColorAnimator.start()
            }
            currentIconColor = newIconColor
        }

        if (newIconColor == 0) {
            clearImageTint()
        }
    }

    override fun setActivated(isActivated: Boolean) {
        // Calls through only on a real change, so repeated values do not refresh the drawable
        // state.
        if (isActivated != this.isActivated) {
            super.setActivated(isActivated)
        }
    }

    override fun setSelected(isSelected: Boolean) {
        if (isSelected != this.isSelected) {
            super.setSelected(isSelected)
        }
    }

    // Reduces the drawable state to the pressed and enabled flags only
    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Example: states holding pressed and enabled map to PRESSED_ENABLED_STATE_SET; focused,
        // selected and all other flags are dropped.
        val states = super.onCreateDrawableState(extraSpace)
        val pressed = android.R.attr.state_pressed in states
        val enabled = android.R.attr.state_enabled in states

        return when {
            pressed && enabled -> PRESSED_ENABLED_STATE_SET
            pressed -> pressedStateSet
            enabled -> ENABLED_STATE_SET
            else -> EMPTY_STATE_SET
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        setImageAlpha(false)
        // The card is stored as a key with a null value.
        AttachedCardRegistry.cards.put(this, null)
    }
}
