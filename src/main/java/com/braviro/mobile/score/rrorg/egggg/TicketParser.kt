/*
 * Collects UserRoleItem entries parsed from a "!"-separated response, keeps them sorted by their
 * natural order, and requests them for a group.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.interfaces.RequestCallback as ResponseCallback
import com.braviro.mobile.score.model.qiuyou.UserRoleItem
import com.braviro.mobile.score.model.qiuyou.parseUserRole
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.rrorg.LoginState

class TicketParser: LoginState() {
    private val ticketList = arrayListOf<UserRoleItem>()

    /**
     * Exposes the same list object as read-only, so it reflects later parses.
     */
    val tickets: List<UserRoleItem>
        get() = ticketList

    fun parseTickets(string: String, isRefresh: Boolean) {
        // An empty response returns before the refresh clear, so the old entries stay.
        if (string.isEmpty()) {
            return
        }
        if (isRefresh) {
            ticketList.clear()
        }
        val ticketStrings = string.split("!".toRegex())
        for (ticketString in ticketStrings) {
            if (ticketString.isEmpty()) {
                continue
            }
            ticketList.add(parseUserRole(ticketString))
        }
        // The whole list is sorted again after each page, so added entries are merged into order
        // rather than left at the end.
        ticketList.sort()
    }

    /**
     * Only issues the GET request. The response goes to callback, and this method does not parse
     * it.
     */
    fun loadTicketList(groupId: Int, tag: String, callback: ResponseCallback) {
        NetRequest(ContentType.guess, callback, 0, tag,
                "", ApiUrls.getGroupInfo25Url(groupId)).get()
    }
}
