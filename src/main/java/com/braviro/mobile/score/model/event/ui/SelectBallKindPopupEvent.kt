package com.braviro.mobile.score.model.event.ui

/**
 * 打开/关闭 收藏界面选择球种弹窗
 */
data class SelectBallKindPopupEvent(var show: Boolean)
