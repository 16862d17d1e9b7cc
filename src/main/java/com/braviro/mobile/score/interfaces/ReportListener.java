/*
 * Callback for a report, given an int type and an id, with a detail variant taking three extra
 * flags.
 */
package com.braviro.mobile.score.interfaces;

/**
 * 举报回调接口
 */
public interface ReportListener {
    void onReport(int type, String id);

    void onReportDetail(int type, String id, boolean isLottery, boolean root, boolean forum_feed);
}
