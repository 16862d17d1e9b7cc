package com.braviro.mobile.score.viewmodel.common

import android.app.Application

import com.braviro.mobile.score.chooseimage.CoinSelectionContract as SelectCoinContract

/**
 * All SelectCoinContract calls forward to delegate, a new SelectCoinState per factory call.
 */
class SelectCoinVMImpl(application: Application, delegate: SelectCoinContract) : SelectCoinVM(application), SelectCoinContract by delegate
