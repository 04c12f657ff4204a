/*
 * Groups helpers that share no state with one another. The JSON constructor checks that a
 * subscription offer object has its required fields and throws when one is missing. The companion
 * functions are static helpers: they turn fractions into color channel values, work out even card
 * sizes from an aspect ratio, delete text around the cursor so that no emoji span is cut, and dim
 * a card when its action is current. Only getCardSize calls another helper, getCardWidth, and only
 * updateItemAlpha reads outside state, through CategoryRepository.currentAction.
 */
package app.offer

import actions.Action
import android.text.Editable
import android.text.Selection
import app.card.BaseCardView
import app.home.CategoryRepository
import app.home.card.CardPresenter
import app.settings.guidedsteps.AspectRatio
import androidx.media3.extractor.SeekMap as A_2
import androidx.media3.extractor.ExtractorInput as k_2
import androidx.media3.extractor.SeekMap.Unseekable as s_2
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder as m_2
import androidx.emoji2.text.EmojiSpan
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class SubscriptionOffer() {

    /**
     * Reads the details of a subscription offer; required fields that are missing make it throw.
     */
    constructor(subscriptionOfferDetailsJson: JSONObject) : this() {
        // The opt reads give an empty string when a key is missing, but getString and getJSONArray
        // throw JSONException instead, so offerIdToken and pricingPhases are the required fields.
        subscriptionOfferDetailsJson.optString("basePlanId")
        subscriptionOfferDetailsJson.optString("offerId")
        subscriptionOfferDetailsJson.getString("offerIdToken")
        val pricingPhasesJson = subscriptionOfferDetailsJson.getJSONArray("pricingPhases")
        val pricingPhases = mutableListOf<JSONObject>()
        if (pricingPhasesJson != null) {
            for (i in 0 until pricingPhasesJson.length()) {
                // optJSONObject returns null for entries that are not objects, so such entries are
                // skipped and do not make the whole offer fail.
                val pricingPhaseJson = pricingPhasesJson.optJSONObject(i) ?: continue
                pricingPhases.add(pricingPhaseJson)
            }
        }

        val installmentPlanDetailsJson =
            subscriptionOfferDetailsJson.optJSONObject("installmentPlanDetails")

        // installmentPlanDetails itself is optional, but once it is present getInt makes
        // commitmentPaymentsCount required, while the subsequent count falls back to 0.
        if (installmentPlanDetailsJson != null) {
            installmentPlanDetailsJson.getInt("commitmentPaymentsCount")
            installmentPlanDetailsJson.optInt(
                "subsequentCommitmentPaymentsCount"
            )
        }
        val transitionPlanDetailsJson =
            subscriptionOfferDetailsJson.optJSONObject("transitionPlanDetails")
        // The same pattern applies to the transition plan: productId is required through
        // getString, while the other fields, including every pricingPhase field, fall back to
        // empty strings or 0.
        if (transitionPlanDetailsJson != null) {
            transitionPlanDetailsJson.getString("productId")
            transitionPlanDetailsJson.optString("title")
            transitionPlanDetailsJson.optString("name")
            transitionPlanDetailsJson.optString("description")
            transitionPlanDetailsJson.optString("basePlanId")
            val pricingPhaseJson = transitionPlanDetailsJson.optJSONObject("pricingPhase")
            if (pricingPhaseJson != null) {
                pricingPhaseJson.optString("billingPeriod")
                pricingPhaseJson.optString("priceCurrencyCode")
                pricingPhaseJson.optString("formattedPrice")
                pricingPhaseJson.optLong("priceAmountMicros")
                pricingPhaseJson.optInt("recurrenceMode")
                pricingPhaseJson.optInt("billingCycleCount")
            }
        }
        val offerTags = mutableListOf<String>()
        val offerTagsJson = subscriptionOfferDetailsJson.optJSONArray("offerTags")
        if (offerTagsJson != null) {
            for (i in 0 until offerTagsJson.length()) {
                offerTags.add(offerTagsJson.getString(i))
            }
        }
    }

    companion object {

        /** Converts a fraction into a color channel value between 0 and 255. */
        @JvmStatic
        fun toColorComponent(fraction: Double): Int =
            (fraction * 255.0).roundToInt().coerceIn(0, 255)

        /** Returns the even width and height of a card whose base height is scaled by [scale]. */
        @JvmStatic
        fun getCardSize(aspectRatio: AspectRatio, scale: Float): Pair<Int, Int> {
            // shr 1 shl 1 clears the lowest bit, which rounds a non-negative value down to an even
            // number, so a scaled height of 221 becomes 220.
            val height = (CardPresenter.DEFAULT_CARD_HEIGHT * scale).roundToInt() shr 1 shl 1
            val width = getCardWidth(aspectRatio, height)
            return Pair(width, height)
        }

        /** Returns the even card width that matches [height] in the given aspect ratio. */
        @JvmStatic
        fun getCardWidth(aspectRatio: AspectRatio, height: Int): Int {
            // The branch is chosen by the enum's position, so reordering AspectRatio changes the
            // result. Ordinals 0, 1 and any unlisted ordinal all use 16:9. Ordinal 6 divides as a
            // Double, while the other branches use integer division.
            val width: Number = when (aspectRatio.ordinal) {
                0, 1 -> height * 16 / 9
                2 -> height * 3 / 2
                3 -> height * 4 / 3
                4 -> height
                5 -> height * 2 / 3
                6 -> height / 1.441
                else -> height * 16 / 9
            }
            // This uses the same even rounding as the height. With height 200, ordinal 0 gives
            // 3200 / 9 = 355, which becomes 354, and ordinal 6 gives about 138.79, which truncates
            // to 138.
            return width.toInt() shr 1 shl 1
        }

        /**
         * Returns the height before any scaling, which is the same base that getCardSize
         * multiplies by scale.
         */
        @JvmStatic
        fun getBaseSize(): Int = CardPresenter.DEFAULT_CARD_HEIGHT

        /**
         * Deletes the text around the cursor, widened so that no emoji span is cut.
         * Returns true if text was deleted.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // The function returns false without changes when editable is null, when a length is
            // negative, when the selection is missing or not a collapsed cursor, or when no emoji
            // span is found.
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Walk back over whole code points; -1 marks a broken surrogate pair
                        start = -1
                        // A code point is counted only once a whole surrogate pair is seen.
                        // Example: for "ab" followed by one pair, with the cursor at 4 and
                        // beforeLength 1, index 3 is a low surrogate and sets the wait, index 2 is
                        // its high surrogate and brings remaining to 0, so start is 2.
                        var remaining = max(beforeLength, 0)
                        if (selectionStart >= 0 && editable.length >= selectionStart && remaining >= 0) {
                            var index = selectionStart
                            var waitingHighSurrogate = false
                            while (true) {
                                if (remaining == 0) {
                                    start = index
                                    break
                                }
                                index--
                                if (index < 0) {
                                    // Reaching the start of the text while still waiting for a
                                    // high surrogate leaves start at -1, so a lone low surrogate
                                    // at index 0 cancels the delete.
                                    if (!waitingHighSurrogate) {
                                        start = 0
                                    }
                                    break
                                }
                                val c = editable[index]
                                if (waitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(c)) {
                                        break
                                    }
                                    waitingHighSurrogate = false
                                    remaining--
                                } else if (!Character.isSurrogate(c)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(c)) {
                                    break
                                } else {
                                    waitingHighSurrogate = true
                                }
                            }
                        }
                        // Walk forward over whole code points; -1 marks a broken surrogate pair
                        end = -1
                        // This mirrors the backward walk. A high surrogate steps forward and waits
                        // for its low partner, and a low surrogate found first stops with end left
                        // at -1.
                        remaining = max(afterLength, 0)
                        val length = editable.length
                        if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                            var index = selectionEnd
                            var waitingLowSurrogate = false
                            while (true) {
                                if (remaining == 0) {
                                    end = index
                                    break
                                }
                                if (index >= length) {
                                    if (!waitingLowSurrogate) {
                                        end = length
                                    }
                                    break
                                }
                                val c = editable[index]
                                if (waitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(c)) {
                                        break
                                    }
                                    waitingLowSurrogate = false
                                    remaining--
                                    index++
                                } else if (!Character.isSurrogate(c)) {
                                    remaining--
                                    index++
                                } else if (Character.isLowSurrogate(c)) {
                                    break
                                } else {
                                    index++
                                    waitingLowSurrogate = true
                                }
                            }
                        }
                        // A broken pair on either side leaves its bound at -1, and the function
                        // then returns false with no deletion.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // In UTF-16 unit mode the bounds are only clamped to the text, so cursor 2
                        // with beforeLength 5 gives start 0.
                        start = max(selectionStart - beforeLength, 0)
                        end = min(selectionEnd + afterLength, editable.length)
                    }
                    // Deletion happens only when a span of type EmojiSpan touches the range; without
                    // one, nothing is deleted and false is returned.
                    val spans = editable.getSpans(start, end, EmojiSpan::class.java)
                    // getSpans also returns emoji spans that only partly overlap the range, so the
                    // range is widened to each span's full start and end. That is what keeps an
                    // emoji from being cut in half.
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            start = min(spanStart, start)
                            end = max(spanEnd, end)
                        }
                        val deleteStart = max(start, 0)
                        val deleteEnd = min(end, editable.length)
                        // inputConnection must be non-null whenever a span is found, because !!
                        // throws otherwise. The batch edit wraps the single delete.
                        inputConnection!!.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        /** Dims [item] while its action is the current action of [CategoryRepository]. */
        @JvmStatic
        fun updateItemAlpha(item: BaseCardView) {
            // item.tag must hold an Action, or the cast throws ClassCastException. Actions are
            // matched only by actionId, not by identity.
            val action = item.tag as Action
            val currentAction = CategoryRepository.currentAction
            if (currentAction != null && currentAction.actionId == action.actionId) {
                item.alpha = 0.5f
            } else {
                item.alpha = 1.0f
            }
        }
    }

    fun a(menu: m_2?, closing: Boolean) {}

    fun b(): A_2 = s_2(-9223372036854775807L)

    fun c(): Float = 1.0f

    fun d(value: Float): Boolean = throw IllegalStateException("not implemented")

    fun e(): Float = 0.0f

    fun f(): com.airbnb.lottie.value.Keyframe<*> = throw IllegalStateException("not implemented")

    fun g(value: Float): Boolean = false

    fun h(input: k_2?): Long = -1L

    fun i(position: Long) {}

    fun isEmpty(): Boolean = true

    fun k(menu: m_2?): Boolean = false

    /**
     * Returns true only when the sequence is an instance of R.e_2, so null gives false. Subclasses
     * may override it.
     */
    open fun isSupportedSequence(sequence: CharSequence?): Boolean = sequence is R.e_2

    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()
}
