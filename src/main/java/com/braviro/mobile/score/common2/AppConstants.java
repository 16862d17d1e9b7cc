/*
 * Holds app-wide constants: action names, regex split separators, mention patterns, request codes,
 * report kinds and three mutable selection fields. Most members are compile-time constants.
 * appNotice is read from string resources when the class is first initialized. getLangCode turns
 * an int language code into a short language tag.
 */
package com.braviro.mobile.score.common2;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;

/**
 * 应用内常量
 */
public class AppConstants {
    public static final String ACTION_UN_FOLLOW = "unFollow";
    public static final String ACTION_FOLLOW = "follow";
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_CLOSE_PUSH = "closePush";
    public static final String ACTION_LOAD_MORE = "loadMore";
    public static final String ACTION_LOAD_SECOND_LIST = "loadSecondList";
    /**
     * Plain caret for building strings. SPLIT_CARET below is the escaped form, because split takes
     * a regular expression and a bare ^ is an anchor there.
     */
    public static final String CARET = "^";
    final public static String LANG_CN = "cn";
    final public static String LANG_SB = "sb";
    final public static String LANG_HK = "hk";

    public static final String KEY_LIST_DATA = "listData";
    /**
     * Lettered variants of a number hold the same value but are separate constants, so editing one
     * leaves the others unchanged.
     */
    public static final int NUM_0_A = 0;
    public static final int NUM_0_B = 0;//0
    public static final int NUM_0_C = 0;
    public static final int NUM_0_D = 0;
    public static final float NUM_0_619 = 0.619f;
    public static final int NUM_1_A = 1;
    public static final int NUM_1_B = 1;//1
    public static final int NUM_1_C = 1;//1
    public static final int NUM_1_D = 1;//1
    public static final int NUM_1_E = 1;//1
    public static final int NUM_1_F = 1;//1
    public static final int NUM_1_G = 1;//1
    public static final int NUM_2_A = 2;//2
    public static final int NUM_2_B = 2;
    public static final int NUM_2_C = 2;
    public static final int NUM_2_D = 2;
    public static final int NUM_2_E = 2;
    public static final int NUM_2_F = 2;
    public static final int NUM_2_G = 2;
    public static final int NUM_3_A = 3;
    public static final int NUM_3_B = 3;
    public static final int NUM_3_C = 3;
    public static final int NUM_3_D = 3;
    public static final int NUM_3_E = 3;
    public static final int NUM_4 = 4;
    public static final int NUM_5 = 5;
    public static final int NUM_7 = 7;
    public static final int NUM_10_A = 10;
    public static final int NUM_10_B = 10;
    public static final int NUM_20 = 20;
    public static final int NUM_30 = 30;
    public static final float NUM_3_62 = 3.62f;
    public static final int NUM_MINUS_1 = -1;//-1
    public static final int NUM_10101 = 10101;
    public static final long NUM_300 = 300;
    public static final long NUM_600 = 600;
    public static final long NUM_1000 = 1000;
    /**
     * Regular expressions for String.split, escaped so each character matches literally.
     * SPLIT_DOLLAR needs two dollar signs in a row, so "a$$b" splits into "a" and "b" while a
     * single $ does not split.
     */
    public static final String SPLIT_COMMA = "\\,";
    public static final String SPLIT_CARET = "\\^";
    public static final String SPLIT_BANG = "\\!";
    public static final String SPLIT_DOLLAR = "\\$\\$";
    public static final String TAG_PUSH = "push";
    /**
     * Resolved once when the class is initialized, so later resource or locale changes do not
     * update it.
     */
    public static final String appNotice = ResUtils.getString(R.string.app_notice);

    public static final String MICRO_DUMMY = "Micro1Dummy2";
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_106 = 106;
    public static final int REQUEST_CODE_107 = 107;
    public static final int REQUEST_CODE_108 = 108;
    public static final int REQUEST_CODE_109 = 109;
    public static final int REQUEST_CODE_112 = 112;
    public static final int REQUEST_CODE_113 = 113;
    /**
     * Matches a mention name: one character that is not a digit, Latin letter or CJK ideograph
     * (U+4E00 to U+9FA5), then a captured run of those characters, ended by a no-break space
     * U+00A0.
     */
    public static final String AT_NAME_PATTERN = "[^\\dA-Za-z\u4e00-\u9fa5]([\\dA-Za-z\u4e00-\u9fa5]+)\u00A0";
    public static final String AT_PATTERN = "@([^@\u00A0]+)\u00A0";
    public static final String PAY_SERVICE_URL = "http://data.sportsportal.example/payservice.html";
    /**
     * Not final: any caller can overwrite these three, and every reader sees the last value
     * written.
     */
    public static int selectedType = 2;
    public static int selectedIndex = 1;
    public static int selectedCount = 3;

    /**
     * The int codes match LangType's values: 0 gives cn, 1 gives hk and 2 gives sb. Any other
     * number falls back to cn.
     */
    public static String getLangCode(int lang) {
        switch (lang) {
            case 0:
                return LANG_CN;
            case 1:
                return LANG_HK;
            case 2:
                return LANG_SB;
        }
        return LANG_CN;
    }

    // The report screen's kinds (QyReportFragment, KEY_PAGE_TYPE): a chat message, a circle article,
    // an expert's viewpoint (wqinfo.aspx, the VCai viewpoint id); the VCai detail page reports its viewpoint.
    public static final int REPORT_MSG = 1;
    public static final int REPORT_BALL = 2;
    public static final int REPORT_WQ = 3;
    /**
     * Aliases REPORT_WQ, so it equals 3.
     */
    public static final int REPORT_PAGE_TYPE = REPORT_WQ;
}
