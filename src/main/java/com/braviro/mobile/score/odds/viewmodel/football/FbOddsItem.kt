/*
 * Declares one football odds row for the view layer: its detail item as LiveData, an optional
 * earlier odds value and a type code.
 */
package com.braviro.mobile.score.odds.viewmodel.football

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.protobuf.base.OddsValues
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem

/**
 * 足球赔率详情项
 */
interface FbOddsItem : BaseViewModel {
    fun toLiveData(): LiveData<OddsDetailItem>
    fun getPreOdds(): OddsValues?
    val dataType: Int
}
