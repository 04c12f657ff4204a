/*
 * Iterates over a text and yields one IntRange per match of input.matcher, each beginning at
 * searchStart, then a final range once no further match is found. hasNext and next share one
 * precomputed item. calculateNext fills nextItem and nextState, and next hands the item over and
 * resets the state to unknown so that the following call computes again.
 */
package text.regex

import com.google.android.gms.internal.measurement.x2_2

class MatchSequenceIterator(private val input: RangeSequence) : Iterator<IntRange> {
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextSearchIndex: Int = 0
        private var nextItem: IntRange? = null

        init {
            nextSearchIndex = x2_2.o(0, 0, input.text.length)
        }

        /**
         * Declared after the init block, so it takes the value that init assigned to
         * nextSearchIndex.
         */
        private var searchStart: Int = nextSearchIndex

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0 // Done
                nextItem = null
                return
            }
            if (nextSearchIndex > input.text.length) {
                nextItem = IntRange(searchStart, StringHelpers.lastIndex(input.text))
                // Setting -1 makes the next calculateNext report done, so the tail range is
                // yielded exactly once.
                nextSearchIndex = -1
            } else {
                val match = input.matcher.find(input.text, nextSearchIndex)
                if (match == null) {
                    nextItem = IntRange(searchStart, StringHelpers.lastIndex(input.text))
                    nextSearchIndex = -1
                } else {
                    val start = match.first
                    val endExclusive = match.second
                    nextItem = x2_2.B0(searchStart, start)
                    // For example, searchStart 2 with a match whose first is 5 and second is 0
                    // gives searchStart 5 and nextSearchIndex 6.
                    searchStart = start + endExclusive

                    nextSearchIndex = searchStart + if (endExclusive == 0) 1 else 0 // Avoid infinite loop for zero-length matches
                }
            }
            nextState = 1 // Continue
        }


        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calculateNext()
            }
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) {
                calculateNext()
            }
            // Calling next after hasNext has returned false throws instead of returning null.
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null // Reset for next call
            nextState = -1  // Reset state
            return result
        }
    }
