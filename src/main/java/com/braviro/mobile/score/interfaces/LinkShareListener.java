/*
 * Callback that shares a link described by nickname, node id, title, form id, data value and
 * remark.
 */
package com.braviro.mobile.score.interfaces;

// 分享Link
public interface LinkShareListener {

    void share(String nickname, String nodeId, String title, int formId, String dataValue, String remark);
}
