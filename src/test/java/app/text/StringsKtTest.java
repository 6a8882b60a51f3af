/*
 * Checks the results expected from the StringsKtKt text helpers: contains with and without
 * ignoreCase, indexOf2 from a start index, range checks in regionMatchesImpl, and getLastIndex.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringsKtTest {

    @Test
    public void containsFindsStringsAndOtherSequences() {
        assertTrue(StringsKtKt.contains("白噪音 Rain", "Rain", false));
        assertFalse(StringsKtKt.contains("白噪音 Rain", "rain", false));
        assertTrue(StringsKtKt.contains("白噪音 Rain", "rain", true));
        // StringBuilder arguments check the same cases through CharSequences that are not Strings.
        assertTrue(StringsKtKt.contains(new StringBuilder("白噪音 Rain"), new StringBuilder("噪音"), false));
        assertFalse(StringsKtKt.contains(new StringBuilder("白噪音 Rain"), new StringBuilder("RAIN"), false));
        assertTrue(StringsKtKt.contains(new StringBuilder("白噪音 Rain"), new StringBuilder("RAIN"), true));
        assertFalse(StringsKtKt.contains("abc", "abcd", true));
        // An empty needle is found in any text, with or without ignoreCase.
        assertTrue(StringsKtKt.contains("abc", "", false));
        assertTrue(StringsKtKt.contains(new StringBuilder("abc"), new StringBuilder(), true));
    }

    @Test
    public void indexOf2SearchesFromStartIndex() {
        // Starting at 2 skips the bc at index 1, so the match at 4 is returned.
        assertEquals(4, StringsKtKt.indexOf2("abcabc", "bc", 2, false));
        assertEquals(4, StringsKtKt.indexOf2("abcABC", "bc", 2, true));
        assertEquals(4, StringsKtKt.indexOf2(new StringBuilder("abcabc"), "bc", 2, false));
        // From 5 only one character remains, too few for bc, so the result is -1.
        assertEquals(-1, StringsKtKt.indexOf2("abcabc", "bc", 5, true));
    }

    @Test
    public void regionMatchesImplIsFalseOutOfRange() {
        assertTrue(StringsKtKt.regionMatchesImpl("hello", 2, "LLO", 0, 3, true));
        // Offset 3 plus length 3 passes the end of the five-letter text, so the result is false
        // rather than an exception.
        assertFalse(StringsKtKt.regionMatchesImpl("hello", 3, "llo", 0, 3, false));
        assertFalse(StringsKtKt.regionMatchesImpl("hello", -1, "llo", 0, 3, false));
        // Here the other string's range, 1 to 4, passes its length of 3.
        assertFalse(StringsKtKt.regionMatchesImpl("hello", 0, "llo", 1, 3, false));
        assertFalse(StringsKtKt.regionMatchesImpl("hello", 2, "llo", -1, 3, false));
    }

    @Test
    public void lastIndexOfEmptyIsMinusOne() {
        assertEquals(-1, StringsKtKt.getLastIndex(""));
    }
}
