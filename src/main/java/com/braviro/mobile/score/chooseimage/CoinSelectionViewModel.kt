/*
 * Holds a coin picker's state: preset options with min and max bounds, the chosen coin, and
 * whether that choice is custom. Configuration goes from setCoinString into setCoinOptions, which
 * also makes the picker visible. Choices then arrive through selectCoin, setPaidCoin or
 * setFreeCoin, and getPayCoin reads the result. Updates use postValue, so a LiveData read right
 * after a setter may still see the old value.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil

class CoinSelectionViewModel(freeCoin: Boolean = true, showCoin: Boolean = true) : CoinSelectionContract {
    private val showFree = MutableLiveData<Boolean>()
    /**
     * Set from the constructor and replaced on each setCoinOptions call; it is separate from the
     * showFree LiveData set by setShowCoin.
     */
    override var showFreeFlag = freeCoin
        private set

    private val visibleLiveData = MutableLiveData<Boolean>()
    private val chosenCoin = MutableLiveData<Int>()
    override var minCoin = 0
        private set
    override var maxCoin = 0
        private set
    override var coinOptions: List<Int>? = null
        private set
    override var isCoinSelected = false
        private set

    override fun setPaidCoin(coin: Int) {
        isCoinSelected = true
        chosenCoin.postValue(coin)
    }

    override fun setCoinString(freeCoin: Boolean, coinString: String, minCoin: Int, maxCoin: Int, chooseCoin: Int) {
        val split = coinString.split(SegmentSeparator.CHUCK.value)
        val coins: MutableList<Int> = ArrayList()
        for (s in split) {
            val coin = NumberUtil.parseInt(s)
            // Entries that parse to zero or less are left out of the option list.
            if (coin > 0) {
                coins.add(coin)
            }
        }
        setCoinOptions(freeCoin, coins, minCoin, maxCoin, chooseCoin)
    }

    override fun getChosenCoin(): LiveData<Int> {
        return chosenCoin
    }

    override fun setCoinOptions(freeCoin: Boolean, coinOptions: List<Int>?, minCoin: Int, maxCoin: Int, chooseCoin: Int) {
        showFreeFlag = freeCoin
        this.coinOptions = coinOptions
        this.minCoin = minCoin
        this.maxCoin = maxCoin
        // A non-zero coin that is not one of the options counts as a custom choice
        isCoinSelected = chooseCoin != 0 && (coinOptions == null || !coinOptions.contains(chooseCoin))
        visibleLiveData.postValue(true)
        chosenCoin.postValue(chooseCoin)
    }

    override fun setFreeCoin(coin: Int) {
        isCoinSelected = false
        chosenCoin.postValue(coin)
    }

    override fun setShowCoin(show: Boolean) {
        showFree.postValue(show)
    }

    override fun observeCoinVisible(): LiveData<Boolean> {
        return visibleLiveData
    }

    override fun getPayCoin(): Int {
        // Zero unless setShowCoin last posted true; because posting is asynchronous, a call just
        // after selectCoin may return the previous coin.
        return (if (showFree.value == true) chosenCoin.value ?: 0 else 0)
    }

    override fun getShowFree(): LiveData<Boolean> {
        return showFree
    }

    override fun selectCoin(coin: Int) {
        // Zero is posted without changing isCoinSelected, and negative coins are ignored entirely.
        if (coin == 0){
            chosenCoin.postValue(coin)
        }else if (coin > 0) {
            // Unlike setCoinOptions, a null option list leaves the coin marked as not custom here.
            isCoinSelected = coinOptions != null && !coinOptions!!.contains(coin)
            chosenCoin.postValue(coin)
        }
    }

    /**
     * Runs after the property initializers above, so showFree already exists when setShowCoin
     * posts to it.
     */
    init {
        setShowCoin(showCoin)
    }
}
