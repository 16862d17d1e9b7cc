/*
 * Builds a new two-entry list of sort options on each call, with the order option first and the
 * reverse option second.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as TagButton

object SortTagListProvider : () -> ArrayList<TagButton> {

    override fun invoke(): ArrayList<TagButton> {

        val tagList: ArrayList<TagButton> = ArrayList()
        val firstBtn = TagButton(4, "tagBtnOrder", ResUtils.getString(R.string.order_show))
        val secondBtn = TagButton(4, "tagBtnReverse", ResUtils.getString(R.string.reverse_show))
        // The order of adding fixes the list order: index 0 is "tagBtnOrder" and index 1 is
        // "tagBtnReverse".
        tagList.add(firstBtn)
        tagList.add(secondBtn)
        return tagList
    }
}
