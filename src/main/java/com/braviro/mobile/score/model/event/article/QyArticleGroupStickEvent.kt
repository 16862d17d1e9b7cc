package com.braviro.mobile.score.model.event.article

/**
 * 敲一敲置顶观点
 *
 */
data class QyArticleGroupStickEvent(val groupId: Int)
