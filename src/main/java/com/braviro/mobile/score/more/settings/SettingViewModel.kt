/*
 * Backs a settings screen in which each switch is a MutableLiveData seeded from AppConfig at
 * construction and exposed read-only. A toggle method flips the switch and writes the new value to
 * SystemSettings under a fixed key. Language and push-notification changes go to the server
 * through PromptApi first, and their LiveData and stored flags change only in the success
 * callback; the result message is shown either way. Several settings pick a basketball-specific
 * key or config reader when pageClient equals Sport.BasketballSport.value. Navigation, dialogs,
 * messages and prompt tips come from delegated helpers, and every Rx subscription is added to cd,
 * which release clears.
 */
package com.braviro.mobile.score.more.settings

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.app.rpd.ConfigManager
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ActionCounter
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.rrod.combineLatest3
import com.braviro.mobile.score.rrod.combineLatest4
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.model.other.SoundEvent
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.common2.CompanyList as CompanyProvider
import com.braviro.mobile.score.viewmodelsource.setting.SettingMajorItemVMS
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.remote.setting.PromptApi
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * pageClient selects football or basketball variants of keys, and pageLanguage seeds the language
 * LiveData. Because Disposable is delegated to cd, calling dispose() on this object disposes the
 * shared CompositeDisposable, after which it accepts no further subscriptions.
 */
