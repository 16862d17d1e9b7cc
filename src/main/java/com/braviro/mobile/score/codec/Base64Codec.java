/*
 * Converts between byte arrays and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+' and
 * '/' with '=' padding. A static initializer fills ENCODE_TABLE, which maps a 6-bit value to a
 * character, and its inverse DECODE_TABLE, which maps an ASCII code to a 6-bit value or 0xFF. Both
 * tables are ready before either public method runs. encode turns each 3-byte group into four
 * characters and pads a final 1- or 2-byte remainder. decode removes whitespace, requires a
 * multiple of four characters, decodes all but the last group directly and handles padding only in
 * that last group, returning null for malformed input.
 */
package com.braviro.mobile.score.codec;

public final class Base64Codec
{
    private static final int BITS_PER_BYTE = 8;
    private static final int ENCODE_TABLE_SIZE = 64;
    private static final int BITS_PER_BLOCK = 24;
    private static final int CHARS_PER_GROUP = 4;
    private static final char PAD_CHAR = '=';
    /**
     * As an int -128 is 0xFFFFFF80, so ANDed with a byte widened to int it is nonzero exactly when
     * the byte is negative, which is when a right shift of that byte fills the high bits with
     * ones.
     */
    private static final int HIGH_BIT_MASK = -128;
    private static final int HEX_BASE = 16;
    private static final int ASCII_SIZE = 128;
    private static final byte[] DECODE_TABLE = new byte[ASCII_SIZE];
    private static final char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];
    private static final boolean LENIENT_DECODE = false;

    static
    {
        // Every ASCII slot starts as 0xFF, the marker isBase64Char reads as "not in the alphabet",
        // so '=' and all other symbols stay invalid.
        for (int i = 0; i < ASCII_SIZE; ++i)
        {
            DECODE_TABLE[i] = (byte) 0xFF;
        }

        // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61; the loops count
        // downward, but since each slot is written once the order has no effect.
        for (int i = 'Z'; i >= 'A'; --i)
        {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; --i)
        {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; --i)
        {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = (byte) 62;
        DECODE_TABLE['/'] = (byte) 63;

        // Built as the inverse of DECODE_TABLE, so ENCODE_TABLE[DECODE_TABLE[c]] == c for every
        // alphabet character c.
        for (int i = 0; i <= 25; ++i)
        {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        int i = 26;
        int j = 0;
        while (i <= 51)
        {
            ENCODE_TABLE[i] = (char) ('a' + j);
            ++i;
            ++j;
        }

        i = 52;
        j = 0;
        while (i <= 61)
        {
            ENCODE_TABLE[i] = (char) ('0' + j);
            ++i;
            ++j;
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Compacts the array in place by moving each non-whitespace character left over the removed
     * ones, and returns how many were kept; entries past that count keep stale values and must not
     * be read. A null array gives 0.
     */
    private static int stripWhitespace(char[] chars)
    {
        if (chars == null)
        {
            return 0;
        }

        int count = 0;
        for (int i = 0, len = chars.length; i < len; ++i)
        {
            if (!isWhitespace(chars[i]))
            {
                chars[count++] = chars[i];
            }
        }

        return count;
    }

    public static String encode(byte[] binaryData)
    {
        if (binaryData == null)
        {
            return null;
        }

        // Output is four characters per started 3-byte group: 5 bytes are 40 bits, 40 / 24 = 1
        // full triplet and 40 % 24 = 16 leftover bits, so two quartets and 8 characters.
        int lengthDataBits = binaryData.length * BITS_PER_BYTE;
        if (lengthDataBits == 0)
        {
            return "";
        }

        int fewerThan24bits = lengthDataBits % BITS_PER_BLOCK;
        int numberTriplets = lengthDataBits / BITS_PER_BLOCK;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = new char[numberQuartet * CHARS_PER_GROUP];

        byte k;
        byte l;
        byte b1;

        int dataIndex = 0;
        int encodeIndex = 0;

        for (int triplet = 0; triplet < numberTriplets; ++triplet)
        {
            b1 = binaryData[dataIndex++];
            k = binaryData[dataIndex++];
            l = binaryData[dataIndex++];

            // Each triplet b1 k l yields four 6-bit indices: val3 is b1's top six bits,
            // val2<<4|val4 joins b1's low two with k's top four, val1<<2|val5 joins k's low four
            // with l's top two, and val6 is l's low six. For "Man" (0x4D 0x61 0x6E) these are 19,
            // 22, 5 and 46, giving "TWFu".
            byte val1 = (byte) (k & 0x0f);
            byte val2 = (byte) (b1 & 0x03);
            byte temp;

            // Java's >> keeps the sign, so (byte)0xFF >> 2 is still 0xFF; XOR with 0xc0 clears the
            // two copied sign bits and gives 0x3F (63), keeping the index within 0..63. The masks
            // 0xf0 and 0xfc do the same for shifts by 4 and 6.
            temp = (byte) (b1 >> 2);
            if ((b1 & HIGH_BIT_MASK) != 0)
            {
                temp = (byte) (temp ^ 0xc0);
            }

            byte val3 = temp;

            temp = (byte) (k >> 4);
            if ((k & HIGH_BIT_MASK) != 0)
            {
                temp = (byte) (temp ^ 0xf0);
            }

            byte val4 = temp;

            temp = (byte) (l >> 6);
            if ((l & HIGH_BIT_MASK) != 0)
            {
                temp = (byte) (temp ^ 0xfc);
            }

            byte val5 = temp;

            byte val6 = (byte) (l & 0x3f);

            encodedData[encodeIndex++] = ENCODE_TABLE[val3];
            encodedData[encodeIndex++] = ENCODE_TABLE[val2 << 4 | val4];
            encodedData[encodeIndex++] = ENCODE_TABLE[val1 << 2 | val5];
            encodedData[encodeIndex++] = ENCODE_TABLE[val6];
        }

        // An 8-bit remainder (one byte) gives two characters, the second filled with zeros on the
        // right by k << 4, then "=="; a 16-bit remainder gives three characters and one '='. A
        // zero remainder adds nothing.
        if (fewerThan24bits == BITS_PER_BYTE)
        {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);

            byte temp = (byte) (b1 >> 2);
            if ((b1 & HIGH_BIT_MASK) != 0)
            {
                temp = (byte) (temp ^ 0xc0);
            }

            byte val1 = temp;

            encodedData[encodeIndex++] = ENCODE_TABLE[val1];
            encodedData[encodeIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodeIndex++] = PAD_CHAR;
            encodedData[encodeIndex++] = PAD_CHAR;
        }
        else if (fewerThan24bits == BITS_PER_BYTE << 1)
        {
            b1 = binaryData[dataIndex];
            k = binaryData[dataIndex + 1];

            byte val1 = (byte) (k & 0x0f);
            byte val2 = (byte) (b1 & 0x03);

            byte temp = (byte) (b1 >> 2);
            if ((b1 & HIGH_BIT_MASK) != 0)
            {
                temp = (byte) (temp ^ 0xc0);
            }

            byte val3 = temp;

            temp = (byte) (k >> 4);
            if ((k & HIGH_BIT_MASK) != 0)
            {
                temp = (byte) (temp ^ 0xf0);
            }

            byte val4 = temp;

            encodedData[encodeIndex++] = ENCODE_TABLE[val3];
            encodedData[encodeIndex++] = ENCODE_TABLE[val4 | val2 << 4];
            encodedData[encodeIndex++] = ENCODE_TABLE[val1 << 2];
            encodedData[encodeIndex++] = PAD_CHAR;
        }
        return new String(encodedData);
    }

    /**
     * Only characters below 128 are looked up, so the index never leaves the table; '=' fails
     * because its slot holds 0xFF.
     */
    private static boolean isBase64Char(char octect)
    {
        return octect < ASCII_SIZE && DECODE_TABLE[octect] != (byte) 0xff;
    }

    public static byte[] decode(String encoded)
    {
        if (encoded == null)
        {
            return null;
        }
        // toCharArray returns a new array, so stripWhitespace can overwrite it without touching
        // the caller's string.
        char[] encodedData = encoded.toCharArray();
        int dataLength = stripWhitespace(encodedData);
        // After whitespace removal the length must be a multiple of four, or null is returned;
        // input made only of whitespace yields an empty array, not null.
        if (dataLength % CHARS_PER_GROUP != 0)
        {
            return null;
        }

        int charactersProcessed = dataLength / CHARS_PER_GROUP;
        if (charactersProcessed == 0)
        {
            return new byte[0];
        }

        // Sized for three bytes per group; when the last group is padded, a trimmed copy is
        // returned instead of this array.
        byte[] decodedData = new byte[charactersProcessed * 3];
        char char0;
        char char1;
        char char2;
        char char3;
        byte byte0;
        byte byte1;
        byte byte2;
        byte byte3;

        int encodeIndex = 0;
        int dataIndex = 0;

        // Every group but the last must hold four alphabet characters, so padding here makes
        // isBase64Char fail and returns null.
        for (int group = 0; group < charactersProcessed - 1; ++group)
        {
            char0 = encodedData[encodeIndex++];
            char1 = encodedData[encodeIndex++];
            char2 = encodedData[encodeIndex++];
            char3 = encodedData[encodeIndex++];
            if (!isBase64Char(char0) || !isBase64Char(char1) || !isBase64Char(char2) || !isBase64Char(char3))
            {
                return null;
            }

            byte0 = DECODE_TABLE[char0];
            byte1 = DECODE_TABLE[char1];
            byte2 = DECODE_TABLE[char2];
            byte3 = DECODE_TABLE[char3];
            // The shifts rebuild three bytes from four 6-bit values, and the casts keep only the
            // low eight bits; >> binds tighter than &, so byte2 >> 2 & 0xf means (byte2 >> 2) &
            // 0xf.
            decodedData[dataIndex++] = (byte) (byte0 << 2 | byte1 >> 4);
            decodedData[dataIndex++] = (byte) ((byte1 & 0xf) << 4 | byte2 >> 2 & 0xf);
            decodedData[dataIndex++] = (byte) (byte2 << 6 | byte3);
        }

        char0 = encodedData[encodeIndex++];
        char1 = encodedData[encodeIndex++];
        if (!isBase64Char(char0) || !isBase64Char(char1))
        {
            return null;
        }

        byte0 = DECODE_TABLE[char0];
        byte1 = DECODE_TABLE[char1];
        char2 = encodedData[encodeIndex++];
        char3 = encodedData[encodeIndex++];
        if (!isBase64Char(char2) || !isBase64Char(char3))
        {
            // "xx==" decodes to one byte and "xxx=" to two; any other non-alphabet placement, such
            // as "x=x=" or a stray symbol, returns null.
            if (isPadChar(char2) && isPadChar(char3))
            {
                byte1 = DECODE_TABLE[char1];
                // With "==" the second character's low four bits carry no data and must be zero:
                // "TQ==" gives 19 << 2 | 16 >> 4 = 77 ('M'), while "TR==" (R is 17) is rejected.
                if ((byte1 & 0xf) != 0)
                {
                    return null;
                }

                // Here dataIndex equals (charactersProcessed - 1) * 3, the count of bytes already
                // decoded, so the new byte lands right after the copied ones.
                byte[] tmp = new byte[(charactersProcessed - 1) * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, (charactersProcessed - 1) * 3);
                tmp[dataIndex] = (byte) (byte0 << 2 | byte1 >> 4);
                return tmp;
            }
            else
            {
                if (!isPadChar(char2) && isPadChar(char3))
                {
                    byte2 = DECODE_TABLE[char2];
                    // With a single '=' the third character's low two bits must be zero; "TWE="
                    // passes (E is 4) and decodes to "Ma".
                    if ((byte2 & 3) != 0)
                    {
                        return null;
                    }

                    byte[] tmp = new byte[(charactersProcessed - 1) * 3 + 2];
                    System.arraycopy(decodedData, 0, tmp, 0, (charactersProcessed - 1) * 3);
                    tmp[dataIndex++] = (byte) (byte0 << 2 | byte1 >> 4);
                    tmp[dataIndex] = (byte) ((byte1 & 0xf) << 4 | byte2 >> 2 & 0xf);
                    return tmp;
                }
                return null;
            }
        }

        byte2 = DECODE_TABLE[char2];
        byte3 = DECODE_TABLE[char3];
        decodedData[dataIndex++] = (byte) (byte0 << 2 | byte1 >> 4);
        decodedData[dataIndex++] = (byte) ((byte1 & 0xf) << 4 | byte2 >> 2 & 0xf);
        decodedData[dataIndex++] = (byte) (byte3 | byte2 << 6);
        return decodedData;
    }

    private static boolean isPadChar(char octect)
    {
        return octect == PAD_CHAR;
    }

    private static boolean isWhitespace(char octect)
    {
        return octect == 0x20 || octect == 0xD || octect == 0xA || octect == 0x9;
    }
}
