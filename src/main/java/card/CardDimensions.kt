package card

import app.home.card.CardPresenter
import app.offer.SubscriptionOffer
import app.settings.guidedsteps.AspectRatio

/** Card sizes the row presenters share. */
object CardDimensions {
    /** The width of a 16:9 card at the default card height (scale 1), in pixels. */
    @JvmStatic
    val baseCardWidth: Int
        get() = SubscriptionOffer.getCardWidth(AspectRatio.ASPECT_RATIO_16_9, CardPresenter.DEFAULT_CARD_HEIGHT)
}
