/*
 * Declares the coin-selection view model: callers set options through setCoinString or
 * setCoinOptions, make a choice through selectCoin, setPaidCoin or setFreeCoin, and observe the
 * chosen coin, visibility and free flag as LiveData, while getPayCoin and the properties give
 * plain reads of the current state.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel

interface CoinSelectionContract : BaseViewModel {
    fun getShowFree(): LiveData<Boolean>
    val showFreeFlag: Boolean
    fun setPaidCoin(coin: Int)
    fun setCoinString(freeCoin: Boolean, coinString: String, minCoin: Int, maxCoin: Int, chooseCoin: Int)
    fun getChosenCoin(): LiveData<Int>
    fun setCoinOptions(freeCoin: Boolean, coinOptions: List<Int>?, minCoin: Int, maxCoin: Int, chooseCoin: Int)
    fun setFreeCoin(coin: Int)
    fun setShowCoin(show: Boolean)
    fun observeCoinVisible(): LiveData<Boolean>
    fun getPayCoin(): Int
    val isCoinSelected: Boolean
    val minCoin: Int
    val maxCoin: Int
    val coinOptions: List<Int>?
    fun selectCoin(coin: Int)
}
