/*
 * Handles the score fetch response. On a success code it splits the '^'-separated payload and
 * shows a notification built from its first three fields. Any exception, including one from a null
 * payload, is caught and printed.
 */
package com.braviro.mobile.score.service

import android.win007.com.webchat.WebChatManager as WebChatClient
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.RequestCallback
import com.braviro.mobile.score.network.ErrorCodes
import gggd.rpd.topped.stdgge.util.DateUtil

class ScoreResultCallback : RequestCallback {
    override fun share(code: String, title: String, resultData: String?, type: Int, content: String?, url: String?) {
        try {
            if (ErrorCodes.isSuccessCode(code)) {
                // Fields are '^'-separated; trailing empty fields are ignored
                val states = resultData!!.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // At least three fields are required. For example, "A^B^7" gives issue A, time B
                // and number 7, while "A^B" shows nothing.
                if (states.size > 2) {
                    val issue = states[0]
                    val time = states[1]
                    WebChatClient.getInstance().showNotification(
                            0, issue, CommonUtils.parseIntOrZero(states[2]),
                            DateUtil.parseCompactOrNow(time), false
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * A single shared callback instance, passed by IntervalService to each score request.
         */
        val instance = ScoreResultCallback()
    }
}
