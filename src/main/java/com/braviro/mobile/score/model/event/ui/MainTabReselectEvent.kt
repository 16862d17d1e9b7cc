package com.braviro.mobile.score.model.event.ui

import com.braviro.mobile.score.model.main.MainTab

/**
 * 点击的分栏
 */
data class MainTabReselectEvent(val tabKind: MainTab)
