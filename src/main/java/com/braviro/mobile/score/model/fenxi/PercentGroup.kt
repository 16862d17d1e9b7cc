/*
 * Holds one row of the odds-percentage table as a section item, whose first argument is passed to
 * AbstractSectionItem as its type.
 */
package com.braviro.mobile.score.model.fenxi

import com.braviro.android.common.recycleview.AbstractSectionItem

/**
 * 百家欧赔/亚赔表格包含
 * 组别:公司，比重:win(主胜)，draw(和),lose(客胜),返还率:count ,升盘/降盘/未变:chuPan
 */
data class PercentGroup(val iType: Int, val company: String, val oddsString: String, val win: String, val draw: String, val lose: String,
                        val count: String, val chuPan: String) : AbstractSectionItem<PercentGroup>(iType) {

    /**
     * Rows built from the six table strings always get type 1 and an empty chuPan.
     */
    constructor(company: String, oddsString: String, win: String, draw: String, lose: String, count: String) : this(1,
            company, oddsString, win, draw, lose, count, "")

    /**
     * Builds a type 0 item with every string empty.
     */
    constructor() : this(0, "", "", "", "", "", "", "")

    /**
     * Joins every field except iType without separators, so company "A", oddsString "1" and the
     * rest empty give "A1".
     */
    override fun itemKey(): String {
        return "$company$oddsString$win$draw$lose$count$chuPan"
    }
}
