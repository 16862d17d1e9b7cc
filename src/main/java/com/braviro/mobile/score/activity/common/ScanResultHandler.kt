/*
 * Interprets a scan result returned by ScanCodeActivity. The URL-decoded string is parsed as a
 * URI, and only when its channel query value equals BALL_FRIENDS_VALUE and a groupid is present
 * does it open QyJoinGroupActivity. For example, "…?channel=ball_friends&groupid=42" opens group
 * 42.
 */
package com.braviro.mobile.score.activity.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.state.topped.utils.text.decodeUrl
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity

/**
 * 扫码二维码的匹配域
 */
const val GROUP_ID_KEY = "groupid"
/**
 * 扫码二维码的匹配球友会渠道
 */
const val BALL_FRIENDS_VALUE = "ball_friends"
/**
 * 扫描二维码的渠道匹配域
 */
const val CHANNEL_KEY = "channel"

/**
 * 处理扫描二维码的结果
 */
fun handleScanResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
    if (activity != null) {
        if (requestCode == ScanCodeActivity.REQUEST_CODE_SCAN && data != null) {
            // A missing extra becomes an empty string, which carries no channel, so nothing is
            // opened.
            val result = data.getStringExtra(ScanCodeActivity.RESULT_KEY)?.decodeUrl() ?: ""
            try {
                val uri = Uri.parse(result)
                val channel = uri.getQueryParameter(CHANNEL_KEY)
                if (BALL_FRIENDS_VALUE == channel) {
                    val groupId = uri.getQueryParameter(GROUP_ID_KEY)
                    if (groupId != null) {
                        QyJoinGroupActivity.start(activity, CommonUtils.parseIntOrZero(groupId), false, 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
