/*
 * Maps a char to a romanization string: characters in 0x4E00 to 0x9FA5 whose table value is
 * positive, plus U+3007, count as Han, and any other char comes back as itself. The table value
 * for a code point is split across three lookup classes in blocks of 7000 code points. The low
 * eight bits sit in one byte array and a ninth bit is packed into a parallel bit-flag array.
 * readTableValue joins the two halves into an index into PINYIN_ARRAY.
 */
package base.lang.chinese.pinyin;

public final class PinyinUtil {

    private PinyinUtil() {

    }

    public static String toPinyin(char a) {
        String result;
        if (isHanPinyin(a)) {
            // 0x3007
            if (a == '〇') {
                result = "LING";
            } else {
                // isHanPinyin has already required a positive table value for this char, so slot 0
                // of PINYIN_ARRAY is never read here.
                result = PinyinTableLookup.PINYIN_ARRAY[getTableIndex(a)];
            }
        } else {
            result = String.valueOf(a);
        }
        return result;
    }

    private static int getTableIndex(char a) {
        int offset = a - 0x4E00;
        byte[] begin = null;
        byte[] next = null;
        // Example: 0x4E00 is offset 0 in table one, and 0x6958 (0x4E00 + 7000) becomes offset 0 in
        // table two.
        if (0 <= offset && offset < 7000) {
            next = PinyinTableOne.HIGH_BITS;
            begin = PinyinTableOne.LOW_BYTES;
        } else if (7000 <= offset && offset < 14000) {
            next = PinyinTableTwo.HIGH_BITS;
            begin = PinyinTableTwo.LOW_BYTES;
            offset -= 7000;
        } else {
            next = PinyinTableThree.HIGH_BITS;
            begin = PinyinTableThree.LOW_BYTES;
            offset -= 14000;
        }
        short index = readTableValue(next, begin, offset);

        return index;
    }


    public static boolean isHanPinyin(char a) {
        int x = a;
        boolean result = false;
        // The && short-circuits, so getTableIndex only runs for chars inside the range, where the
        // offset is never negative.
        if (x >= 0x4e00 && x <= 0x9fa5 && getTableIndex(a) > 0) {
            result = true;
        } else if (0x3007 == x) {
            // 〇
            result = true;
        }
        return result;
    }


    /**
     * The low 8 bits of the index come from begin, the 9th bit from the bit flags in next.
     */
    private static short readTableValue(byte[] next, byte[] begin, int offset) {
        // Example: offset 13 takes begin[13] as the low eight bits and tests BIT_MASKS[5] against
        // next[1] for bit 8, so the result lies in 0 to 511.
        int ds = offset / 8;
        int os = offset % 8;
        short i = (short) (begin[offset] & 0xff);
        if ((next[ds] & PinyinTableLookup.BIT_MASKS[os]) != 0) {
            i = (short) (i | 0x100);
        }
        return (short) (i);
    }
}
