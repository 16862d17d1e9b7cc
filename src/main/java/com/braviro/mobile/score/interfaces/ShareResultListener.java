/*
 * Callback for share outcomes: one method reports share and success flags with an id, another
 * reports completion with a wx flag.
 */
package com.braviro.mobile.score.interfaces;

/**
 * 分享回调
 */
public interface ShareResultListener {
    void  onShareResult(boolean isShare, Object id, boolean isSuccess);

    void onShareDone(boolean wx, Object data);
}
