/*
 * Shows a share dialog for an id, title and type in the given Context.
 */
package com.braviro.mobile.score.interfaces;

import android.content.Context;

// 分享弹框显示
public interface ShareDialog {
    void showShareDialog(Context activity, String id, String title, String type);
}
