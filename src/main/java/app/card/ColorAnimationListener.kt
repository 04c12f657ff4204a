package app.card

import android.animation.ValueAnimator
import android.graphics.PorterDuff

/**
 * The animated value is cast to Int, so the animator must be driven with int values, such as from
 * setIntValues.
 */
class ColorAnimationListener(private val card: NowPlayingCardView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    // Kind 0 animates the image background colour, any other kind its tint
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> card.mainImageView.setBackgroundColor(animator.animatedValue as Int)
            else -> card.mainImageView.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
        }
    }
}
