/*
 * Maps view types to rows: types 1 and 2 get their own layout and are filled by MatchItemBinder
 * and LqMatchItemBinder, and type 3 gets a message view built in code. Both binders receive
 * isBackView and itemClick unchanged from the constructor, so each row shares the same back-view
 * flag and follow listener.
 */
package com.braviro.mobile.score.adapter.main

import android.view.View
import android.view.ViewGroup
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.ItemEnums.DividerStyle as SimpleMsgConfig_Style
import com.braviro.android.common.recycleview.EmptyStateViews as SimpleMsgUtil
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.main.MatchListItem

class AllRealtimeMatchListAdapter(private val isBackView: Boolean, private val itemClick: FollowListener) : MultiListBaseAdapter<MatchListItem>() {

    /**
     * Type 3 has no layout here, since getLayoutResId returns 0 for it, so its view is built in
     * code from a string resource, two colours and a four-value margin array with 10 in the second
     * slot.
     */
    override fun createDefaultView(parent: ViewGroup?, viewType: Int): View {
        return when (viewType) {
            // empty-state view shown when there is no realtime data
            3 -> SimpleMsgUtil.getInstance().createMessageViewWithMargins(ResUtils.getString(R.string.realtime_no_data), SimpleMsgConfig_Style.大无, null, R.color.color_transparent, R.color.color_normal_secondary, intArrayOf(0, 10, 0, 0))
            else -> super.createDefaultView(parent, viewType)
        }
    }

    /**
     * Types other than 1 and 2, including the type 3 message view, bind nothing.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: MatchListItem, viewType: Int) {
        when (viewType) {
            1 -> MatchItemBinder.bind(holder, item, isBackView, itemClick)
            2 -> LqMatchItemBinder.bind(holder, item, isBackView, itemClick)
            else -> {
            }
        }
    }

    /**
     * Any view type other than 1 and 2 yields 0.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.realtime_match_item_zq_union
            2 -> R.layout.realtime_match_item_lq_union
            else -> 0
        }
    }
}
