package com.braviro.mobile.score.model.event.viewbar

/**
 * The recently visited bars changed: the forum tab's hot page reloads its history row.
 */
class RefreshViewBarHistoriesEvent
