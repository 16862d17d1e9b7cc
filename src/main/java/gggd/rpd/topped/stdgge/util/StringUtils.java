/*
 * Stateless string helpers: substring counting and extraction, blank, phone, email and id checks,
 * regex and literal replacements, date parsing, JSON pretty-printing and full-width to half-width
 * conversion. replaceNumbersWithColor is the one helper that reaches outside this class. It wraps
 * each digit run in a font tag from ColorHelper, so it relies on ColorHelper's init. The two
 * precompiled patterns are shared by all calls, and each call makes its own Matcher.
 */
package gggd.rpd.topped.stdgge.util;

import android.text.TextUtils;

import androidx.annotation.ColorRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {
    private static final Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");

    /**
     * Returns the substring after the last occurrence of
     * a separator. The separator is not returned.
     * 截取separator后面字符串
     */
    public static String substringAfterLast(String separator, String text) {
        if (isNullOrEmpty(text)) {
            return "";
        }
        if (isNullOrEmpty(separator)) {
            return text;
        }
        int last = text.lastIndexOf(separator);
        // The separator comes first. A missing separator gives pos 0 and so the whole text. For
        // example, ("/", "a/b/c") gives "c" and ("/", "a/") gives "".
        int pos = last < 0 ? 0 : last + separator.length();
        try {
            return text.substring(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public static String getLastStringWithSplit(String separator, String text) {
        return substringAfterLast(separator, text);
    }

    /**
     * 返回一个字串中出现另一个子串的个数
     */
    public static int countOccurrences(String sourceString, String findString) {
        if (TextUtils.isEmpty(sourceString) || TextUtils.isEmpty(findString))
            return 0;

        int count = 0;
        int fromIndex = 0;
        while (fromIndex < sourceString.length()) {
            int index = sourceString.indexOf(findString, fromIndex);
            if (index == -1) {
                break;
            }
            count++;
            // Searching resumes past the whole match, so matches never overlap: "aaaa" with "aa"
            // counts 2, not 3.
            fromIndex = index + findString.length();
        }
        return count;
    }

    /**
     * 判断字符串是否为空或只包含空白字符
     */
    public static boolean isBlank(String source) {
        if (source == null || "".equals(source))
            return true;

        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            // Only these four characters count as blank. Other whitespace, such as a form feed or
            // a non-breaking space, makes the string non-blank.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
                return false;
        }
        return true;
    }

    /**
     * 替换字符串中的数字
     */
    public static String replaceNumbersWithColor(String source, @ColorRes int color) {
        //替换数字
        Matcher m = DIGITS_PATTERN.matcher(source);
        StringBuffer result = new StringBuffer();
        while (m.find()) {
            // quoteReplacement stops appendReplacement from reading '$' or '\' in the tag as group
            // references. For example, "a12b" becomes "a", then a font tag around "12", then "b".
            m.appendReplacement(result, Matcher.quoteReplacement(ColorHelper.instance().wrapWithColor(color, m.group())));
        }
        m.appendTail(result);
        return result.toString();
    }

    /**
     * 提取 chars 之间的字符串，不包括 chars
     * @param source 源字符串
     * @param regex 匹配规则
     */
    public static List<String> extractBetween(String source, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(source);
        List<String> pool = new ArrayList<>();
        while (m.find()) {
            // Keeps only matches of three or more characters and strips one character from each
            // end. With regex \[.*?\] on "[ab][]", "ab" is added and "[]" is dropped.
            if ((m.start() + 1) < (m.end() - 1) && source.length() > (m.start() + 1) && source.length() > (m.end() - 1)) {
                pool.add(source.substring(m.start() + 1, m.end() - 1));
            }
        }
        return pool;
    }

    public static Date parseDate(String str, String format) {
        if (str == null || str.length() == 0 || format == null) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(format);
        // Parses in a fixed UTC+8 zone regardless of the device zone. Unparseable text returns
        // null, as do null or empty input.
        f.setTimeZone(TimeZone.getTimeZone("GMT+0800"));
        try {
            return f.parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String emptyToDefault(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    public static String formatJson(String jsonString) {
        String jsonText = jsonString;
        try {
            // Only text starting exactly with { or [ is reindented, 4 spaces per level. Leading
            // whitespace, other text or invalid JSON come back unchanged. The input must not be
            // null.
            if (jsonText.startsWith("{")) {
                jsonText = new JSONObject(jsonText).toString(4);
            } else if (jsonText.startsWith("[")) {
                jsonText = new JSONArray(jsonText).toString(4);
            }
        } catch (JSONException e) {
        }
        return jsonText;
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Accepts exactly 11 digits starting with 1, so spaces, a leading + or a country code
        // fail.
        Pattern pattern = Pattern.compile("^(1)\\d{10}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 全角转半角
     * @param input String.
     * @return 半角字符串
     */
    public static String toHalfWidth(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 becomes an ordinary space. Values 65281 up to 65374, just below ｟, shift down
            // by 65248, e.g. 65313 becomes 65. The input must not be null.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < '｟')
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static boolean stringsEqual(String value1, String value2) {
        // Two empty or two null strings compare as not equal.
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2))
            return false;
        return value1.equals(value2);
    }

    public static boolean isEmail(String email) {
        if (email == null || email.trim().length() == 0)
            return false;
        return EMAIL_PATTERN.matcher(email).matches();
    }

    public static String removeNewlines(String content) {
        // Only \n is removed, so the \r of CRLF text stays.
        return content == null ? "" : content.replaceAll("\n", "");
    }

    /**
     * 替换文本
     */
    public static String replaceRegex(String content, String regex, String replacement) {
        // An empty regex or an empty replacement leaves content unchanged, so matches cannot be
        // deleted through this method. Null or empty content gives "".
        return TextUtils.isEmpty(content) ? "" : (TextUtils.isEmpty(regex) || TextUtils.isEmpty(replacement) ? content : content.replaceAll(regex, replacement));
    }

    /** The text with each mention token replaced by the name it stands for; unchanged without a token. */
    public static String replaceAtText(String text, String token, String replacement) {
        if (text == null || token == null || token.isEmpty()) {
            return text;
        }
        // Replaces every literal occurrence without regex. A null replacement deletes the token.
        return text.replace(token, replacement == null ? "" : replacement);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** An id as the servers give them: digits only (the company picker's placeholder has ""). */
    public static boolean isValidId(String id) {
        // matches() needs the whole string to be digits, so "12a", "" and "-1" all fail.
        return id != null && DIGITS_PATTERN.matcher(id).matches();
    }
}
