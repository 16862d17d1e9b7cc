package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.GuessItem
import com.braviro.mobile.score.protobuf.guess.UserGuessRecordOuterClass
import io.reactivex.disposables.Disposable as gpe_2

 /**
  * Record screen contract; list state, navigation and gpe_2 handling come through the inherited
  * interfaces, not declared here.
  */
 interface GuessRecordViewModel : BaseViewModel, GuessItem, ListStateController, Navigator, gpe_2 {
    fun loadData()
    fun getUserGuessRecord(): LiveData<UserGuessRecordOuterClass.UserGuessRecord>
    fun setRankType(rankType: Int)
    fun reloadRecord()
}
