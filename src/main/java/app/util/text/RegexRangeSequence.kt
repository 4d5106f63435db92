/*
 * Splits lazily in the manner of a string split: getNextMatch returns each match as an (index,
 * length) pair, or null when none remain, and each range runs from the end of the previous match
 * to just before the next one. hasNext computes one range ahead and caches it until next returns
 * it.
 */
package app.util.text

/**
 * Splits [input] into the ranges lying between the matches found by [getNextMatch],
 * yielding at most [limit] ranges when [limit] is positive.
 */
class RegexRangeSequence(private val input: CharSequence, private val startIndex: Int, private val limit: Int, private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null

        var counter = 0
        var nextStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = nextStartIndex

        fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // counter is only incremented when limit is positive, and once it reaches limit
                // the rest of the input becomes the final range; for example, "a,b,c" split on
                // commas with limit 2 gives 0..0 and then 2..4.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextState = 1
                    nextItem = IntRange(nextStartIndex, input.lastIndex)
                    // -1 marks that the final range has been produced, so the next calculation
                    // reports done.
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextState = 1
                        // With no further match, the rest of the input is the last range, so an
                        // empty input yields only the empty range 0..-1.
                        nextItem = IntRange(nextStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = nextStartIndex..index - 1
                        nextStartIndex = index + length
                        // Next search start is moved if there was empty match
                        nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
                        nextState = 1
                    }
                }
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
