/*
 * Keeps one list of group messages and lets the user select, count and remove them. The list is
 * built by parsing verify messages from a '!'- and '^'-separated string, then adding the notices
 * read from WebchatDAO, and then sorting by MessageItem's natural order. Selection is a flag on
 * each item, and the getters below read it from the list when they are called.
 */
package com.braviro.mobile.score.rrorg.egggg

import android.win007.com.webchat.WebchatDAO
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.qiuyou.MessageItem
import com.braviro.mobile.score.model.qiuyou.NoticeItem
import com.braviro.mobile.score.model.qiuyou.QyVerifyMsg

class MessageCache {
    //群组消息列表
    val messages: ArrayList<MessageItem> by lazy { ArrayList<MessageItem>() }

    fun removeMessages(msgId: Long) {
        // Removes every item with this id, not only the first.
        messages.filter { it.messageId == msgId }.let { messages.removeAll(it) }
    }

    fun toggleMessage(msgId: Long) {
        // Only the first item with this id is flipped.
        messages.filter { it.messageId == msgId }.getOrNull(0)?.run { isSelected = !isSelected }
    }

    fun selectAll() {
        for (item in messages) {
            item.isSelected = true
        }
    }

    fun countSelected(): Int{
        var count = 0
        for (item in messages) {
            if (item.isSelected) {
                count++
            }
        }
        return count
    }

    /**
     * Only selected QyVerifyMsg items are counted here; selected NoticeItem ids go into
     * `selectedTypeIds`.
     */
    val selectedIds: ArrayList<Long>
        get() {
            val result = ArrayList<Long>()
            for (item in messages) {
                if (item.isSelected && item is QyVerifyMsg) {
                    result.add(item.messageId)
                }
            }
            return result
        }

    val selectedTypeIds: ArrayList<Long>
        get() {
            val result = ArrayList<Long>()
            for (item in messages) {
                if (item.isSelected && item is NoticeItem) {
                    result.add(item.messageId)
                }
            }
            return result
        }

    /**
     * Joins `selectedIds` with commas and drops the trailing comma, so ids 5 and 9 give "5,9" and
     * no selection gives an empty string.
     */
    val selectedIdsText: String
        get() {
            val ids = StringBuilder()
            for (id in selectedIds) {
                ids.append(id).append(",")
            }
            if (ids.isNotEmpty()) {
                ids.setLength(ids.length - 1)
            }
            return ids.toString()
        }

    fun loadMessages(resultData: String?) {
        messages.clear()
        if (resultData != null) {
            val items = resultData.split("\\!".toRegex())
            for (item in items) {
                val strArray = item.split("\\^".toRegex())
                // Records with fewer than ten '^' fields are skipped. In the constructor call,
                // field 0 is the message id, fields 2–4 build the user, field 8 is a compact date
                // that falls back to now, and fields 1, 7 and 9 are read as ints.
                if (strArray.size > 9) {
                    val msg = QyVerifyMsg(NumberUtil.toLong(strArray[0]), BaseUserInfo(NumberUtil.toInt(strArray[2]), strArray[3], strArray[4]), strArray[5], strArray[6], DateUtil.parseCompactOrNow(strArray[8]), NumberUtil.toInt(strArray[7]), false, NumberUtil.toInt(strArray[1]), NumberUtil.toInt(strArray[9]))
                    messages.add(msg)
                }
            }
        }
        // Notices are added even when `resultData` is null. An unread notice starts out selected,
        // and missing content becomes an empty string.
        val notices = WebchatDAO.getInstance().GetNoticeMsg()
        for (notice in notices) {
            val msg = NoticeItem(notice.id, notice.content ?: "", notice.time, !notice.isRead)
            messages.add(msg)
        }
        messages.sort()
    }

    fun updateNoticeState(msgId: Long, state: Int) {
        // Only QyVerifyMsg items with this id are changed; NoticeItem entries are left alone.
        messages.filter { it.messageId == msgId && it is QyVerifyMsg }.forEach { (it as QyVerifyMsg).state = state }
    }

    fun sortMessages() {
        // Removes every selected item without re-sorting.
        messages.removeAll { it.isSelected }
    }

}
