/*
 * Decides whether the user may send a group chat message, and builds a message's preview text.
 * checkChatForbidden checks the personal ban first. Then, for roles other than 1, 2 and 3, it
 * checks the group-wide window through isShutUpNow and isInShutUpWindow, which compare against the
 * server clock's hour. Each blocking case shows a toast before returning true. buildMessageText is
 * independent and puts srcContent in front of a text chosen by message type.
 */
@file:JvmName("ChatForbiddenChecker")

package com.braviro.mobile.score.rrorg.egggg

import android.content.Context
import android.text.TextUtils
import android.win007.com.webchat.model.ChatMessage
import android.win007.com.webchat.model.ShutUpTime
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.ToastUtil
import java.util.Calendar

fun checkChatForbidden(context: Context, groupRole: Int, rShutUpTime: ShutUpTime?, endTimeOfForbid: Long): Boolean {
    // 检查个人禁言时间
    val str = QyGroupMemberModel.formatForbidTime(groupRole, endTimeOfForbid)
    // A non-empty formatted time means a personal ban is still running, so even roles 1 to 3 are
    // stopped here and never reach the role exemption.
    if (!TextUtils.isEmpty(str)) {
        ToastUtil.showShortText(context, ResUtils.getFormattedString(R.string.member_forbid_chat_tips, str))
        return true // 当前用户被禁言
    }

    // 群角色1、2、3不检查全局禁言
    if (groupRole == 1 || groupRole == 2 || groupRole == 3) {
        return false
    }

    // 检查全局禁言
    val bInShutUpTime = isShutUpNow(rShutUpTime)
    if (bInShutUpTime) {
        ToastUtil.showShort(context, R.string.group_forbid_chat_tips)
    }
    return bInShutUpTime
}

/**
 * startTime is an hour of the day and timeLength a count of hours; 24 and 0 are answered without
 * reading the clock.
 */
fun isInShutUpWindow(startTime: Int, timeLength: Int): Boolean {
    if (timeLength == 24) {
        return true
    } else if (timeLength == 0) {
        return false
    }
    val date = CommonUtils.getServerDate()
    val calendar = Calendar.getInstance()
    calendar.time = date
    val hour = calendar[Calendar.HOUR_OF_DAY]
    // Example: start 22, length 4 gives shutUpEnd 26, so the second branch matches hours 22, 23, 0
    // and 1. Start 8, length 3 gives 11, and the first branch matches hours 8 to 10.
    val shutUpEnd = startTime + timeLength
    // 禁言时段可跨过零点
    return (shutUpEnd <= 24 && startTime <= hour && shutUpEnd > hour) ||
            (shutUpEnd > 24 && (hour >= startTime || hour < shutUpEnd - 24))
}

fun isShutUpNow(rShutUpTime: ShutUpTime?): Boolean {
    return if (rShutUpTime != null) {
        // The ShutUpTime's length field is passed as the start hour and precision as the window
        // length; a null ShutUpTime never blocks.
        return isInShutUpWindow(rShutUpTime.length, rShutUpTime.precision)
    } else {
        false
    }
}

/**
 * With no message, srcContent (or an empty string) is returned as is. For example, type 3 with
 * srcContent "Tom: " gives "Tom: [图片]".
 */
fun buildMessageText(rChatMessage: ChatMessage?, srcContent: String?, mineId: Int): String {
    var showText = ""
    if (rChatMessage == null) {
        return srcContent ?: ""
    }

    if (rChatMessage.type == 0) {
        showText = srcContent + ChatMessageManager.formatContent(rChatMessage.text)
    } else if (rChatMessage.type == 2 || rChatMessage.type == 1) {
        // For types 1 and 2 with empty text, showText stays empty and the srcContent prefix is
        // dropped too.
        if (!TextUtils.isEmpty(rChatMessage.text)) {
            showText = srcContent + rChatMessage.text
        }
    } else if (rChatMessage.type == 4) {
        showText = srcContent + "[语音]"
    } else if (rChatMessage.type == 3) {
        showText = srcContent + "[图片]"
    } else if (rChatMessage.type == 5) {
        // [分享] is only the fallback; any non-empty text replaces it.
        showText = srcContent + "[分享]"
        if (!TextUtils.isEmpty(rChatMessage.text)) {
            showText = srcContent + rChatMessage.text
        }
    } else if (rChatMessage.type == 8) {
        if (!TextUtils.isEmpty(rChatMessage.name)) {
            showText = srcContent + rChatMessage.name
        }
    } else if (rChatMessage.type == 11) { // 赞赏
        // The user's own appreciation or reward shows the localized word for me instead of the
        // sender's name.
        val name = if (rChatMessage.senderId == mineId) LanguageHelper.instance.getText(R.string.me) else rChatMessage.name
        showText = srcContent + LanguageHelper.instance.getString(R.string.qy_chat_praised) + " " + ColorHelper.getInstance().wrapWithColor(R.color.color_primary, name)
    } else if (rChatMessage.type == 12) { // 打赏
        val name = if (rChatMessage.senderId == mineId) LanguageHelper.instance.getText(R.string.me) else rChatMessage.name
        showText = srcContent + LanguageHelper.instance.getString(R.string.reward) + " " + ColorHelper.getInstance().wrapWithColor(R.color.color_primary, name) + " " + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_pink, rChatMessage.coin) + LanguageHelper.instance.getString(R.string.ball_coin)
    } else if (rChatMessage.type == 6
            || rChatMessage.type == 9) { // 红包
        if (!TextUtils.isEmpty(rChatMessage.text)) {
            showText = srcContent + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, "[红包]") + rChatMessage.text
        }
    }  else {
        showText = "${srcContent}未能识别该条消息，请升级新版本APP"
    }
    return showText
}
