/*
 * Rebuilds a flat display list from a raw message string on each call. In mine mode it lists the
 * user's unlocked groups, or a placeholder if there are none, then a header and the parsed
 * messages; otherwise it holds only the parsed messages. Rows are split on '!' and rows that fail
 * to parse are skipped.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.model.base.TipItem as SectionItem
import com.braviro.mobile.score.model.qiuyou.GroupInfoItems
import com.braviro.mobile.score.model.qiuyou.parseGroupItem
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.topped.LoginManager

/**
 * 消息列表构建器
 */
class MessageListBuilder {

    /** 消息项集合 */
    val items: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }

    /**
     * 构建消息列表项
     * @param resultData 原始数据
     * @param isMine 是否为我的群组
     */
    fun buildItems(resultData: String?, isMine: Boolean) {
        // Clearing first makes repeated calls replace rows rather than accumulate them.
        items.clear()
        if (isMine) {
            // A null group array yields no group rows.
            val groups = LoginManager.getGroupArray()?.filter { it.locked == 0 }

            groups?.forEach { stats ->
                items.add(GroupInfoItems.fromStats(stats, 102))
            }

            // 如果没有群组，显示占位项
            if (items.isEmpty()) {
                items.add(SectionItem(104))
            }

            // 添加消息列表
            val messageList = ArrayList<GroupJoinItem>()
            // A null resultData adds nothing; "a!b" yields the rows "a" and "b".
            resultData?.split("\\!".toRegex())?.forEach { row ->
                val item = parseGroupItem(row, 103, true)
                if (item != null) {
                    messageList.add(item)
                }
            }

            // The header appears only when at least one row parsed.
            if (messageList.isNotEmpty()) {
                items.add(SectionItem(101))
                items.addAll(messageList)
            }
        } else {
            // 非我的群组，直接解析所有消息
            resultData?.split("\\!".toRegex())?.forEach { row ->
                val item = parseGroupItem(row, 103, true)
                if (item != null) {
                    items.add(item)
                }
            }
        }
    }
}
