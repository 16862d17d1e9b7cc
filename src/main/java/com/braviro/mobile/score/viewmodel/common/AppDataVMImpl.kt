package com.braviro.mobile.score.viewmodel.common

import android.app.Application

import com.braviro.mobile.score.chooseimage.CoinTaskContract

/**
 * All CoinTaskContract calls forward to delegate; no onCleared override releases it.
 */
class AppDataVMImpl(application: Application, delegate: CoinTaskContract) : AppDataVM(application), CoinTaskContract by delegate
