/*
 * Contract for a tab page that can be asked to refresh itself.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.mobile.score.qiuba.tabs.TabPage

interface PostRepository : TabPage {
    fun refreshPage()

}
