/*
 * Declares one basketball odds row for the view layer: a type code plus its odds value as
 * LiveData.
 */
package com.braviro.mobile.score.odds.viewmodel.basketball

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail

/**
 * 篮球赔率详情项
 */
interface BbOddsItem : BaseViewModel {
    val dataType: Int
    fun toLiveData(): LiveData<LqJcOddsDetail.JcOddsValue>
}
