package com.braviro.mobile.score.model.event.user

import com.braviro.mobile.score.model.base.SortOrder

/**
 * 专家点赞
 *
 */
data class PraiseUserEvent(var userId: Int, var praiseKind: Int = SortOrder.SortOrderZero.value)
