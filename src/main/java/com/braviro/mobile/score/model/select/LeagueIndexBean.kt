/*
 * Adapts a list of League objects to the IndexBar pinyin index bean, so an indexed list can group
 * leagues under a header. The constructor stores the tag, sort weight and pinyin flag, and the
 * overridden getters return them.
 */
package com.braviro.mobile.score.model.select

import com.github.jdsjlzx.IndexBar.bean.BaseIndexPinyinBean
import com.braviro.mobile.score.model.League

class LeagueIndexBean : BaseIndexPinyinBean {
    val leagues: ArrayList<League>
    private val suspensionTag: String
    private val noPinyinSort: Int
    private var needToPinyin: Boolean

    constructor(leagueList: ArrayList<League>, suspensionTagString: String, baseIndexTagString: String = "",
                needToPinyin: Boolean = true, noPinyinSort: Int = 9999) {
        this.suspensionTag = suspensionTagString
        this.needToPinyin = needToPinyin
        this.noPinyinSort = noPinyinSort
        this.leagues = leagueList
        // The base index tag is empty unless the caller passes one.
        setBaseIndexTag(baseIndexTagString)
    }

    override fun getTarget(): String {
        return suspensionTag
    }

    override fun isNeedToPinyin(): Boolean {
        return needToPinyin
    }

    override fun getNoPinyinSort(): Int {
        return noPinyinSort
    }

    /**
     * With pinyin on, the header shows baseIndexTag; with it off, the raw suspension tag string.
     */
    override fun getSuspensionTag(): String {
        return when (isNeedToPinyin) {
            true -> baseIndexTag
            false -> suspensionTag
        }
    }
}
