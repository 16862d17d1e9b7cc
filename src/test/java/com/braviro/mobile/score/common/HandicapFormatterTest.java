/*
 * Checks how HandicapFormatter turns a handicap line given as decimal text into display text.
 * Quarter steps become Chinese terms, and split quarters become two numbers joined by a slash. The
 * guest view reverses the sign, and empty, null or non-numeric text passes through. Every test
 * calls static methods only, so the tests share no state.
 */
package com.braviro.mobile.score.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The handicap lines as the match lists, odds pages and predictions show them.
 */
public class HandicapFormatterTest {

    @Test
    public void chineseLinesInQuarterSteps() {
        // Trailing zeros, as in "1.00", must give the same term as "1". A negative line gets 受
        // before the term of its absolute value.
        String[][] cases = {
                {"0", "平手"}, {"0.25", "平/半"}, {"0.5", "半球"}, {"0.75", "半/一"},
                {"1", "一球"}, {"1.25", "一/球半"}, {"1.5", "球半"}, {"1.75", "球半/两"},
                {"2", "两球"}, {"2.25", "两/两球半"}, {"2.5", "两球半"}, {"2.75", "两球半/三"},
                {"1.00", "一球"}, {"-0.25", "受平/半"}, {"-1.5", "受球半"},
        };
        for (String[] c : cases) {
            // The input doubles as the assertion message, so a failure names the line that broke.
            assertEquals(c[0], c[1], HandicapFormatter.format(c[0]));
        }
        // off the quarter steps the line is given as numbers
        assertEquals("0.1", HandicapFormatter.formatChinese("0.1"));
    }

    @Test
    public void numericLinesSplitQuarters() {
        // A quarter line is split into its two neighbouring half steps, so 0.25 gives 0 and 0.5. A
        // negative line carries its sign only on the first half, so -2.25 gives -2/2.5.
        assertEquals("0/0.5", HandicapFormatter.formatHandicap("0.25"));
        assertEquals("0.5/1", HandicapFormatter.formatHandicap("0.75"));
        assertEquals("-2/2.5", HandicapFormatter.formatHandicap("-2.25"));
        assertEquals("2.5", HandicapFormatter.formatTotal("2.50"));
        // Zero written as "0.0" collapses to the bare "0".
        assertEquals("0", HandicapFormatter.formatHandicap("0.0"));
    }

    @Test
    public void guestSideSeesTheLineReversed() {
        assertEquals("半球", HandicapFormatter.formatHomeHandicap("0.5"));
        assertEquals("受半球", HandicapFormatter.formatGuestHandicap("0.5"));
        assertEquals("-0.5/1", HandicapFormatter.formatGuestValue("0.75"));
        assertEquals("-3.5", HandicapFormatter.formatBasketballHandicap("-3.50"));
    }

    @Test
    public void textThatIsNoNumberIsKept() {
        assertEquals("", HandicapFormatter.format(""));
        assertEquals("", HandicapFormatter.format(null));
        assertEquals("平手", HandicapFormatter.format("平手"));
    }
}
