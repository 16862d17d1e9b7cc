/*
 * Open set of list-query settings: user id, whether the list is the user's own, page display
 * state, sub-page guess kind, index flag and source module.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.view.holder.my.PageState

/**
 * Defaults come from PageState.IdleState, GuessKindThree and SourceTypeZero, so a no-argument
 * instance has every field set.
 */
open class ListParams(
    var userId: Int = 0,
    var isMine: Boolean = false,
    var showKind: Int = PageState.IdleState.value,
    var subPageType: Int = GuessKind.GuessKindThree.value,
    var isIndex: Boolean = false,
    var fromModule: Int = SourceType.SourceTypeZero.value
)
