package com.braviro.mobile.score.model.event

/**
 * Title:功能启动版本事件
 */
data class FunctionVersionEvent(val loadSuc: Boolean)
