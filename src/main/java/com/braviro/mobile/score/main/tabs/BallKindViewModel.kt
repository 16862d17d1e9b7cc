package com.braviro.mobile.score.main.tabs

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.main.MainTab

/**
 * tabs is a plain List while the other state is LiveData, so tab changes are not observable.
 * openTab accepts a null tab.
 */
interface BallKindViewModel : BaseViewModel{
    fun setNewBallKind(newBallKind: BallKind)
    val ballKindVisible : LiveData<Boolean>
    val tabsVisible : LiveData<Boolean>
    fun setTabsVisible(show: Boolean)
    fun openTab(tabKind: MainTab?, fromHost: Boolean)
    val ballKind : LiveData<Int>
    val currentTab : LiveData<MainTab>
    val loading : LiveData<Boolean>
    val networkError : LiveData<Boolean>
    val tabs : List<MainTab>
    val ready : LiveData<Boolean>
    val dialogShown : LiveData<Boolean>
    val qiubaDot : LiveData<Boolean>
    val qiuyouDot : LiveData<Boolean>
    val vcaiDot : LiveData<Boolean>
    val guessDot : LiveData<Boolean>
    fun showBallKindDialog()
    /** The circles index hides its message badge while its message page shows. */
    val badgeHidden : LiveData<Boolean>
    fun setMsgPageVisible(visible: Boolean)
    /** Stops listening to the app-wide config once the owner is cleared. */
    fun release()
}
