/*
 * Gathers one int request code and six string key constants in one place, so code that stores a
 * value and code that reads it use the same literal.
 */
package com.braviro.mobile.score.model.odds;

public class OddsKeys {
    public static final int REQUEST_CODE = 1007;
    public static final String KEY_ALL_RQ = "Key_All_Rq";
    public static final String KEY_SELECTED_RQ = "Key_Selected_Rq";
    public static final String KEY_SELECTED_DX = "Key_Selected_Dx";
    public static final String KEY_ALL_DX = "Key_All_Dx";
    public static final String KEY_PANKOU_FROM = "Key_PanKou_From";
    public static final String KEY_ALL_MATCH = "Key_All_Match";
}