class SettingViewModel(
    private val app: Application,
    private val pageClient: Int,
    private val pageLanguage: Int,
    private val repository: PromptApi,
    private val cd: CompositeDisposable = CompositeDisposable()
): SettingMajorItemVMS,
    Navigator by RouteEventHub(),
    DialogController by DialogControllerImpl(),
    MessageSource by MessageSourceImpl(),
    Disposable by cd,
    PromptTipsHandler by PromptTipsSource() {

    /**
     * Read once at construction; it caps the corner-push value whenever the master push switch is
     * turned on, both in the request and in the saved state.
     */
    private val pushCornerAllowed = AppUtils.isGooglePlayAvailable()

    private val languageLive = MutableLiveData(pageLanguage)

    override val language: LiveData<Int> get() = languageLive

    /**
     * Sends the new language to the server and applies it locally only after success, so a failed
     * request leaves languageLive and LanguageHelper unchanged.
     */
    private fun updateLanguage(language: Int) {
        // Comparing with the current value also means a null current value never equals the Int
        // argument, so the request is always sent in that case.
        if (language == languageLive.value) {
            // 如果没变动，就不调用接口
            return
        }
        showDialog(PromptInfo(1))
        // LqLang mirrors Lang only for RegionHk; every other choice sends RegionCn. For example,
        // selecting RegionSb sends Lang = RegionSb.value and LqLang = RegionCn.value.
        val params = ApiUrls.buildPushSettingJson(app, ScoreApplication.deviceId)
            .apply {
                addProperty("Lang", language)
                addProperty("LqLang", if (language == Region.RegionHk.value) language else Region.RegionCn.value)
            }
        // The callbacks run on the main thread because they set LiveData values directly, which
        // LiveData allows only on the main thread.
        val disposable = repository.updateSetting(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismiss()
                showMessage(it.message)
                languageLive.value = language
                LanguageHelper.instance.setLanguage(language)
            }, {
                dismiss()
                showMessage(it.message)
            })
        cd.add(disposable)
    }

    /**
     * Each of the three language selectors maps to one Region value and goes through
     * updateLanguage, so picking the current language does nothing.
     */
    override fun selectLangCrown() {
        updateLanguage(Region.RegionSb.value)
    }

    override fun selectLangJt() {
        updateLanguage(Region.RegionCn.value)
    }

    override fun selectLangFt() {
        updateLanguage(Region.RegionHk.value)
    }

    override fun openInformManager() {
        navigate(Route.SmartPick)
    }

    private val onlyFollowLive = MutableLiveData(AppConfig.isOnlyFollowEnabled())

    override val onlyFollow: LiveData<Boolean> get() = onlyFollowLive

    override fun toggleOnlyFollow() {
        toggleSwitch("ShareKey_ClientSet_More_OnlyFollow", onlyFollowLive)
    }

    /**
     * The initial value and the key used by toggleSoundJq come from the same basketball check, so
     * the displayed state and the stored flag stay paired.
     */
    private val jqSoundLive =
        MutableLiveData(if (pageClient == Sport.BasketballSport.value) AppConfig.isLqGoalSoundEnabled() else AppConfig.isGoalSoundEnabled())

    override val soundJq: LiveData<Boolean> get() = jqSoundLive

    override fun toggleSoundJq() {
        val key = if (pageClient == Sport.BasketballSport.value) {
            "ShareKey_ClientSet_More_Sound_JQ_Lq"
        } else {
            "ShareKey_ClientSet_More_Sound_JQ"
        }
        toggleSwitch(key, jqSoundLive)
    }

    private val jqVibrateLive = MutableLiveData(
        if (pageClient == Sport.BasketballSport.value) AppConfig.isLqVibrateJqEnabled() else AppConfig.isVibrateJqEnabled()
    )

    override val vibrateJq: LiveData<Boolean> get() = jqVibrateLive

    override fun toggleVibrateJq() {
        // 是否是 篮球
        val key = if (pageClient == Sport.BasketballSport.value) {
            "ShareKey_ClientSet_More_Vibrate_JQ_Lq"
        } else {
            "ShareKey_ClientSet_More_Vibrate_JQ"
        }
        toggleSwitch(key, jqVibrateLive)
    }

    private val popWinJqLive = MutableLiveData(AppConfig.isJqPopWinEnabled())

    override val popwinJq: LiveData<Boolean> get() = popWinJqLive

    override fun togglePopwinJq() {
        toggleSwitch("ShareKey_ClientSet_More_PopWin_JQ", popWinJqLive)
    }

    private val hpSoundLive = MutableLiveData(AppConfig.isHpSoundEnabled())

    override val soundHp: LiveData<Boolean> get() = hpSoundLive

    override fun toggleSoundHp() {
        toggleSwitch("ShareKey_ClientSet_More_Sound_HP", hpSoundLive)
    }

    private val hpVibrateLive = MutableLiveData(AppConfig.isHpVibrateEnabled())

    override val vibrateHp: LiveData<Boolean> get() = hpVibrateLive

    override fun toggleVibrateHp() {
        toggleSwitch("ShareKey_ClientSet_More_Vibrate_HP", hpVibrateLive)
    }

    private val hpPopWinLive = MutableLiveData(AppConfig.isHpPopWinEnabled())

    override val popwinHp: LiveData<Boolean> get() = hpPopWinLive

    override fun togglePopwinHp() {
        toggleSwitch("ShareKey_ClientSet_More_PopWin_HP", hpPopWinLive)
    }

    private val homeSoundName = MutableLiveData(
        AppConfig.getSoundName(app, pageClient == Sport.FootballSport.value, true)
    )

    override val homeSound: LiveData<String> get() = homeSoundName

    /**
     * Stored position of the selected home goal sound, defaulting to 0 when nothing is saved; the
     * basketball key is used for the basketball client.
     */
    override val goalSoundHome: Int get() {
        return if (pageClient == Sport.BasketballSport.value) {
            SystemSettings.getInt("Key_More_Sound_Home_Lq", 0)
        } else {
            SystemSettings.getInt("Key_More_Sound_Home", 0)
        }
    }

    /**
     * Stores the picked position, then rereads the display name from AppConfig instead of deriving
     * it from position, so the name always reflects what was stored.
     */
    override fun setGoalSoundHome(position: Int) {
        val key = if (pageClient == Sport.BasketballSport.value) {
            "Key_More_Sound_Home_Lq"
        } else {
            "Key_More_Sound_Home"
        }
        SystemSettings.putInt(key, position)
        homeSoundName.value =
                AppConfig.getSoundName(app, pageClient == Sport.FootballSport.value, true)

        // 设置完成之后，播放音效
        val options = SoundEvent(false, true, false, false, true, pageClient)
        // Plays the chosen sound as a preview; the fifth SoundEvent flag is true here and false in
        // setGoalSoundGuest, matching the home/guest argument passed to getSoundName.
        AppUtils.playNotificationSound(app, options)
    }

    private val guestSoundName =
        MutableLiveData(AppConfig.getSoundName(app, pageClient == Sport.FootballSport.value, false))

    override val guestSound: LiveData<String> get() = guestSoundName

    override val goalSoundGuest: Int get() {
        return if (pageClient == Sport.BasketballSport.value) {
            SystemSettings.getInt("Key_More_Sound_Guest_Lq", 0)
        } else {
            SystemSettings.getInt("Key_More_Sound_Guest", 0)
        }
    }

    override fun setGoalSoundGuest(position: Int) {
        val key = if (pageClient == Sport.BasketballSport.value) {
            "Key_More_Sound_Guest_Lq"
        } else {
            "Key_More_Sound_Guest"
        }
        // Same flow as setGoalSoundHome, with the guest key and the guest variant of the name and
        // preview.
        SystemSettings.putInt(key, position)
        guestSoundName.value =
                AppConfig.getSoundName(app, pageClient == Sport.FootballSport.value, false)

        // 设置完成之后，播放音效
        val options = SoundEvent(false, true, false, false, false, pageClient)
        AppUtils.playNotificationSound(app, options)
    }

    /**
     * The switch is flipped and saved locally before the request, and both the response and any
     * error are ignored, so the local value stays toggled even when the server call fails.
     */
    override fun toggleShowTuiguang() {
        toggleSwitch("2020111201", tuiGuangLive)
        val value = tuiGuangLive.value ?: false
        repository.setShowTuiGuang(ScoreApplication.deviceId, value)
            .compose(RxTransformers.ioMainObservable())
            .subscribe(PromptConsumer, EmptyErrorConsumer)
            .addTo(cd)
    }

    /**
     * Reloads only language, only-follow, network mode and night skin from stored settings; the
     * other switches keep their in-memory values.
     */
    override fun refresh() {
        val language = if (pageClient == Sport.BasketballSport.value) {
            ScoreApplication.langType
        } else {
            ScoreApplication.langType
        }
        languageLive.value = language
        onlyFollowLive.value = AppConfig.isOnlyFollowEnabled()
        netWay.value = AppConfig.getNetWayType(app)
        feature2019121901Live.value = AppConfig.isFeature2019121901Enabled()
    }

    /**
     * Backs pushNotify, the master push switch; it reads the basketball notify setting for the
     * basketball client.
     */
    private val soundHomeLive = MutableLiveData(
        if (pageClient == Sport.BasketballSport.value) AppConfig.isLqNotifyEnabled(app) else AppConfig.isNotifyEnabled(
            app
        )
    )

    override val pushNotify: LiveData<Boolean> get() = soundHomeLive

    private val matchBeforeLive = MutableLiveData(AppConfig.isMatchBeforeEnabled(app))

    override val notifyBefore: LiveData<Boolean> get() = matchBeforeLive

    private val cornerEnabled = MutableLiveData(AppConfig.isCornerEnabled(app))

    override val notifyCorner: LiveData<Boolean> get() = cornerEnabled

    /**
     * oddsLive, statusLive and redLive back notifyGoal, notifyState and notifyRed, indexed 2, 3
     * and 4 by isOtherPushAllOff.
     */
    private val oddsLive = MutableLiveData(AppConfig.getFeature2017032901Enabled(app))

    override val notifyGoal: LiveData<Boolean> get() = oddsLive

    private val statusLive = MutableLiveData(AppConfig.getFeature2017032902Enabled(app))

    override val notifyState: LiveData<Boolean> get() = statusLive

    private val redLive = MutableLiveData(AppConfig.getFeature2017032903Enabled(app))

    override val notifyRed: LiveData<Boolean> get() = redLive

    /**
     * The push toggles treat a null current value as off, so the first toggle turns the switch on;
     * toggleSwitch instead turns null into false.
     */
    override fun togglePushNotify() {
        val key = if (pageClient == Sport.BasketballSport.value) {
            "LqIsPush"
        } else {
            "IsPush"
        }
        val currentEnabled = pushNotify.value
        val newValue = currentEnabled == null || !currentEnabled
        updatePushSetting(key, newValue)
    }

    override fun toggleNotifyGoal() {
        val goalEnabled = notifyGoal.value
        val newValue = goalEnabled == null || !goalEnabled
        updatePushSetting("IsPushGoal", newValue)
    }

    override fun toggleNotifyState() {
        val statusEnabled = notifyState.value
        val newValue = statusEnabled == null || !statusEnabled
        updatePushSetting("IsPushStatus", newValue)
    }

    override fun toggleNotifyRed() {
        val redEnabled = notifyRed.value
        val newValue = redEnabled == null || !redEnabled
        updatePushSetting("IsPushRed", newValue)
    }

    override fun toggleNotifyBefore() {
        val matchBeforeEnabled = notifyBefore.value
        val newValue = matchBeforeEnabled == null || !matchBeforeEnabled
        updatePushSetting("IsMatchBefore", newValue)
    }

    override fun toggleNotifyCorner() {
        val cornerEnabled = notifyCorner.value
        val newValue = cornerEnabled == null || !cornerEnabled
        updatePushSetting("IsCorner", newValue)
    }

    /**
     * Sends one push-switch change together with the master/child consistency rules, and then
     * mirrors the same rules into local state once the server accepts the change.
     */
    private fun updatePushSetting(key: String, newValue: Boolean) {
        // The dismiss in both callbacks runs whether or not the dialog was shown.
        if (!ScoreApplication.sAuditLogin) {
            showDialog(PromptInfo(1))
        }
        val params = ApiUrls.buildPushSettingJson(app, ScoreApplication.deviceId)
            .apply {
                addProperty(key, newValue)
            }
        // Turning the master "IsPush" on or off sends the same value for all five children, except
        // that corner stays false when pushCornerAllowed is false. "LqIsPush" sends only its own
        // key.
        if (key == "IsPush") {
            // 一键关闭，所有推送设置都会跟着关闭
            params.addProperty("IsMatchBefore", newValue)
            params.addProperty("IsCorner", newValue && pushCornerAllowed)
            params.addProperty("IsPushGoal", newValue)
            params.addProperty("IsPushStatus", newValue)
            params.addProperty("IsPushRed", newValue)
        } else if (key != "LqIsPush") {
            // 其他的不影响一键关闭，只有当所有的都关闭的时候，整个的一键关闭才被关闭
            val pushValue = if (newValue) {
                true
            } else {
                when (key) {
                    "IsPushGoal" -> !isOtherPushAllOff(2)
                    "IsCorner" -> !isOtherPushAllOff(1)
                    "IsPushStatus" -> !isOtherPushAllOff(3)
                    "IsMatchBefore" -> !isOtherPushAllOff(0)
                    "IsPushRed" -> !isOtherPushAllOff(4)
                    else -> false
                }
            }
            // Turning a child on forces the master on. Turning one off keeps the master on only
            // while some other child is still on. For example, turning "IsPushRed" off while
            // corner is on sends IsPush = true; turning it off when the other four are off sends
            // IsPush = false.
            params.addProperty("IsPush", pushValue)
        }
        // Nothing local changes until this succeeds; on error only the dialog is dismissed and the
        // message shown.
        val disposable = repository.updateSetting(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismiss()
                showMessage(it.message)
                // Each branch saves the child flag, then updates the master only when it was
                // turned on or every other child is off, mirroring the request. isOtherPushAllOff
                // reads the LiveData values at callback time.
                when (key) {
                    "IsPush" -> {
                        saveSwitch(
                            "ShareKey_ClientSet_More_Notify",
                            newValue,
                            soundHomeLive
                        )
                        saveSwitch(
                            "2017032904",
                            newValue,
                            matchBeforeLive
                        )
                        // The saved corner flag is also capped by pushCornerAllowed, so turning
                        // the master on can leave corner off.
                        saveSwitch(
                            "2017032905",
                            pushCornerAllowed && newValue,
                            cornerEnabled
                        )
                        saveSwitch("2017032901", newValue, oddsLive)
                        saveSwitch("2017032902", newValue, statusLive)
                        saveSwitch("2017032903", newValue, redLive)
                    }
                    "IsPushGoal" -> {
                        saveSwitch("2017032901", newValue, oddsLive)
                        if (newValue || isOtherPushAllOff(2)) {
                            saveSwitch(
                                "ShareKey_ClientSet_More_Notify",
                                newValue,
                                soundHomeLive
                            )
                        }
                    }
                    "IsCorner" -> {
                        saveSwitch(
                            "2017032905",
                            newValue,
                            cornerEnabled
                        )
                        if (newValue || isOtherPushAllOff(1)) {
                            saveSwitch(
                                "ShareKey_ClientSet_More_Notify",
                                newValue,
                                soundHomeLive
                            )
                        }
                    }
                    "IsPushRed" -> {
                        saveSwitch("2017032903", newValue, redLive)
                        if (newValue || isOtherPushAllOff(4)) {
                            saveSwitch(
                                "ShareKey_ClientSet_More_Notify",
                                newValue,
                                soundHomeLive
                            )
                        }
                    }
                    "IsMatchBefore" -> {
                        saveSwitch(
                            "2017032904",
                            newValue,
                            matchBeforeLive
                        )
                        if (newValue || isOtherPushAllOff(0)) {
                            saveSwitch(
                                "ShareKey_ClientSet_More_Notify",
                                newValue,
                                soundHomeLive
                            )
                        }
                    }
                    "IsPushStatus" -> {
                        saveSwitch("2017032902", newValue, statusLive)
                        if (newValue || isOtherPushAllOff(3)) {
                            saveSwitch(
                                "ShareKey_ClientSet_More_Notify",
                                newValue,
                                soundHomeLive
                            )
                        }
                    }
                    "LqIsPush" -> {
                        // The basketball master updates the same soundHomeLive as the football
                        // master but stores under its own key and touches no children.
                        saveSwitch(
                            "ShareKey_ClientSet_More_Notify_Lq",
                            newValue,
                            soundHomeLive
                        )
                    }
                }
            }, {
                dismiss()
                showMessage(it.message)
            })
        cd.add(disposable)
    }

    /**
     * excludeIndex follows the list order: 0 before-match, 1 corner, 2 goal, 3 state, 4 red. Null
     * values are dropped, and an empty remainder counts as all off.
     */
    private fun isOtherPushAllOff(excludeIndex: Int): Boolean {
        // Example: excludeIndex 2 with values [false, true, true, false, false] leaves [false,
        // true, false, false], which contains a true, so the result is false.
        val pushStatus = listOf(
            notifyBefore.value,
            notifyCorner.value,
            notifyGoal.value,
            notifyState.value,
            notifyRed.value
        )
            .mapIndexed { index, b -> if (index == excludeIndex) null else b }
            .filterNotNull()

        // 其余各项只要有一个为 true，就返回 false
        return if (pushStatus.isEmpty()) true else pushStatus.none { it }
    }

    private val showRqLive = MutableLiveData(AppConfig.isShowRqEnabled())

    override val showRq: LiveData<Boolean> get() = showRqLive

    override fun toggleShowRq() {
        toggleSwitch("ShareKey_ClientSet_More_ShowRq", showRqLive)
    }

    private val showCornerLive = MutableLiveData(AppConfig.isShowCornerEnabled())

    override val showCorner: LiveData<Boolean> get() = showCornerLive

    override fun toggleShowCorner() {
        toggleSwitch("ShareKey_ClientSet_More_ShowCorner", showCornerLive)
    }

    private val showYellowLive = MutableLiveData(AppConfig.isShowYellowCardEnabled())

    override val showYellow: LiveData<Boolean> get() = showYellowLive

    override fun toggleYellow() {
        toggleSwitch("ShareKey_ClientSet_More_ShowYellow", showYellowLive)
    }

    private val showRankLive = MutableLiveData(AppConfig.isShowRankEnabled())

    override val showRank: LiveData<Boolean> get() = showRankLive

    override fun toggleRank() {
        toggleSwitch("ShareKey_ClientSet_More_ShowRank", showRankLive)
    }

    /**
     * Turning data on re-enables only corner and yellow cards. Turning it off clears seven
     * switches, including the three odds switches and rank.
     */
    override fun setShowData(newValue: Boolean) {
        if (newValue) {
            saveSwitch("ShareKey_ClientSet_More_ShowCorner", true, showCornerLive)
            saveSwitch("ShareKey_ClientSet_More_ShowYellow", true, showYellowLive)
        } else {
            saveSwitch("ShareKey_ClientSet_More_ShowRq", false, showRqLive)
            saveSwitch("ShareKey_ClientSet_More_ShowCorner", false, showCornerLive)
            saveSwitch("ShareKey_ClientSet_More_ShowYellow", false, showYellowLive)
            saveSwitch("ShareKey_ClientSet_More_ShowRank", false, showRankLive)
            saveSwitch("2020021901", false, feature2020021901Live)
            saveSwitch("2020021902", false, isPushMatchEnabled)
            saveSwitch("2020021903", false, feature2020021903Live)
        }
    }

    private val oddsCompanyName =
        MutableLiveData(CompanyProvider.getCompany(AppConfig.getCompanyType()).name)

    override val oddsType: LiveData<String> get() = oddsCompanyName

    /**
     * Looks the company up from the stored type on every read, so it reflects any change made by
     * setOddsCompany.
     */
    override val oddsCompanyIndex: Int get() {
        val type = AppConfig.getCompanyType()
        val company = CompanyProvider.getCompany(type)
        return company.position
    }

    override fun setOddsCompany(position: Int) {
        // position must be a valid index into getCompanies(), or the list access throws before
        // anything is saved.
        val company = CompanyProvider.getCompanies()[position]
        SystemSettings.putInt("2020021900", company.companyId)
        oddsCompanyName.value = company.name
        // postValue queues the event, so a second post before it is delivered replaces the first.
        navigate.postValue(2)
    }

    private val feature2020021901Live =
        MutableLiveData(AppConfig.isFeature2020021901Enabled())

    override val oddsRq: LiveData<Boolean> get() = feature2020021901Live

    override fun toggleOddsRq() {
        // Refuses to turn this switch on while the other two odds switches are both on, which
        // keeps at most two of the three on through these toggles. For example, with Dx and Op on
        // and Rq off, the message is shown and nothing changes.
        if (
            feature2020021901Live.value == false
            && isPushMatchEnabled.value == true
            && feature2020021903Live.value == true
        ) {
            showMessage(ResUtils.getString(R.string.setting_odds_select))
            return
        }
        // toggleSwitch returns the new value, so the navigation event is posted only when the
        // switch was turned on.
        val excuting = toggleSwitch(
            "2020021901",
            feature2020021901Live
        )
        if (canNavigate && excuting) {
            navigate.postValue(2)
        }
    }

    override fun toggleOddsSpf() {
        toggleSwitch("2020021905", feature2020021905Live)
    }

    private val isPushMatchEnabled =
        MutableLiveData(AppConfig.isFeature2020021902Enabled())

    override val oddsDx: LiveData<Boolean> get() = isPushMatchEnabled

    /**
     * Same two-of-three rule and navigation condition as toggleOddsRq, with the roles of Rq and Dx
     * swapped.
     */
    override fun toggleOddsDx() {
        if (isPushMatchEnabled.value == false
            && feature2020021901Live.value == true
            && feature2020021903Live.value == true
        ) {
            showMessage(ResUtils.getString(R.string.setting_odds_select))
            return
        }
        val excuting = toggleSwitch(
            "2020021902",
            isPushMatchEnabled
        )
        if (canNavigate && excuting) {
            navigate.postValue(2)
        }
    }

    private val feature2020021903Live =
        MutableLiveData(AppConfig.isFeature2020021903Enabled())

    override val oddsOp: LiveData<Boolean> get() = feature2020021903Live

    /**
     * Same rule again, guarding Op against Rq and Dx both being on.
     */
    override fun toggleOddsOp() {
        if (feature2020021903Live.value == false
            && feature2020021901Live.value == true
            && isPushMatchEnabled.value == true
        ) {
            showMessage(ResUtils.getString(R.string.setting_odds_select))
            return
        }
        val excuting = toggleSwitch(
            "2020021903",
            feature2020021903Live
        )
        if (canNavigate && excuting) {
            navigate.postValue(2)
        }
    }

    override fun toggleOddsRqspf() {
        toggleSwitch("2020021904", feature2020021904Live)
    }

    private val feature2020021904Live =
        MutableLiveData(AppConfig.isFeature2020021904Enabled())

    override val oddsRqspf: LiveData<Boolean> get() = feature2020021904Live

    private val feature2020021905Live =
        MutableLiveData(AppConfig.isFeature2020021905Enabled())

    override val oddsSpf: LiveData<Boolean> get() = feature2020021905Live

    private val navigate = MutableLiveData<Int>()

    override val navigateEvent: LiveData<Int> get() = navigate

    // 只在创建时按当前公司和各开关的初始值算一次
    private val canNavigate: Boolean =
        if (CompanyProvider.getCompany(AppConfig.getCompanyType()) == OddsCompany.JingCaiCompany) {
            // For JingCaiCompany only the Rqspf and Spf switches count; for other companies only
            // Rq, Dx and Op count. Navigation is allowed only if none of the counted switches was
            // on, so a screen opened with Dx already on never posts from the odds toggles.
            feature2020021904Live.value != true
                    && feature2020021905Live.value != true
        } else {
            feature2020021901Live.value != true
                    && isPushMatchEnabled.value != true
                    && feature2020021903Live.value != true
        }

    /**
     * Visible when any of the four display switches or any of the three odds switches is true.
     * Lazy, so the combined LiveData is built on first access and the same instance is returned
     * afterwards.
     */
    private val visibleSource: Lazy<LiveData<Boolean>> = lazy {
        combineLatest2(
            combineLatest4(
                showRq,
                showCorner,
                showYellow,
                showRank,
                AnyOfFour
            ),
            combineLatest3(
                oddsRq,
                oddsDx,
                oddsOp,
                AnyOfThree
            ),
            AnyOfTwo
        )
    }

    override val isVisible: LiveData<Boolean> get() = visibleSource.value

    /**
     * BeginnerFlagSource is the Function0 initializer, so the mapped configData LiveData is
     * created once, on first access of dataType.
     */
    private val beginnerSource: Lazy<LiveData<Boolean>> = lazy(BeginnerFlagSource)

    override val dataType: LiveData<Boolean> get() = beginnerSource.value

    /**
     * position 1 selects the state where dataType is true; the other positions select false. A
     * choice that matches the current value returns early, and dataType itself is not written
     * here; it follows AppState.configData through the mapping.
     */
    override fun setDataType(position: Int) {
        if (position == 1) {
            if (dataType.value == true) return
            ActionCounter.resetToMax("Setting")
        } else {
            if (dataType.value == false) return
            ActionCounter.reset()
        }
        // Runs after the counter has been reset, and only when the selection actually changed.
        ConfigManager.getInstance().runScoreTasks()
    }

    private val feature2019071802Live =
        MutableLiveData(AppConfig.isFeature2019071802Enabled())

    override val rfZf: LiveData<Boolean> get() = feature2019071802Live

    override fun toggleShowRfZf() {
        toggleSwitch("2019071802", feature2019071802Live)
    }

    private val rankLqLive = MutableLiveData(AppConfig.isLqShowRankEnabled())

    override val showRankLq: LiveData<Boolean> get() = rankLqLive

    override fun toggleShowRankLq() {
        toggleSwitch("ShareKey_ClientSet_More_ShowRank_Lq", rankLqLive)
    }

    private val tuiGuangLive = MutableLiveData(AppConfig.isFeature2020111201Enabled())

    override val showTuiguang: LiveData<Boolean> get() = tuiGuangLive

    private val followTopLive = MutableLiveData(AppState.flagOn)

    override val followTop: LiveData<Boolean> get() = followTopLive

    /**
     * Mirrors the toggled value into AppState.flagOn, treating a null value as false.
     */
    override fun toggleFollowTop() {
        toggleSwitch("Key_More_FollowTop", followTopLive)
        AppState.flagOn = followTopLive.value ?: false
    }

    override val apn: LiveData<Int> get() = netWay

    override fun selectApn1() {
        updateNetWay(0)
    }

    override fun selectApn2() {
        updateNetWay(1)
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun toggleLock() {
        // Toggles AppState.toppedLiveData directly, so this switch is shared app-wide and lock
        // exposes the same LiveData.
        toggleSwitch("ShareKey_ClientSet_More_Lock", AppState.toppedLiveData)
    }

    override val lock: LiveData<Boolean> get() = AppState.toppedLiveData

    /**
     * Initialized after the methods above are declared, but it is only read when apn, updateNetWay
     * or refresh is called, by which time construction has finished.
     */
    private val netWay = MutableLiveData(AppConfig.getNetWayType(app))

    /**
     * Persists the mode, publishes it to ScoreApplication.shareMode and updates the LiveData, but
     * only when newWay differs from the current value; selectApn1 passes 0 and selectApn2 passes
     * 1.
     */
    private fun updateNetWay(newWay: Int) {
        if (newWay == apn.value) {
            return
        }
        SystemSettings.putInt("Key_More_Net_Int", newWay)
        ScoreApplication.shareMode = newWay
        netWay.value = newWay
    }

    private val feature2019121901Live =
        MutableLiveData(AppConfig.isFeature2019121901Enabled())

    override val skinNight: LiveData<Boolean> get() = feature2019121901Live

    override fun toggleSkinNight() {
        toggleSwitch("2019121901", feature2019121901Live)
    }

    /**
     * Sets the LiveData value directly, so callers must be on the main thread; the Rx success
     * callbacks above satisfy this through observeOn(mainThread).
     */
    private fun saveSwitch(key: String, newValue: Boolean, data: MutableLiveData<Boolean>) {
        data.value = newValue
        SystemSettings.putBoolean(key, newValue)
    }

    /**
     * A null current value becomes false rather than true. The stored flag and the LiveData always
     * end up equal, and the new value is returned for callers that act on it.
     */
    private fun toggleSwitch(key: String, data: MutableLiveData<Boolean>): Boolean {
        val value = data.value
        val newValue = value != null && !value
        data.value = newValue
        SystemSettings.putBoolean(key, newValue)
        return newValue
    }


    /**
     * clear() disposes pending requests but, unlike dispose(), leaves cd usable for later
     * subscriptions.
     */
    override fun release() {
        cd.clear()
    }

}
