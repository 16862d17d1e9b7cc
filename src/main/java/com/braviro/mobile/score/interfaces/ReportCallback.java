package com.braviro.mobile.score.interfaces;

// 举报回调
public interface ReportCallback {
    // Whether the list sits inside a match detail page (the match row is then hidden); false by default
    default boolean isInMatchDetail() { return false; }
    // A guess option was tapped
    void onGuessClick(int type, String id, String content, String icon, int img_cnt, String imgs, String user, String order);
    /**
     * Argument order differs from onGuessClick: id, user and order come before content.
     */
    void onSubmit(String id, String user, String order, String content, int index);
    void onResult(Object target, String reason, String content);
}
