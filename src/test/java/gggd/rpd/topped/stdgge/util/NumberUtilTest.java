package gggd.rpd.topped.stdgge.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The parsers that the text protocols and stored settings go through.
 */
public class NumberUtilTest {

    @Test
    public void intParsingToleratesBlanksAndZeroDecimals() {
        assertEquals(7, NumberUtil.parseIntOrDefault(" 7 ", -1));
        assertEquals(2, NumberUtil.parseIntOrDefault("2.0", -1));
        assertEquals(100, NumberUtil.parseIntOrDefault("100.00", -1));
        assertEquals(-1, NumberUtil.parseIntOrDefault("2.5", -1));
        assertEquals(-1, NumberUtil.parseIntOrDefault(null, -1));
        assertEquals(0, NumberUtil.parseIntOrZero("abc"));
        assertEquals(20240131, NumberUtil.toDateKey("20240131"));
    }

    @Test
    public void longAndDoubleParsingFallBack() {
        assertEquals(1700000000L, NumberUtil.parseLongOrDefault("1700000000", 0L));
        assertEquals(5L, NumberUtil.parseLongOrDefault("x", 5L));
        assertEquals(0L, NumberUtil.toLong(null));
        assertEquals(2.75, NumberUtil.parseDoubleOrZero(" 2.75"), 0.0);
        assertEquals(0.0, NumberUtil.parseDoubleOrZero("-"), 0.0);
    }

    /** Odds text as the analysis pages show it, rounded half up to two places. */
    @Test
    public void oddsTextRoundsHalfUp() {
        assertEquals("2.68", NumberUtil.formatTwoDecimalsFromString("2.675"));
    }
}
