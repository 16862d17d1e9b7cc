package com.braviro.mobile.score.data.message

import android.win007.com.webchat.ChatDao
import android.win007.com.webchat.model.NoticeMessage
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.qiuyou.BaseMessageItem
import com.braviro.mobile.score.model.qiuyou.GroupNotice
import com.braviro.mobile.score.model.qiuyou.TextMessageItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The system messages and which of them are ticked (the system messages page, MessageListViewModel):
 * the server's verify messages (circle applications, invitations) and the chat server's notices kept
 * in the chat store.
 */
class SelectedMessages {

    private val messages = mutableListOf<BaseMessageItem>()

    /**
     * The server's answer: rows separated by "!", each "msgId^msgType^userId^userName^avatar^title^
     * content^groupId^time^state" (the fields of QyVerifyMsgModel, time as yyyy-MM-dd HH:mm); the
     * stored notices are added after them, newest first.
     */
    fun setIds(payload: String?) {
        messages.clear()
        payload?.split("!")?.forEach { row ->
            val f = row.split("^")
            if (f.size >= 10) {
                messages.add(GroupNotice(
                        messageId = CommonUtils.parseLongOrDefault(f[0], 0),
                        msgType = CommonUtils.parseIntOrZero(f[1]),
                        userInfo = BaseUserInfo(CommonUtils.parseIntOrZero(f[2]), f[3], f[4]),
                        title = f[5],
                        content = f[6],
                        groupId = CommonUtils.parseIntOrZero(f[7]),
                        time = parseTime(f[8]),
                        state = CommonUtils.parseIntOrZero(f[9])))
            }
        }
        val realm = ChatDao.getInstance().realm
        realm?.where(NoticeMessage::class.java)?.findAll()?.forEach {
            messages.add(TextMessageItem(it.message_id, it.content ?: "", it.create_time, !it.is_read))
        }
        messages.sort()
    }

    private fun parseTime(text: String): Date? =
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text)
            } catch (e: Exception) {
                null
            }

    fun getMessages(): MutableList<BaseMessageItem> = messages.toMutableList()

    fun setMessageState(msgId: Long, state: Int) {
        messages.filterIsInstance<GroupNotice>().filter { it.messageId == msgId }.forEach { it.state = state }
    }

    fun countSelected(): Int = messages.count { it.isSelected }

    fun selectAll() = messages.forEach { it.isSelected = true }

    fun toggleMessage(msgId: Long) = messages.filter { it.messageId == msgId }.forEach { it.isSelected = !it.isSelected }

    fun removeMessages(msgId: Long) {
        messages.removeAll { it.messageId == msgId }
    }

    /** After the ticked messages were deleted: they leave the list, the rest stays newest first. */
    fun sortMessages() {
        messages.removeAll { it.isSelected }
        messages.sort()
    }

    /** The ticked server messages' ids, as the server's delete takes them ("1,2,3"). */
    fun getSelectedIdsText(): String = getSelectedIds().joinToString(",")

    fun getSelectedIds(): List<Long> = messages.filter { it.isSelected && it is GroupNotice }.map { it.messageId }

    /** The ticked notices' ids (kept only in the chat store). */
    fun getSelectedTypeIds(): List<Long> = messages.filter { it.isSelected && it is TextMessageItem }.map { it.messageId }
}
