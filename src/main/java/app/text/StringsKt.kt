/*
 * Substring search over any CharSequence, with optional case-insensitive matching. contains sends
 * String needles to indexOf2 and other needles straight to indexOfCharSequence. indexOf2 uses the
 * platform String.indexOf only for a case-sensitive search on a String receiver; every other case
 * goes to the scan. The scan tries each candidate start position in turn, tests it with a region
 * comparison, and returns the first match or -1.
 */
package app.text

public fun CharSequence.getLastIndex(): Int {
    return this.length - 1
}

public fun CharSequence.contains(other: CharSequence, ignoreCase: Boolean = false): Boolean =
        if (other is String)
            indexOf2(other, ignoreCase = ignoreCase) >= 0
        else
            indexOfCharSequence(other, 0, length, ignoreCase) >= 0

// Searches forward from startIndex, or backward when last is set.
private fun CharSequence.indexOfCharSequence(other: CharSequence, startIndex: Int, endIndex: Int, ignoreCase: Boolean, last: Boolean = false): Int {
    val indices = if (!last)
        // The forward range includes length itself, so an empty needle can still match at the end.
        // Start positions that are too late for a non-empty needle fail in the region comparison
        // rather than raising an index error.
        IntRange(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(this.length))
    else
        IntProgression.fromClosedRange(startIndex.coerceAtMost(this.getLastIndex()), endIndex.coerceAtLeast(0), -1)

    if (this is String && other is String) {
        for (index in indices)
            if (other.regionMatches(0, this, index, other.length, ignoreCase))
                return index
    } else {
        for (index in indices)
            if (other.regionMatchesImpl(0, this, index, other.length, ignoreCase))
                return index
    }

    return -1
}

public fun CharSequence.indexOf2(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    return if (ignoreCase || this !is String)
        indexOfCharSequence(string, startIndex, length, ignoreCase)
    else
        this.indexOf(string, startIndex)
}

public fun CharSequence.regionMatchesImpl(thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    // This rejects any window that would run past either sequence. For example, with a sequence of
    // length 10 and a needle of length 3, offset 8 fails because 8 > 7.
    if (otherOffset < 0 || thisOffset < 0 || thisOffset > this.length - length || otherOffset > other.length - length)
        return false

    for (index in 0 until length)
        if (!this[thisOffset + index].equals(other[otherOffset + index], ignoreCase))
            return false

    return true
}
