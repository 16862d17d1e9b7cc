/*
 * Adds a single refreshData call to the TabView contract.
 */
package com.braviro.mobile.score.main.vcai

import com.braviro.mobile.score.feature.tabs.TabView

interface RankTabView : TabView {

  fun refreshData()

}
