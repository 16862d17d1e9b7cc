/*
 * Manages a paginated message list in which each item's isSelected flag marks it as topped.
 * updateMessages merges pages into the same list, and the other methods count, collect, flip or
 * remove items in place, by that flag or by msgId.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.mine.MyMsgData

/**
 * 置顶消息管理器
 */
class TopMessages {

    /** 消息数据 */
    var messages: MyMsgData = MyMsgData(NextPage(), ArrayList())

    /** 移除所有置顶消息 */
    fun removeTopped() {
        messages.list.removeAll { item ->
            item.isSelected
        }
    }

    /** 将所有消息标记为已读 */
    fun hideAllItems() {
        messages.list.forEach { item ->
            item.isRead = true
        }
    }

    /** 获取置顶消息 ID 文本（逗号分隔） */
    fun getTopIdsText(): String {
        val sb = StringBuilder()
        getTopIds().forEach { sb.append(it).append(",") }
        // This drops the trailing comma, so ids 3 and 7 give "3,7", and no selection gives an
        // empty string.
        return if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else ""
    }

    /** 获取置顶消息数量 */
    fun getTopCount(): Int {
        return messages.list.count { it.isSelected }
    }

    /** 获取置顶消息 ID 列表 */
    fun getTopIds(): ArrayList<Int> {
        val topIds = ArrayList<Int>()
        messages.list.filter { it.isSelected }.forEach { topIds.add(it.msgId) }
        return topIds
    }

    /** 移除指定 ID 的消息 */
    fun removeById(msgId: Int) {
        // Every item with a matching id is removed, so duplicates go together; an unknown id
        // changes nothing.
        messages.list.removeAll(messages.list.filter { it.msgId == msgId })
    }

    /**
     * 更新消息列表
     * @param data 新数据
     * @param isRefresh 是否刷新（清空旧数据）
     */
    fun updateMessages(data: MyMsgData, isRefresh: Boolean) {
        if (isRefresh) {
            messages.list.clear()
        }
        messages.list.addAll(data.list)
        messages.nextPage = data.nextPage
    }

    /** 将所有消息设为置顶 */
    fun showAllItems() {
        messages.list.forEach { item ->
            item.isSelected = true
        }
    }

    /** 切换消息置顶状态 */
    fun toggleTopped(msgId: Int) {
        // Only the first match flips; an id absent from the list does nothing.
        messages.list.filter { it.msgId == msgId }
            .firstOrNull()?.apply {
                isSelected = !isSelected
            }
    }
}
