/*
 * Callback for a failed request that receives its url, an int type and the content.
 */
package com.braviro.mobile.score.interfaces;

// 请求失败的回调接口
public interface FailureListener {
    void onFailure(String url, int type, String content);
}
