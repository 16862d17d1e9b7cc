package com.braviro.mobile.score.viewmodel.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.chooseimage.CoinTaskContract

/**
 * Abstract; the CoinTaskContract members must come from a subclass such as AppDataVMImpl.
 */
abstract class AppDataVM(application: Application) : AndroidViewModel(application), CoinTaskContract
