package com.braviro.mobile.score.model.event.viewpoint

/**
 * 我的观点为空的事件
 *
 */
class ViewpointEmpty
