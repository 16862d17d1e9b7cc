package com.braviro.mobile.score.interfaces;

// 举报回调
public interface ReportCallback {
    // 是否启用举报功能
    boolean isEnabled();
    // 提交举报
    void submitReport(int type, String id, String content, String icon, int img_cnt, String imgs, String user, String order);
    /**
     * Argument order differs from submitReport: id, user and order come before content.
     */
    void onSubmit(String id, String user, String order, String content, int index);
    void onResult(Object target, String reason, String content);
}
