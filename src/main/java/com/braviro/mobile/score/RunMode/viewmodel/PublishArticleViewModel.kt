/*
 * A form view model that publishes a paid article to a group. It collects a title, free text and
 * paid text, checks them against the accepted rule, the linked match guess and the chosen coin
 * amount, then sends everything through the post source. Navigation, dialogs, guess, tips, coin
 * choice and image picking are delegated to helper objects. The route hub and the tips handler are
 * each shared by several of those helpers. The constructor loads article settings and the image
 * switch; dispose cancels pending requests and then keeps unpublished input as a draft.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.win007.com.webchat.ChatDao as WebchatDAO
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.converter.response.body.SegmentSeparator as SplitMark
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrorg.egggg.PublishDraft as ArticleDraft
import com.braviro.mobile.score.rrorg.egggg.MessageBuilder
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.GuessResult as UserGuessKind
import com.braviro.mobile.score.model.event.ArticlePublishEvent
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.chooseimage.ChooseImageViewModel
import com.braviro.mobile.score.chooseimage.CoinSelectionContract as CoinChooser
import com.braviro.mobile.score.chooseimage.CoinSelectionViewModel as CoinViewModel
import com.braviro.mobile.score.chooseimage.ImagePickerViewModel
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi
import com.braviro.mobile.score.TaskManager.community.PostSource
import com.braviro.mobile.score.retrofit.exception.ErrorException as ApiException
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

/**
 * The one routeViewModel instance backs the Navigator delegation, the guess helper and the image
 * picker, so navigation from any of them goes through the same hub; apiTipsVMS is likewise shared
 * by the tips delegation and the image picker, and the Disposable delegation makes isDisposed
 * answer from cd.
 */
