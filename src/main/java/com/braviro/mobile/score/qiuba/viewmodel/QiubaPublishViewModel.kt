/*
 * Collects a post's title, free text, paid text, coin price, chosen matches and images, checks
 * them in publish() and sends them through the repository. Tips, navigation and dialogs are
 * delegated with Kotlin `by`. Coin, image and sync calls are forwarded to the coinPicker,
 * imageChooser and qiubaSync helpers, and match selection goes to a lazily built pager. Creation
 * sets coin visibility from the role and loads coin options. dispose() cancels every subscription
 * in the shared CompositeDisposable and, unless a publish succeeded, stores the draft in
 * QiubaDraftManager keyed by typeValue.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.mobile.score.R
import com.braviro.mobile.score.rrod.Route as RouteEvent
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.common.ResUtils as ResourceHelper
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub as RouteViewModel
import com.braviro.mobile.score.manager.qiuba.DraftManager as QiubaDraftManager
import com.braviro.mobile.score.model.base.toApiCode
import com.braviro.mobile.score.model.base.odds.BuyOptionHelper
import com.braviro.mobile.score.model.base.odds.SortType as JcPlayType
import com.braviro.mobile.score.model.base.odds.HandicapKind as OddsType
import com.braviro.mobile.score.model.qiuba.StatusType as QiubaRole
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.network.ApiUrls as ScoreNetworkRequest
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.chooseimage.CoinSelectionContract as CoinChooser
import com.braviro.mobile.score.chooseimage.CoinSelectionViewModel as CoinChooserViewModel
import com.braviro.mobile.score.chooseimage.ImagePreviewContract as ImageItemViewModel
import com.braviro.mobile.score.chooseimage.ImagePickerViewModel as ImagePickerHost
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyScreen as QiubaPublishActions
import com.braviro.mobile.score.topic.TopicInfoRepository as CommonRepository
import com.braviro.mobile.score.topic.TopicRepository as QiubaRepository
import com.braviro.mobile.score.topic.MatchOddsApi as ScheduleRepository
import com.braviro.mobile.score.prefs.SystemSettings as PreferenceHelper
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptResult as TipsMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import app.state.util.optional.core.Optional as Event
import app.net.converter.response.body.SegmentSeparator as Separator
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import java.io.File

/**
 * 更多发贴功能ViewModel
 */
