package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.RequestCallback
import com.braviro.mobile.score.model.qiuba.parseUserMessage
import com.braviro.mobile.score.model.qiuba.UserMessage
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.rrorg.LoginState

/**
 * 球吧用户列表
 */
class QiubaListManager : LoginState() {

    val items = ArrayList<UserMessage>()

    /**
     * 网络请求, 发送用户设定
     */
    private fun sendRequest(qiubaId: Int,
                            userIdString: String,
                            settingType: Int, //设定类型
                            requestTag: String, //请求标识
                            callback: RequestCallback
    ) {
        val netRequest = NetRequest(
                Roles.ContentType.guess, callback, 0, requestTag, userIdString,
                ApiUrls.getBallPubSettingUrl(qiubaId, userIdString, settingType)
        )
        netRequest.post()
    }

    /**
     * 拼接用户id
     */
    private fun joinUserIds(): String {
        var ids = ""
        for (i in 0..items.size - 1) {
            ids += items[i].baseUser.id
            if (i != items.size - 1) {
                ids += ","
            }
        }
        return ids
    }

    /**
     * 解析数据
     */
    fun parseResult(resultData: String, refresh: Boolean) {
        val split = resultData.split(Regex("\\$\\$"))
        if (split.size < 2) {
            return
        }
        val other = split[1]

        val split2 = other.split(Regex("\\^"))
        if (split2.size < 2) {
            return
        }
        totalPages = Tools.parseIntOrZero(split2[0])
        currentPage = Tools.parseIntOrZero(split2[1])

        if (refresh) {
            items.clear()
        }

        val strings3 = split[0].split(Regex("\\!"))
        for (str in strings3) {
            val item = parseUserMessage(str) ?: continue
            items.add(item)
        }
    }

    /**
     * 对单个用户发送设定请求
     */
    fun requestSync(qiubaId: Int, userId: Int, settingType: Int, requestTag: String, callback: RequestCallback) {
        sendRequest(qiubaId, userId.toString(), settingType, requestTag, callback)
    }

    /**
     * 移除用户
     */
    fun removeUser(userId: Int): Int {
        for (i in 0..items.size - 1) {
            val item = items[i]
            if (item.baseUser.id == userId) {
                items.removeAt(i)
                return i
            }
        }
        return -1
    }

    /**
     * 对列表中所有用户发送设定请求
     */
    fun requestSyncAll(qiubaId: Int, settingType: Int, requestTag: String, callback: RequestCallback) {
        sendRequest(qiubaId, joinUserIds(), settingType, requestTag, callback)
    }


    /**
     * 获取消息列表
     */
    fun requestMessages(qiubaID: Int, page: Int, requestTag: String, callback: RequestCallback) {
        val netRequest = NetRequest(
                Roles.ContentType.guess, callback, 0, requestTag, "",
                ApiUrls.getBallPubMsgUrl(qiubaID, page)
        )
        netRequest.post()
    }

}