class PublishArticleViewModel(
    private var groupId: Int,
    private val repository: PostSource,
    private val commonRepository: GroupMessageApi,
    private val cd: CompositeDisposable = CompositeDisposable(),
    private val routeViewModel: RouteEventHub = RouteEventHub(),
    apiTipsVMS: PromptTipsHandler = PromptTipsSource()
) : InputFormSource,
    ListStateController by ScoreEventHub(),
    DialogController by DialogControllerImpl(),
    Navigator by routeViewModel,
    GuessMatchView by MatchGuessViewModel(routeViewModel),
    PromptTipsHandler by apiTipsVMS,
    Disposable by cd,
    CoinChooser by CoinViewModel(false),
    ImagePickerViewModel by ChooseImageViewModel(route = routeViewModel, apiTips = apiTipsVMS) {

    // Set once the article was published; only unpublished input is kept on dispose
    private var draftSaved = false

    /**
     * Written only by applyText; publish rejects an empty value.
     */
    private var title = ""

    /**
     * Written only by updateText; publish rejects an empty value.
     */
    private var freeContent = ""

    /**
     * Written only by setInputText; publish rejects an empty value.
     */
    private var payContent = ""

    /**
     * Starts true; clearInput flips it and onSubmitClick forces it back to true.
     */
    private val validStateData = MutableLiveData<Boolean>().apply {
        postValue(true)
    }

    /**
     * This and the next three texts are filled from the article setting in init and stay unset
     * when the user is logged out or no setting exists; they are served by titleText, errorText,
     * subtitleText and hintText.
     */
    private val firstText = MutableLiveData<String>()

    private val secondText = MutableLiveData<String>()

    private val subtitleText = MutableLiveData<String>()

    private val payTipText = MutableLiveData<String>()

    /**
     * Restored from the persisted "qy_publish_rule" flag (false when absent), so acceptance
     * carries over between screens; setChecked updates both this value and the stored flag.
     */
    private val ruleChecked = MutableLiveData<Boolean>().apply {
        postValue(
            SystemSettings.getBoolean(
                "qy_publish_rule",
                false
            )
        )
    }

    init {
        if (LoginManager.isLoggedIn()) {
            WebchatDAO.getInstance().getArticleSetting()?.let {
                // Offers the ids of the setting's charges as coin choices, bounded by its min and
                // max charge.
                setCoinOptions(
                    false,
                    it.charges.map { th -> th.id },
                    it.minCharge,
                    it.maxCharge,
                    0
                )
                firstText.postValue(it.titleHint)
                secondText.postValue(it.freeTips)
                subtitleText.postValue(it.payContentHint)
                payTipText.postValue(it.payTips)
            }
        }
        // Runs whether or not the user is logged in; the subscription joins cd, so dispose cancels
        // a pending check.
        commonRepository.imageCheck()
            .compose(RxSchedulers.ioToMain())
            .subscribe(Consumer {
                // The second item of the response tells whether images are enabled
                val value = it.payload.split(SplitMark.ITEM.value)
                // A payload with a single item leaves the image picker's enabled state as it was;
                // with items ["x", "1"] images are enabled, with ["x", "0"] they are disabled.
                if (value.size > 1) {
                    setEnabled(value[1] == "1")
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    // Errors of this check are ignored
                }
            }).also {
                it.addTo(cd)
            }
    }

    /**
     * Posts an ArticlePublishEvent on the default EventBus so other listeners learn of the new
     * article.
     */
    private fun postPublishEvent(result: List<String>) {
        if (result.isNotEmpty()) {
            ArticlePublishEvent().apply {
                EventBus.getDefault().post(this)
            }
        }
    }

    /**
     * The qualified this is needed because inside apply the bare names would refer to the draft's
     * own fields; coin and image paths come from the coin chooser and image picker, and
     * clearSelection runs even after a publish.
     */
    private fun saveDraft() {
        if (!draftSaved) {
            ArticleDraft.apply {
                title = this@PublishArticleViewModel.title
                freeContent = this@PublishArticleViewModel.freeContent
                payContent = this@PublishArticleViewModel.payContent
                coin = getPayCoin()
                setImageList(getImagePaths())
            }
        }
        clearSelection()
    }

    /**
     * A chat message is sent only for a non-zero group, a logged-in user, an available realm and
     * at least four result items; item 0 is parsed as a number and items 1 to 3 are passed as
     * text, so a three-item result sends nothing.
     */
    private fun sendMessagesTo(result: List<String>) {
        if (groupId != 0 && LoginManager.isLoggedIn() && result.isNotEmpty()) {
            WebchatDAO.getInstance()?.getRealm()
                ?.let {
                    val builder = MessageBuilder(LoginManager.getUserId3(), groupId, true)
                    if (result.size >= 4) {
                        val msg = builder.buildArticleMessage(
                            WebchatDAO.getInstance().getRealm(),
                            NumberUtil.parseInt(result[0]),
                            result[1],
                            result[2],
                            "",
                            result[3],
                            "",
                            0
                        )
                        WebchatDAO.getInstance().sendChatMessage(msg, true, groupId)
                    }
                }
        }
    }

    fun getCommonRepository(): GroupMessageApi {
        return commonRepository
    }

    override fun setInputText(text: String) {
        payContent = text
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns; with the rule
     * accepted but an empty title, only the title toast appears even if every other field is empty
     * too.
     */
    override fun publish() {
        if (ruleChecked.value != true) {
            showToastRes(R.string.qy_article_rule_tips)
            return
        }
        if (title.isEmpty()) {
            showToastRes(R.string.qy_title_cannot_null)
            return
        }
        if (freeContent.isEmpty()) {
            showToastRes(R.string.qy_free_content_cannot_null)
            return
        }
        if (matchTitle.value.isNullOrEmpty()) {
            showToastRes(R.string.qy_match_cannot_null)
            return
        }
        if (recommend.value == null || recommend.value == UserGuessKind.VoidResult) {
            showToastRes(R.string.qy_no_choose_tips)
            return
        }
        if (payContent.isEmpty()) {
            showToastRes(R.string.qy_pay_content_cannot_null)
            return
        }
        if (getPayCoin() <= 0) {
            showToastRes(R.string.qy_no_choose_coin_tips)
            return
        }
        // The loading prompt stays until dismiss runs in either callback.
        showLoading(PromptInfo(1, LanguageHelper.getString(R.string.publishing)))
        // The chosen coin falls back to 0 and the guess to VoidResult only for the call's types;
        // the checks above already stopped empty values.
        repository.publishPost(
            groupId,
            getBallKind(),
            getStake(),
            matchTitle.value ?: "",
            title,
            freeContent,
            payContent,
            getChosenCoin().value ?: 0,
            getOdds(),
            (recommend.value ?: UserGuessKind.VoidResult).code,
            getHomeScore(),
            getGuestScore(),
            getImageFiles()
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(Consumer {
                dismiss()
                // Set before the later steps so that a dispose after this success skips the draft.
                draftSaved = true
                val result = it.payload.split(SplitMark.ITEM.value)
                postPublishEvent(result)
                sendMessagesTo(result)
                WebchatDAO.getInstance()?.run {
                    if (getRealm() != null) {
                        val user = WebchatDAO.getInstance()
                            .getGroupMember(groupId, LoginManager.getUserId3())
                        // Members with role 2 or 3 get an extra tip built from the fifth result item
                        if ((user?.role == 2 || user?.role == 3)
                            && result.size >= 5
                        ) {
                            showMessage(
                                ResUtils.getFormattedString(
                                    R.string.publish_suc_only_article_tips,
                                    result[4]
                                )
                            )
                        }
                    }
                }
                // Finish runs after the event, the chat message and the optional tip, whatever the
                // result size.
                navigate(Route.Finish)
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    dismiss()
                    showError(t)
                    // Any error is shown first; only an ApiException can add the guess dialog.
                    if (t is ApiException) {
                        val payload = t.payload
                        // Error 118 carries a data string for the chosen guess
                        if (t.code == 118 && payload is String) {
                            showGuess(recommend.value ?: UserGuessKind.VoidResult, payload)
                        }
                    }
                }
            }).also {
                it.addTo(cd)
            }
    }

    override fun clearInput() {
        // A value not yet delivered counts as false, so the toggle then posts true.
        validStateData.postValue(!(validStateData.value ?: false))
    }

    override fun titleText(): LiveData<String> {
        return firstText
    }

    override fun errorText(): LiveData<String> {
        return secondText
    }

    override fun onSubmitClick() {
        validStateData.postValue(true)
    }

    override fun subtitleText(): LiveData<String> {
        return subtitleText
    }

    override fun hintText(): LiveData<String> {
        return payTipText
    }

    override fun validState(): LiveData<Boolean> {
        return validStateData
    }

    /**
     * Always opens the same fixed detail route.
     */
    override fun submit() {
        navigate(Route.Detail(10801479))
    }

    /**
     * Persisting the flag makes the next instance start with this choice.
     */
    override fun setChecked(check: Boolean) {
        ruleChecked.postValue(check)
        SystemSettings.putBoolean(
            "qy_publish_rule",
            check
        )
    }

    override fun submitEnabled(): LiveData<Boolean> {
        return ruleChecked
    }

    /**
     * True only when all three texts are empty, the stake is 0 and the coin selection reports
     * full.
     */
    override fun isChecked(): Boolean {
        return title.isEmpty() && freeContent.isEmpty() && payContent.isEmpty() && getStake() == 0 && isSelectionFull()
    }

    override fun applyText(text: String) {
        title = text
    }

    override fun updateText(text: String) {
        freeContent = text
    }

    /**
     * Cancelling first stops a running publish, so its success callback cannot set draftSaved
     * after the draft decision; saveDraft then stores the input only if no publish succeeded.
     */
    override fun dispose() {
        cd.dispose()
        saveDraft()
    }
}
