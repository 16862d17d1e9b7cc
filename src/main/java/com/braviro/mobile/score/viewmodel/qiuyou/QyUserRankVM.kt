package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.QiuyouListContract

/**
 * 圈子 - 球友榜 viewModel: the ranking list (QiuyouListContract) that QyUserRankFragment shows;
 * every member goes to delegate, which is disposed with the ViewModel.
 */
class QyUserRankVM(application: Application, delegate: QiuyouListContract)
    : AndroidViewModel(application), QiuyouListContract by delegate {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
