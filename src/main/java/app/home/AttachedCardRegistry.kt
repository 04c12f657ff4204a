package app.home

import app.card.BaseCardView
import java.util.WeakHashMap

/**
 * The home cards currently attached to a window, used as a set (the values are null): a card
 * adds itself in onAttachedToWindow and removes itself in onDetachedFromWindow. Weak keys, so a
 * card dropped without being detached does not stay here. Main thread only.
 */
object AttachedCardRegistry {
    @JvmField
    val cards = WeakHashMap<BaseCardView, Any?>()
}
