package com.braviro.mobile.score.model.event.viewpoint

/**
 * 选中某一观点
 *
 */
data class VCaiCheckEvent(val viewpointId: Int, val status: Int)
