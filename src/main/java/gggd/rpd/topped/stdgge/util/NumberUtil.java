/*
 * Parses numeric strings leniently, formats numbers, and converts between px, dp and sp using
 * display metrics. Each parse method trims its input and returns a default on null or a parse
 * failure. The int and long parsers first strip trailing zeros after a decimal point, so "12.00"
 * parses as 12. Many of the named methods are thin wrappers that fix the default at zero.
 */
package gggd.rpd.topped.stdgge.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * Only strings with a dot after the first character are changed: "12.500" becomes "12.5" and
     * "3.0" becomes "3", while "100" and ".50" stay as they are.
     */
    public static String removeTrailingZeros(String numStr) {
        if (numStr.indexOf(".") > 0) {
            numStr = numStr.replaceAll("0+?$", "");//去掉多余的0
            numStr = numStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return numStr;
    }

    public static int pxToSp(Context context, float pxVal) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest whole number;
        // the other converters below round the same way.
        return (int) (pxVal / context.getResources()
                .getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int parseIntOrDefault(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            // A fractional value such as "3.5" still fails parseInt after the zeros are stripped,
            // so it yields the default, as does any value outside int range.
            return Integer.parseInt(removeTrailingZeros(str.trim()));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseIntSafe(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static long parseLongSafe(String str) {
        return parseLongOrDefault(str, 0L);
    }

    public static int spToPx(Context context, float spVal) {
        return (int) (spVal * context.getResources()
                .getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dpToPxFromSystem(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float pxVal) {
        return (int) (pxVal / context.getResources()
                .getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dpVal) {
        return (int) (dpVal * context.getResources()
                .getDisplayMetrics().density + 0.5f);
    }

    public static double parseDoubleOrDefault(String str, double defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            // No zero stripping here, because Double.parseDouble accepts "3.50" as it is.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float parseFloatOrDefault(String str, float defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float parseFloatSafe(String str) {
        return parseFloatOrDefault(str, 0f);
    }

    public static double toDouble(String str) {
        return parseDoubleOrDefault(str, 0d);
    }

    public static String formatOneDecimal(Double num) {
        // Example: 2.45 rounds HALF_UP at scale 1 to 2.5, and 3.04 rounds to 3.0, which
        // removeTrailingZeros turns into "3".
        return removeTrailingZeros(String.valueOf(BigDecimal.valueOf(num).setScale(1, BigDecimal.ROUND_HALF_UP)));
    }


    public static String format(Number number, String pattern) {
        // getInstance uses the default locale, so grouping and decimal symbols follow the device
        // setting.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
        df.applyPattern(pattern);
        return df.format(number);
    }

    public static String normalizeNumber(String num) {
        return NumberUtil.removeTrailingZeros(num);
    }

    public static String formatTwoDecimals(Double num) {
        BigDecimal b = BigDecimal.valueOf(num);
        // Trailing zeros are kept here, so 3.0 gives "3.00".
        return String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
    }


    public static String formatTwoDecimalsFromString(String num) {
        return formatToDecimalPlaces(num, 2);
    }

    public static String formatToDecimalPlaces(String num, int decimalPlaces) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        // Text that cannot be parsed becomes 0 first, so "abc" comes out as "0.00" with two
        // places.
        Double numDouble = NumberUtil.toDouble(num);
        BigDecimal b = BigDecimal.valueOf(numDouble);
        return String.valueOf(b.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP));
    }

    public static long parseLongOrDefault(String str, long defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(removeTrailingZeros(str.trim()));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseIntOrZero(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static int parseInt(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static int toInt(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static long toLongOrZero(String str) {
        return parseLongOrDefault(str, 0L);
    }

    public static long toLong(String str) {
        return parseLongOrDefault(str, 0L);
    }

    public static double parseDoubleOrZero(String str) {
        return parseDoubleOrDefault(str, 0d);
    }

    /** "20240131" as the number 20240131, so that dates compare in order; unreadable text is 0. */
    public static int toDateKey(String yyyyMMdd) {
        return parseIntOrDefault(yyyyMMdd, 0);
    }
}
