package com.braviro.mobile.score.model.event.qiuba

/**
 * Asks the forum tab to show its rank page.
 */
class ShowRankEvent
