/*
 * A fixed set of ball kinds, each a singleton carrying a number (-1, 1, 2 or 6) that code returns
 * unchanged, with toString giving the kind's name from the app's string resources.
 */
package com.braviro.mobile.score.model.base

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper

/**
 * 球种类型
 */
sealed class BallKind(val value: Int) {

    /** The kind's number, as BallKindApi's code conversions read it. */
    val code: Int get() = value

    // 球种类型：未定义
    object BallKindUnknown : BallKind(-1)

    // 球种类型：足球
    object BallKindFootball : BallKind(1)

    // 球种类型：篮球
    object BasketballKind : BallKind(2)

    //球种类型：电竞
    object BallKindEsports : BallKind(6)

    override fun toString(): String {
        /**
         * The when is used as an expression and has no else, so it must cover every sealed
         * subclass; a new kind will not compile until it gets a branch and a string resource here.
         */
        return when (this) {
            BallKindFootball -> LanguageHelper.instance.getString(R.string.football)
            BasketballKind -> LanguageHelper.instance.getString(R.string.basketball)
            BallKindEsports -> LanguageHelper.instance.getString(R.string.esports)
            BallKindUnknown -> LanguageHelper.instance.getString(R.string.unknown_ballkind)
        }
    }
}
