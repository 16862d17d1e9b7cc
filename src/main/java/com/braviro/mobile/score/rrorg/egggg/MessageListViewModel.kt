package com.braviro.mobile.score.rrorg.egggg

import android.os.Handler
import android.os.Looper
import android.win007.com.webchat.ChatDao
import android.win007.com.webchat.DataChangeNotifier
import android.win007.com.webchat.model.ChatMessage
import android.win007.com.webchat.model.GroupInfo
import android.win007.com.webchat.model.GroupLastRead
import android.win007.com.webchat.model.NoticeMessage
import android.win007.com.webchat.model.TopGroup
import android.win007.com.webchat.util.MentionUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.qiuyou.ArticleItemType
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage
import com.braviro.mobile.score.model.qiuyou.MessageItem
import com.braviro.mobile.score.model.qiuyou.SortableArticleItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.model.qiuyou.UserMessageItem
import com.braviro.mobile.score.topped.LoginManager

/**
 * The conversations list shared by the circles tab and its message page: one row per circle of the
 * user (its newest message, unread count, pinned first) and per private chat, from the user's chat
 * store, with the announcements the server gave on top. The store's changes raise the new-message
 * flag and move [currentState]; the page rebuilds the rows when it shows a state it hasn't shown.
 */
class MessageListViewModel private constructor() : DataChangeNotifier.DataListener {

    private val displayList = MutableLiveData<List<BaseRecyclerItem>>()
    val newMessageFlag = MutableLiveData<Boolean>()
    private val announcements = mutableListOf<TitledItem>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var shownState = -1
    private var state = 0
    private var unread = false

    init {
        DataChangeNotifier.getInstance().addListener(this)
    }

    fun getDisplayList(): LiveData<List<BaseRecyclerItem>> = displayList

    /** The state the rows were last built for. */
    fun previousState(): Int = shownState

    /** Moves on each change of the chat store. */
    fun currentState(): Int = state

    fun setUnread(unread: Boolean) {
        this.unread = unread
    }

    override fun onDataChanged(kind: DataChangeNotifier.DataKind, groupId: Int, data: Any?) {
        state++
        if (kind == DataChangeNotifier.DataKind.chat) {
            unread = true
            newMessageFlag.postValue(true)
        }
        if (displayList.hasActiveObservers()) {
            mainHandler.post { refresh() }
        }
    }

    /** The announcements answer: rows of "id^title" separated by "!". */
    fun parseServerResult(data: String?) {
        announcements.clear()
        data?.split("!")?.forEach { row ->
            val fields = row.split("^")
            if (fields.size >= 2 && fields[1].isNotEmpty()) {
                announcements.add(TitledItem(fields[0].toIntOrNull() ?: 0, fields[1], null, true,
                        ArticleItemType.TextItemType.value))
            }
        }
        refresh()
    }

    /** Builds the rows again from the chat store. */
    fun refresh() {
        shownState = state
        val rows = mutableListOf<SortableArticleItem>()
        val realm = ChatDao.getInstance().realm
        if (realm != null && LoginManager.getUserId3() != 0) {
            val me = LoginManager.getUserId3()
            val top = realm.where(TopGroup::class.java).findAll().map { it.groupId }.toSet()
            for (group in realm.where(GroupInfo::class.java).findAll()) {
                val last = realm.where(ChatMessage::class.java).equalTo("group.groupId", group.groupId)
                        .findAllSorted("id").lastOrNull()
                val read = realm.where(GroupLastRead::class.java).equalTo("group_id", group.groupId).findFirst()
                val unreadCount = read?.unread_count ?: 0
                // An unread message of someone else's that mentions the user or everyone: the row's "someone @ you".
                val lastRead = read?.last_read_message_id ?: 0L
                val atYou = realm.where(ChatMessage::class.java).equalTo("group.groupId", group.groupId).findAll()
                        .lastOrNull { it.messageId > lastRead && MentionUtils.findMentionInMessage(it, me, LoginManager.getUserName()) != 0L }
                rows.add(GroupChatMessage(
                        messageId = last?.messageId ?: 0,
                        atYouMsgId = atYou?.messageId ?: 0,
                        group = BaseGroupInfo(group.groupId, group.name ?: "", group.avatar ?: ""),
                        content = last?.text ?: "",
                        isUnread = unreadCount > 0,
                        unreadCount = unreadCount,
                        isSending = last != null && last.stateCode == ChatDao.STATE_PENDING,
                        isLocked = group.locked,
                        time = last?.createTime,
                        isStick = group.groupId in top,
                        itemType = ArticleItemType.TitleItemType.value))
            }
            // Private chats: the newest message with each other user.
            val privateRows = LinkedHashMap<Int, ChatMessage>()
            for (message in realm.where(ChatMessage::class.java).isNull("group").findAllSorted("id")) {
                val other = if (message.sender?.userId == me) message.receiver else message.sender
                if (other != null && other.userId != me) privateRows[other.userId] = message
            }
            for ((userId, message) in privateRows) {
                val other = if (message.sender?.userId == me) message.receiver else message.sender
                rows.add(UserMessageItem(
                        messageId = message.messageId,
                        user = BaseUserInfo(userId, other?.displayName ?: "", other?.avatar ?: ""),
                        content = message.text ?: "",
                        isUnread = !message.isRead && message.sender?.userId != me,
                        isSending = message.stateCode == ChatDao.STATE_PENDING,
                        time = message.createTime,
                        itemType = ArticleItemType.ImageItemType.value))
            }
        }
        rows.sort()
        val items = mutableListOf<BaseRecyclerItem>()
        items.addAll(announcements)
        // The system messages' row (QySystemMsgItemVH) heads the conversations: the newest stored notice.
        if (realm != null && LoginManager.getUserId3() != 0) {
            val notices = realm.where(NoticeMessage::class.java).findAll()
            val notice = notices.maxByOrNull { it.create_time?.time ?: 0L }
            items.add(MessageItem(notice?.message_id ?: 0, notice?.content ?: "", notices.any { !it.is_read }, notice?.create_time))
        }
        items.addAll(rows)
        newMessageFlag.postValue(unread && rows.any { it is GroupChatMessage && it.isUnread || it is UserMessageItem && it.isUnread })
        displayList.postValue(items)
    }

    companion object {
        private val shared by lazy { MessageListViewModel() }

        @JvmStatic
        fun getInstance(): MessageListViewModel = shared
    }
}
