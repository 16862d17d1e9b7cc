package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.interfaces.RequestCallback as ResponseCallback
import com.braviro.mobile.score.model.qiuyou.NameContentTime
import com.braviro.mobile.score.model.qiuyou.parse
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.rrorg.LoginState

class NameContentTimeCache : LoginState() {
    val items = ArrayList<NameContentTime>()

    fun loadItems(resultData: String, refresh: Boolean) {
        val pages = resultData.split("\\$\\$".toRegex()).toTypedArray()
        if (pages.size < 2) return

        val number = pages[1].split("\\^".toRegex()).toTypedArray()
        if (number.size < 2) return

        totalPages = CommonUtil.parseInt(number[0]) //字符串转成Int类型
        currentPage = CommonUtil.parseInt(number[1])

        if (refresh) {
            items.clear()
        }

        val guesses = pages[0].split("\\!".toRegex()).toTypedArray()
        for (guess in guesses) {
            val parsed = parse(guess)
            if (parsed != null) {
                items.add(parsed)
            }
        }
    }

    fun requestGroupGuess(groupID: Int, page: Int, requestTag: String, callback: ResponseCallback) {
        NetRequest(ContentType.guess, callback, 0, requestTag, "", ApiUrls.getFansInfo26Url(groupID, page)).post()
    }

}
