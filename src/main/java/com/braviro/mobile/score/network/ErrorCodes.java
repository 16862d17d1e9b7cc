/*
 * Holds the string status codes found in server answers and maps them to success checks and
 * user-facing messages. isSuccessCode and isSuccess give the same answer, and getErrorMessage
 * turns the two network codes it knows into localized text through ResUtils.
 */
package com.braviro.mobile.score.network;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;

public final class ErrorCodes {

    public static final String CODE_100 = "100";
    public static final String CODE_99 = "99";
    public static final String CODE_998 = "998";
    public static final String CODE_999 = "999";
    public static final String CODE_1022501 = "1022501";
    public static final String CODE_1022502 = "1022502";
    public static final String CODE_1022503 = "1022503";

    public static final String CODE_101 = "101";
    public static final String CODE_102 = "102";
    public static final String CODE_104 = "104";
    public static final String CODE_105 = "105";
    public static final String CODE_106 = "106";
    public static final String CODE_107 = "107";
    public static final String CODE_108 = "108";
    public static final String CODE_109 = "109";
    public static final String CODE_112 = "112";
    public static final String CODE_113 = "113";
    public static final String CODE_114 = "114";
    public static final String CODE_115 = "115";
    public static final String CODE_116 = "116";
    public static final String CODE_117 = "117";
    public static final String CODE_118 = "118";
    public static final String CODE_120 = "120";
    public static final String CODE_121 = "121";
    public static final String CODE_122 = "122";
    public static final String CODE_123 = "123";
    public static final String CODE_124 = "124";
    public static final String CODE_125 = "125";
    public static final String CODE_126 = "126";
    public static final String CODE_127 = "127";
    public static final String CODE_128 = "128";
    public static final String CODE_129 = "129";

    public static final String MESSAGE_INVALID = "该消息已无效";

    public static boolean isSuccessCode(String code) {
        // Only "100" and "99" count as success; null and every other code give false.
        if(CODE_100.equals(code) || CODE_99.equals(code) ) {
            return true;
        } else {
            return false;
        }
    }

    /** The answer's status is a success (the forum lists call it by this name). */
    public static boolean isSuccess(String code) {
        // Delegates, so the two methods always agree.
        return isSuccessCode(code);
    }

    // 根据错误码返回提示信息
    public static String getErrorMessage (String code) {
        // code must not be null, since equals is called on it. "1022502" yields the
        // R.string.tipNetOverTime text and "1022503" the R.string.tipNetService text.
        if ( code.equals( CODE_1022502 ) ) {
            return ResUtils.getString(R.string.tipNetOverTime);
        } else if (code.equals(CODE_1022503)) {
            return ResUtils.getString(R.string.tipNetService);
        } else {
            // Every other code, success codes included, gives an empty string, so callers need
            // their own fallback text.
            return "";
        }
    }
}
