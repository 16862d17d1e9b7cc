package com.braviro.mobile.score.model.event

/**
 * Title:返回按钮
 */
data class BackViewEvent(val isBtnVisible: Boolean, val isTipVisible: Boolean)
