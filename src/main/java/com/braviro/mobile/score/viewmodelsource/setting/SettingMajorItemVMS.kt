package com.braviro.mobile.score.viewmodelsource.setting

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * The major settings section (MajorItemView): one LiveData per switch and one handler per click.
 * Combines navigation, dialogs, messages, prompt tips and Disposable, so whoever creates it must
 * also dispose it.
 */
interface SettingMajorItemVMS : BaseViewModel, Navigator, DialogController, MessageSource, Disposable, PromptTipsHandler {
    val language: LiveData<Int>
    val soundJq: LiveData<Boolean>
    val vibrateJq: LiveData<Boolean>
    val popwinJq: LiveData<Boolean>
    val soundHp: LiveData<Boolean>
    val vibrateHp: LiveData<Boolean>
    val popwinHp: LiveData<Boolean>
    val homeSound: LiveData<String>
    val guestSound: LiveData<String>
    val rfZf: LiveData<Boolean>
    val showRankLq: LiveData<Boolean>
    val followTop: LiveData<Boolean>
    val showTuiguang: LiveData<Boolean>
    val onlyFollow: LiveData<Boolean>
    val pushNotify: LiveData<Boolean>
    val notifyBefore: LiveData<Boolean>
    val notifyCorner: LiveData<Boolean>
    val notifyGoal: LiveData<Boolean>
    val notifyState: LiveData<Boolean>
    val notifyRed: LiveData<Boolean>
    val showRq: LiveData<Boolean>
    val showCorner: LiveData<Boolean>
    val showYellow: LiveData<Boolean>
    val showRank: LiveData<Boolean>
    val lock: LiveData<Boolean>
    val apn: LiveData<Int>
    val isVisible: LiveData<Boolean>
    val oddsType: LiveData<String>
    val skinNight: LiveData<Boolean>
    val oddsRq: LiveData<Boolean>
    val oddsDx: LiveData<Boolean>
    val oddsOp: LiveData<Boolean>
    val oddsRqspf: LiveData<Boolean>
    val oddsSpf: LiveData<Boolean>
    val dataType: LiveData<Boolean>
    /** 2 asks the screen to act on a changed odds setting. */
    val navigateEvent: LiveData<Int>

    /**
     * goalSoundHome, goalSoundGuest and oddsCompanyIndex are plain Ints: a snapshot that does not
     * notify when changed.
     */
    val goalSoundHome: Int
    val goalSoundGuest: Int
    val oddsCompanyIndex: Int

    fun selectLangJt()
    fun selectLangFt()
    fun selectLangCrown()
    fun toggleOnlyFollow()
    fun toggleSoundJq()
    fun toggleVibrateJq()
    fun togglePopwinJq()
    fun toggleSoundHp()
    fun toggleVibrateHp()
    fun togglePopwinHp()
    fun setGoalSoundHome(position: Int)
    fun setGoalSoundGuest(position: Int)
    fun togglePushNotify()
    fun toggleNotifyBefore()
    fun toggleNotifyCorner()
    fun toggleNotifyGoal()
    fun toggleNotifyState()
    fun toggleNotifyRed()
    fun openInformManager()
    fun setShowData(newValue: Boolean)
    fun toggleShowRq()
    fun toggleShowCorner()
    fun toggleYellow()
    fun toggleRank()
    fun setOddsCompany(position: Int)
    fun setDataType(position: Int)
    fun toggleOddsRq()
    fun toggleOddsDx()
    fun toggleOddsOp()
    fun toggleOddsRqspf()
    fun toggleOddsSpf()
    fun toggleShowRfZf()
    fun toggleShowRankLq()
    fun toggleFollowTop()
    fun toggleShowTuiguang()
    fun toggleSkinNight()
    fun toggleLock()
    fun selectApn1()
    fun selectApn2()
    /** Reloads the values that can change outside this screen. */
    fun refresh()
    /** Stops the server calls in flight (the view dropped this model). */
    fun release()
}
