package com.braviro.mobile.score.viewmodelsource.qiuba

/**
 * The actions of the forum tab's title bar.
 */
interface QiubaIndexTitleVMS {
    fun onAddClick()
    fun onMineClick()
    fun refreshPage()
}