class QiubaPublishViewModel(
    private val qiubaId: Int,
    private val roleValue: Int,
    private val repository: QiubaRepository,
    private val loadScheduleRepository: ScheduleRepository,
    private val commonRepository: CommonRepository,
    private val typeValue: String = Roles.PostType.球吧发贴.value.toString(),
    private val routeViewModel: RouteViewModel = RouteViewModel(),
    private val dialogViewModel: DialogController = DialogControllerImpl(),
    private val apiTipsVMS: PromptTipsHandler = PromptTipsSource(),
    private val cd: CompositeDisposable = CompositeDisposable()

) : QiubaPublishActions,
    PromptTipsHandler by apiTipsVMS,
    Navigator by routeViewModel,
    DialogController by dialogViewModel,
    CoinChooser,
    ImagePickerHost,
    QiubaSyncView,
    Disposable {

    private var title = "" //帖子前台名称
    private var freeContent = "" //免费查看文本
    private var payContent = "" //付费查看文本
    /**
     * Starts as true through postValue, so value can still be null until the main thread applies
     * it; refreshData treats that null as true.
     */
    private var busy = MutableLiveData<Boolean>().apply { postValue(true) }
    private var enabled = MutableLiveData<Boolean>().apply { postValue(true) }
    /**
     * Seeded from the "qiuba_publish_rule" preference (default false), and setRuleAccepted writes
     * it back, so acceptance carries over to the next screen.
     */
    private var ruleAccepted = MutableLiveData<Boolean>().apply { postValue(PreferenceHelper.getBoolean("qiuba_publish_rule", false)) } //发帖规则选择
    /**
     * Set only in the publish success callback; it stops saveDraft from storing a post that was
     * already sent, and isPosting reports it.
     */
    private var published = false //是否成功发表

    private val coinPicker = CoinChooserViewModel(true) //选择币按钮控制

    /**
     * Shares routeViewModel, apiTipsVMS and cd, so the image helper's navigation, tips and
     * subscriptions go through this view model's channels and are cancelled with it.
     */
    private val imageChooser = ImageChooserViewModel(
        qiubaId, typeValue, false, 4, commonRepository,
        routeViewModel, apiTipsVMS, cd
    )

    /**
     * Uses the same route hub and CompositeDisposable as the image helper, so its requests also
     * end when dispose() runs.
     */
    private val qiubaSync = QiubaSyncViewModel(
        qiubaId, routeViewModel, cd
    )

    /**
     * setShowCoin runs first so the picker's visibility is set before the asynchronous coin
     * options arrive.
     */
    init {
        setShowCoin(isSupportedType())
        loadCoinConfig()
    }

    /**
     * Disposing first cancels a publish still in flight, so its success callback never sets
     * published and saveDraft keeps the typed text.
     */
    override fun dispose() {
        cd.dispose()
        saveDraft()
    }

    private fun saveDraft() {
        //保存title 和 内容到缓存模块
        if (!published) {
            // Each field is stored under typeValue, so drafts of different post types stay apart;
            // the coin comes from getPayCoin() rather than the payCoin LiveData.
            QiubaDraftManager.setTitle(typeValue, title)
            QiubaDraftManager.setFreeContent(typeValue, freeContent)
            QiubaDraftManager.setPayContent(typeValue, payContent)
            QiubaDraftManager.setCoin(typeValue, getPayCoin())
            // After storing the text, resetDraft forwards to the image helper.
            resetDraft()
        }
    }

    /**
     * 当前角色是否显示选择币
     */
    private fun isSupportedType(): Boolean {
        // Only roles One, Two and Five get the coin picker; for any other role setShowCoin(false)
        // hides it.
        return roleValue == QiubaRole.StatusTypeOne.value
            || roleValue == QiubaRole.StatusTypeTwo.value
            || roleValue == QiubaRole.StatusTypeFive.value
    }

    /**
     * 加载可选币选项
     */
    private fun loadCoinConfig() {
        // The payload is split into groups by Separator.LIST and only the first group is used;
        // that group is split by Separator.ITEM.
        val disposable = repository.loadCoinConfig()
            .compose(RxSchedulers.ioMain())
            .subscribe({
                val coinString = it.payload
                val list = coinString.split(Separator.LIST.value)
                //现在支持第一组配置
                if (!list.isNullOrEmpty()) {
                    val items = list[0].split(Separator.ITEM.value)
                    // Needs at least three fields: field 0 becomes minCoin, field 1 maxCoin and
                    // field 2 the coin string, while the current pay coin is kept as the choice.
                    // With two fields nothing is set and the picker keeps its defaults.
                    if (items.size > 2) {
                        setCoinString(
                            true,
                            items[2],
                            NumberUtils.parseInt(items[0]),
                            NumberUtils.parseInt(items[1]),
                            getPayCoin()
                        )
                    }
                }
            }, {
                // A failed load only shows the error message; coin options stay as they were.
                showToast(it.message)
            })
        disposable.addTo(cd)
    }

    override fun setHint(text: String) {
        // Stores the text shown to everyone; publish requires it in both the paid and the free
        // case.
        freeContent = text
    }

    override fun setDraft(text: String) {
        // Stores the paid-only text, which publish requires only when the chosen coin is above
        // zero.
        payContent = text
    }

    override fun getBusy(): LiveData<Boolean> = busy

    override fun dismissLoading() {
        // Always posts true, whatever the current value.
        busy.postValue(true)
    }

    override fun refreshData() {
        // Flips busy: a current true posts false and a false posts true; a null value posts true.
        busy.postValue(if (busy.value == null) true else !(busy.value ?: false))
    }

    override fun getEnabled(): LiveData<Boolean> = enabled

    override fun openUrl(text: String) {
        // Sets the post title that publish checks first and that saveDraft stores.
        this.title = text
    }

    override fun finish() {
        // Flips enabled, treating null as false, so a first call before any value is applied posts
        // true.
        val action = enabled.value ?: false
        enabled.postValue(!action)
    }

    override fun resetState() {
        enabled.postValue(true)
    }

    override fun isPosting(): Boolean {
        return published
    }

    /**
     * Upload availability comes entirely from the image helper.
     */
    override fun getUploadEnabled(): LiveData<Boolean> {
        return imageChooser.getUploadEnabled()
    }

    override fun ruleAcceptedLive(): LiveData<Boolean> {
        return ruleAccepted
    }

    override fun setRuleAccepted(check: Boolean) {
        ruleAccepted.postValue(check)
        PreferenceHelper.putBoolean("qiuba_publish_rule", check)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. An empty
     * title comes first, then an unchosen coin (null LiveData value).
     */
    override fun publish() {
        if (title.isEmpty()) {
            showToastRes(R.string.qiuba_no_title_tips)
            return
        }
        if (payCoin.value == null) {
            showToastRes(R.string.qiuba_no_choose_coin_tips)
            return
        }
        // Paid post: at least one match must be chosen, all chosen matches must be valid, and both
        // free and paid text are required.
        if ((payCoin.value ?: 0) > 0) {
            if (!pager().hasMore()) {
                showToastRes(R.string.qiuba_no_choose_match)
                return
            }
            if (!pager().isAllValid()) {
                showToastRes(R.string.qiuba_no_choose_tips)
                return
            }
            if (freeContent.isEmpty()) {
                showToastRes(R.string.qiuba_no_free_content_tips)
                return
            }
            if (payContent.isEmpty()) {
                showToastRes(R.string.qiuba_no_pay_content_tips)
                return
            }
        } else {
            // Free post (coin 0 or less): matches are optional, but any that are chosen must be
            // valid, and only the free text is required. Example: coin 0, no matches, title "a"
            // and free text "b" pass straight to the rule check.
            if (pager().hasMore() && !pager().isAllValid()) {
                showToastRes(R.string.qiuba_no_choose_tips)
                return
            }
            if (freeContent.isEmpty()) {
                showToastRes(R.string.qiuba_no_pay_content_tips)
                return
            }
        }
        // Rule acceptance is checked last, so a missing title is reported before an unaccepted
        // rule.
        if (ruleAccepted.value != true) {
            showToastRes(R.string.qiuba_rule_tips)
            return
        }
        // The publishing dialog opens before the match JSON is built and is closed in both the
        // success and the error callback.
        showDialog(PromptInfo(1, ResourceHelper.getString(R.string.publishing)))

        //组装所选赛事的推荐盘口数据
        val jsonArray = JsonArray()
        // Only matches whose recommendation is ready are sent; the others are skipped without a
        // message.
        for (item in pager().getItems().filter { it.isRecommendReady() }) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("matchkind", item.getBallKind().toApiCode())
            // A match with no schedule detail is sent with scheduleid 0.
            jsonObject.addProperty("scheduleid", item.getScheduleDetail()?.scheduleId ?: 0)
            val details = JsonArray()
            val oddsType = item.getHandicapKind().value
            // Handicap and over/under share one detail shape: over/under reads the ou odds and
            // handicap reads letgoal. drawOdds fills "goal", and any missing odds become empty
            // strings.
            if (oddsType == OddsType.Handicap || oddsType == OddsType.OverUnder) {
                val detail = JsonObject()
                val odds = if (item.getHandicapKind().value == OddsType.OverUnder) {
                    item.getScheduleDetail()?.ou
                } else {
                    item.getScheduleDetail()?.letgoal
                }
                detail.addProperty("goal", odds?.drawOdds?.toString() ?: "")
                detail.addProperty("up", odds?.homeOdds?.toString() ?: "")
                detail.addProperty("down", odds?.awayOdds?.toString() ?: "")
                detail.addProperty(
                    "buy",
                    BuyOptionHelper.getBuyOption(item.getRecommend().value, item.getHandicapKind().value).value.toString()
                )
                details.add(detail)
            } else if (oddsType == OddsType.BetLottery) {
                val normal = JsonObject()
                val handicap = JsonObject()
                normal.addProperty("goal", item.getScheduleDetail()?.jcType?.jcGoal?.toString() ?: "")
                normal.addProperty("up", item.getScheduleDetail()?.jcType?.homeOdds?.toString() ?: "")
                normal.addProperty("down", item.getScheduleDetail()?.jcType?.awayOdds?.toString() ?: "")
                normal.addProperty("draw", item.getScheduleDetail()?.jcType?.drawOdds?.toString() ?: "")
                normal.addProperty(
                    "buy",
                    BuyOptionHelper.getBuyOption(item.getRecommend().value, item.getHandicapKind().value).value.toString()
                )
                handicap.addProperty("goal", item.getScheduleDetail()?.jcRqType?.jcGoal?.toString() ?: "")
                handicap.addProperty("up", item.getScheduleDetail()?.jcRqType?.homeOdds?.toString() ?: "")
                handicap.addProperty("down", item.getScheduleDetail()?.jcRqType?.awayOdds?.toString() ?: "")
                handicap.addProperty("draw", item.getScheduleDetail()?.jcRqType?.drawOdds?.toString() ?: "")
                handicap.addProperty(
                    "buy",
                    BuyOptionHelper.getHandicapBuyOption(item.getRecommend().value, item.getHandicapKind().value, false).value.toString()
                )
                val playType = item.getSortType().value
                // The play type picks which candidates go out: Both sends two details, Jc only the
                // normal one, JcRq only the handicap one, and any other value sends none.
                if (playType == JcPlayType.Both) {
                    details.add(normal)
                    details.add(handicap)
                } else if (playType == JcPlayType.Jc) {
                    details.add(normal)
                } else if (playType == JcPlayType.JcRq) {
                    details.add(handicap)
                }
            } else if (oddsType == OddsType.WinLose) {
                val detail = JsonObject()
                val winLose = item.getScheduleDetail()?.winLose
                detail.addProperty("up", winLose?.homeOdds?.toString() ?: "")
                detail.addProperty("down", winLose?.awayOdds?.toString() ?: "")
                detail.addProperty(
                    "buy",
                    BuyOptionHelper.getBuyOption(item.getRecommend().value, item.getHandicapKind().value).value.toString()
                )
                details.add(detail)
            }
            // Every ready match gets a "details" array, which stays empty for an odds kind that
            // none of the branches handle.
            jsonObject.add("details", details)
            jsonArray.add(jsonObject)
        }

        // Title and both texts are URL-encoded as UTF-8, a null coin is sent as 0, the matches go
        // as one JSON string, and the title from the sync helper is sent last.
        val disposable = repository.publishTopic(
            qiubaId,
            Tools.urlEncodeUtf8(title),
            Tools.urlEncodeUtf8(freeContent),
            Tools.urlEncodeUtf8(payContent),
            payCoin.value ?: 0,
            jsonArray.toString(),
            getImageFiles(),
            getTitle()
        )
            .compose(RxSchedulers.ioMain())
            .subscribe({
                // For a paid post the sync helper's loading state is shown before the dialog
                // closes and the server prompt is displayed.
                if ((payCoin.value ?: 0) > 0) {
                    showLoading()
                }
                dismiss()
                showPrompt(it)
                // published is set before navigating away, so the dispose() that follows does not
                // save a draft of the sent post.
                published = true
                // Leaves the screen with a Result route carrying an empty Intent.
                navigate(RouteEvent.Result(Intent(), 10017))
            }, {
                // On failure the dialog closes, the error is shown, and published stays false, so
                // the text is saved as a draft on dispose.
                dismiss()
                showError(it)
            })
        disposable.addTo(cd)
    }

    override fun showPromptWithPayload(prompt: PromptOuterClass.Prompt, payload: Any?) {
        apiTipsVMS.showPromptWithPayload(prompt, payload)
    }

    override fun navigate(routeEvent: RouteEvent) {
        routeViewModel.navigate(routeEvent)
    }

    override fun showPrompt(prompt: PromptOuterClass.Prompt) {
        apiTipsVMS.showPrompt(prompt)
    }


    /**
     * Hands out the match-selection pager itself, which also creates it on first use.
     */
    override fun getRoute(): ItemListView = pager()

    override fun getRouteEvent(): com.braviro.mobile.score.viewmodel.SingleLiveEvent<RouteEvent> = routeViewModel.getRouteEvent()

    override fun openRules() {
        // The rules page opens as a web route from the URL given by ApiUrls.
        val url = ScoreNetworkRequest.getRuleUrl()
        routeViewModel.navigate(RouteEvent.Web(url))
    }

    override fun postResult(e: TipsMessage?) {
        apiTipsVMS.postResult(e)
    }

    override fun showToast(msg: String?) {
        apiTipsVMS.showToast(msg)
    }

    override fun showError(t: Throwable) {
        apiTipsVMS.showError(t)
    }

    override fun showToastRes(@StringRes stringId: Int?) {
        apiTipsVMS.showToastRes(stringId)

    }

    override fun isDisposed(): Boolean {
        // Reflects only the shared CompositeDisposable; saveDraft keeps no state of its own.
        return cd.isDisposed
    }

    override fun getTipsEvent(): SingleLiveEvent<Event<TipsMessage>> {
        return apiTipsVMS.getTipsEvent()
    }

    override fun resetDraft() {
        imageChooser.resetDraft()
    }

    override fun dialogEvent(): LiveData<Event<PromptInfo>> {
        return dialogViewModel.dialogEvent()
    }

    override fun showDialog(message: PromptInfo?) {
        dialogViewModel.showDialog(message)
    }

    override fun dismiss() {
        dialogViewModel.dismiss()
    }

    override fun createPreview(itemModel: ChooseImageModel): ImageItemViewModel {
        return imageChooser.createPreview(itemModel)
    }

    override fun setSelectedImages(list: List<ChooseImageModel>) {
        imageChooser.setSelectedImages(list)
    }

    /**
     * The synced list lives in the sync helper; setItems and handleActivityResult change it from
     * here.
     */
    override fun getList(): LiveData<List<QiubaSyncModel>> {
        return qiubaSync.getList()
    }

    override fun setItems(list: List<QiubaSyncModel>) {
        qiubaSync.setItems(list)
    }

    override fun hideLoading() {
        qiubaSync.hideLoading()
    }

    override fun showLoading() {
        qiubaSync.showLoading()
    }

    override fun getTitle(): String {
        return qiubaSync.getTitle()
    }

    override fun getChosenImages(): LiveData<List<ChooseImageModel>> {
        return imageChooser.getChosenImages()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker results from the generic activity-result path go only to the image helper;
        // handleActivityResult handles the sync list.
        imageChooser.onActivityResult(requestCode, resultCode, data)
    }

    override fun setImagePaths(list: List<String>) {
        imageChooser.setImagePaths(list)
    }

    override fun addImagePath(imagePath: String) {
        imageChooser.addImagePath(imagePath)
    }

    override fun getImagePaths(): ArrayList<String> {
        return imageChooser.getImagePaths()
    }

    override fun getImageFiles(): ArrayList<File> {
        return imageChooser.getImageFiles()
    }

    override fun getLoading(): LiveData<Boolean> {
        return imageChooser.getLoading()
    }

    override fun getEmptyState(): LiveData<Boolean> {
        return imageChooser.getEmptyState()
    }

    override fun setEnabled(enable: Boolean) {
        imageChooser.setEnabled(enable)
    }

    override fun isSelectionFull(): Boolean {
        return imageChooser.isSelectionFull()
    }

    override fun setShowEmpty(show: Boolean) {
        qiubaSync.setShowEmpty(show)
    }

    override fun getCount(): Int {
        return qiubaSync.getCount()
    }

    //赛事选择操作
    private val pagerViewModel: PagerViewModel by lazy {
        PagerViewModel(loadScheduleRepository, apiTipsVMS, dialogViewModel, cd)
    }

    private fun pager(): PagerViewModel {
        return pagerViewModel
    }

    //硬币选择操作
    override fun getPayCoin(): Int {
        // Plain Int from the picker, used for the draft and as the initial choice when coin
        // options load.
        return coinPicker.getPayCoin()
    }

    override fun getShowFree(): LiveData<Boolean> {
        return coinPicker.getShowFree()
    }

    override fun setPaidCoin(coin: Int) {
        coinPicker.setPaidCoin(coin)
    }

    override val isCoinSelected: Boolean
        get() = coinPicker.isCoinSelected

    override val maxCoin: Int
        get() = coinPicker.maxCoin

    override val minCoin: Int
        get() = coinPicker.minCoin

    override fun setFreeCoin(chooseCoin: Int) {
        return coinPicker.setFreeCoin(chooseCoin)
    }

    override fun setShowCoin(show: Boolean) {
        return coinPicker.setShowCoin(show)

    }

    override fun setCoinOptions(
        showFree: Boolean,
        coinList: List<Int>?,
        minCoin: Int,
        maxCoin: Int,
        chooseCoin: Int
    ) {
        return coinPicker.setCoinOptions(showFree, coinList, minCoin, maxCoin, chooseCoin)

    }

    override fun selectCoin(coin: Int) {
        return coinPicker.selectCoin(coin)

    }

    /**
     * The publish checks read this LiveData, so a picker with no chosen coin gives null and stops
     * publishing.
     */
    private val payCoin: LiveData<Int>
        get() = getChosenCoin()

    override fun getChosenCoin(): LiveData<Int> = coinPicker.getChosenCoin()

    override fun setCoinString(
        showFree: Boolean,
        coinString: String,
        minCoin: Int,
        maxCoin: Int,
        chooseCoin: Int
    ) {
        return coinPicker.setCoinString(showFree, coinString, minCoin, maxCoin, chooseCoin)

    }

    override val showFreeFlag: Boolean
        get() = coinPicker.showFreeFlag

    override val coinOptions: List<Int>?
        get() = coinPicker.coinOptions

    override fun observeCoinVisible(): LiveData<Boolean> {
        return coinPicker.observeCoinVisible()

    }

    override fun getTypeValue(): String {
        return imageChooser.getTypeValue()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode 1 with RESULT_OK and a non-null Intent is handled; a missing
        // "modelList" extra replaces the synced items with an empty list.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val list = data.getParcelableArrayListExtra<QiubaSyncModel>("modelList")
            setItems(list ?: arrayListOf())
        }
    }

}
