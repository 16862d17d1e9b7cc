package com.braviro.mobile.score.viewmodel.common

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.chooseimage.CoinSelectionViewModel as SelectCoinState

class SelectCoinFactory(private val activity: Activity) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every request yields a SelectCoinVMImpl with a fresh SelectCoinState.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectCoinVMImpl(activity.application, SelectCoinState()) as T
    }
}
