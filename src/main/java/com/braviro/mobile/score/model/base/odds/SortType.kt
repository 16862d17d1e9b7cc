package com.braviro.mobile.score.model.base.odds

/**
 * The lottery (jc) plays a match offers: the plain one, the handicap one, or both.
 */
sealed class SortType {
    object Both : SortType()

    object Jc : SortType()

    object JcRq : SortType()
}
