package com.braviro.mobile.score.viewmodel.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.chooseimage.CoinSelectionContract as SelectCoinContract

/**
 * Abstract; SelectCoinContract members come from a subclass, and onCleared is not overridden.
 */
abstract class SelectCoinVM(application: Application) : AndroidViewModel(application), SelectCoinContract
