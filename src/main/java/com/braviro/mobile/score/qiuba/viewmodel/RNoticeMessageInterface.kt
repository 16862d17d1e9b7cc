/*
 * Turns one topic detail item into the MatchViewModel click callbacks used by a topic detail
 * screen. Each handler either navigates through the Navigator, opens a dialog, or starts a
 * repository call whose result is shown through the tips and dialog handlers. Every subscription
 * created here runs through RxSchedulers.ioToMain and is added to the shared CompositeDisposable,
 * so whoever owns cd controls its lifetime. onShareClick fills menuItems and onItemSelected later
 * reads the same list by position, so the list must not change between the two calls. Spreading
 * takes two steps: onSpread loads price text and shows a promotion dialog, and the hours picked
 * there are sent by spread.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.web.page.WebPageSource as AnalysisSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController as PromptDisplay
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.braviro.mobile.score.manager.qiuba.ThemeDetailManager as ThemeListManager
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.kindOf
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.model.qiuba.StatusType as MemberRole
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.rrod.showPromotionDialog
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModelSource as DetailViewModel
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.addPara
import com.braviro.mobile.score.topic.TopicApi as TopicRepository
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.view.itemholder.qiuba.renderPaymentPop
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import gggd.rpd.topped.stdgge.util.ClipboardUtils
import gggd.rpd.topped.stdgge.util.NumberUtil
import app.net.converter.response.body.SegmentSeparator
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * All handlers read the single item m. The repositories and handlers are passed in by the caller,
 * and this class only subscribes and reports results.
 */
class RNoticeMessageInterface(
    val m: ThemeDetailItem,
    private val detailVMSImpl: DetailViewModel,
    val manager: ThemeListManager,
    val route: Navigator,
    private val apiTipsVMS: PromptTipsHandler,
    private val dialogVMS: PromptDisplay,
    val repository: TopicRepository,
    val myCommonRepository: PromptApi,
    val cd: CompositeDisposable
) : MatchViewModel,
    SimpleDialogBuilder.ItemClickListener {

    companion object {
        /**
         * onItemSelected compares a dialog's tag with this value, so selections from dialogs with
         * another tag are ignored.
         */
        const val MENU_DIALOG_TAG = "menuDialog"
    }

    /**
     * Cleared and refilled on each share click, so the order of the add calls decides which
     * position maps to which action in onItemSelected.
     */
    private val menuItems = arrayListOf<MenuItem>()
    /**
     * The second argument is the key matched by the when branches in onItemSelected, so renaming
     * it here means renaming that branch too.
     */
    private val reportItem = MenuItem(4, "tagBtnReport", ResUtils.getString(R.string.menu_jubao))
    private val copyItem = MenuItem(4, "tagBtnCopyMsg", ResUtils.getString(R.string.menu_copy))
    private val deleteItem = MenuItem(4, "tagBtnDelete", ResUtils.getString(R.string.menu_delete))

    /**
     * Each call builds a new LiveData holding the current m, and nothing here posts to it later,
     * so observers only get this one value.
     */
    override fun getDetailLiveData() : LiveData<ThemeDetailItem> {
        val liveData = MutableLiveData<ThemeDetailItem>()
        liveData.value = m
        return liveData
    }

    override fun getMatchOddsMap() : HashMap<MatchInfo2, List<BaseGuessModel>> {
        return manager.matchOdds
    }

    /**
     * Toggles following of the topic's author, sending logged-out users to login first. The
     * request asks for the opposite of m.follow, and m itself is not changed here. The follow
     * change is posted on EventBus so other screens can update.
     */
    override fun onRefresh() {
        if (!LoginManager.isLoggedIn()) {
            route.navigate(Route.Login)
            return
        }
        val userId = m.detail.basicInfo.userInfo.userId
        val follow = !m.follow
        val disposable =
            myCommonRepository.followUser(userId, follow, FollowType.FollowTypeTwo.value)
                .compose(RxSchedulers.ioToMain())
                .subscribe({
                    apiTipsVMS.showPrompt(it)
                    EventBus.getDefault().post(FollowEvent(userId, follow, FollowType.FollowTypeOne.value))
                }
                    , { error -> apiTipsVMS.showError(error) })
        disposable.addTo(cd)
    }

    /**
     * A praise click only asks the detail view model to reload the detail.
     */
    override fun onPraiseClick() {
        detailVMSImpl.refreshDetail()
    }

    /**
     * Report is shown when the viewer is not the author. Delete needs an amount of zero or less,
     * and then needs either memberRole equal to StatusTypeTwo or a viewer who is the author. Copy
     * needs non-empty content. Example: an author viewing their own topic with amount 0 and some
     * text gets delete and copy but no report.
     */
    override fun onShareClick(context: Context) {
        menuItems.clear()
        if (LoginManager.getUserId3() != m.detail.basicInfo.userInfo.userId) {
            menuItems.add(reportItem)
        }

        if (m.detail.basicInfo.amount.value <= 0) {
            if (m.detail.memberRole != MemberRole.StatusTypeTwo.value) {
                if (LoginManager.getUserId3() == m.detail.basicInfo.userInfo.userId) {
                    menuItems.add(deleteItem)
                }
            } else {
                menuItems.add(deleteItem)
            }
        }
        if (m.detail.content.value.isNotEmpty()) {
            menuItems.add(copyItem)
        }
        if (menuItems.isNotEmpty()) {
            // Passing this as the listener sends the picked item back to onItemSelected. If the
            // list is empty, no dialog opens.
            CommonUtils.showSingleChoice(this, context, "", menuItems, -1, MENU_DIALOG_TAG, "")
        }
    }

    /**
     * Opens the comment list for this topic's themeId.
     */
    override fun onRewardClick() {
        val themeId = m.detail.basicInfo.themeId
        route.navigate(
            Route.CommentList(
                themeId
            )
        )
    }

    override fun onRichLinkClick(url: String?) {
        route.navigate(
            Route.WebUrl(
                url
            )
        )
    }

    /**
     * Does nothing when spreadState is 1 or 2. For any other state it shows a loading dialog while
     * the spread content loads, and dismisses it on both success and error.
     */
    override fun onSpread(context: Context) {
        if (m.detail.spreadState != 1 && m.detail.spreadState != 2) {
            dialogVMS.showDialog(PromptInfo(1))
            val disposable =
                repository.loadSpreadContent(m.detail.basicInfo.themeId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe({ res ->
                        dialogVMS.dismiss()
                        showPromotionFromText(context, res.payload!!)
                    }, { error -> dialogVMS.dismiss();apiTipsVMS.showTips(error.message) })
            disposable.addTo(cd)
        }
    }

    /**
     * The payload is split on SegmentSeparator.ITEM, and text with fewer than four segments shows
     * nothing. Segments 1, 2 and 3 are passed first and segment 0 is passed last, so this order
     * must match showPromotionDialog's parameters.
     */
    private fun showPromotionFromText(context: Context, contentString: String) {
        val list = contentString.split(SegmentSeparator.ITEM.value)
        if (list.size < 4)
            return
        context.showPromotionDialog(
            null,
            NumberUtil.toInt(list[1]),
            NumberUtil.toInt(list[2]),
            NumberUtil.toInt(list[3]),
            NumberUtil.toInt(list[0]),
            apiTipsVMS,
            object : TagDispatcher {
                // The dialog's tag1 is parsed as the number of hours sent to spread.
                override fun dispatchTag(o: Any?, tag1: String, tag2: String, view: View?) {
                    spread(
                        NumberUtil.toInt(tag1)
                    )
                }
            }
        )
    }

    /**
     * Shows a loading dialog, then requests spreading of the topic for the given hours. On success
     * the server message is shown and the payload, parsed as a double, replaces the current user's
     * Qiubi value. Nothing is stored when no user is logged in.
     */
    private fun spread(hours: Int) {
        dialogVMS.showDialog(PromptInfo(1))
        val disposable =
            repository.spreadTopic(m.detail.basicInfo.themeId, hours)
                .compose(RxSchedulers.ioToMain())
                .subscribe({ res ->
                    dialogVMS.dismiss()
                    apiTipsVMS.showTips(res.message)
                        LoginManager.getCurrentUser()?.setQiubi(NumberUtil.toDouble(res.payload))
                }
                    , { error -> dialogVMS.dismiss();apiTipsVMS.showTips(error.message) })
        disposable.addTo(cd)
    }

    /**
     * Routes by ball kind. Football opens the live target while isPlayingStatus holds and analysis
     * otherwise, and basketball does the same with isLiveStatus. Esports opens detailUrl with
     * wvht=1 added, but only when the URL is non-empty. Unknown kinds do nothing.
     */
    override fun onMatchClick(matchModel: MatchInfo2) {
        val kind = matchModel.ballKind.kindOf()
        if (kind == BallKind.BallKindFootball) {
            //足球
            if (Zq_Match.isPlayingStatus(matchModel.status)) {
                route.navigate(
                    Route.ZqMatchRoute(
                        Zq_Match(matchModel.matchId.toString()),
                        NavTarget.FenXiToZqAirLive
                    )
                )
            } else {
                route.navigate(
                    Route.ZqMatchRoute(
                        Zq_Match(matchModel.matchId.toString()),
                        NavTarget.FenXiToZqAnalysis
                    )
                )
            }
        } else if (kind == BallKind.BasketballKind) {
            //篮球
            if (Lq_Match.isLiveStatus(matchModel.status)) {
                route.navigate(
                    Route.LqMatchRoute(
                        Lq_Match(matchModel.matchId.toString()),
                        NavTarget.FenXiToLqAirLive
                    )
                )
            } else {
            route.navigate(
                Route.LqMatchRoute(
                    Lq_Match(matchModel.matchId.toString()),
                    NavTarget.FenXiToLqAnalysis
                )
            )
            }
        } else if (kind == BallKind.BallKindEsports) {
            //电竞
            if (matchModel.detailUrl.isNotEmpty()) {
                route.navigate(
                    Route.DjRoute(
                        matchModel.detailUrl.addPara("wvht", "1"),
                        AnalysisSource.DJFenxi
                    )
                )
            }
        } else  if (kind == BallKind.BallKindUnknown) {
        }
    }

    /**
     * Viewing paid detail needs a current user. Without one, LoginActivity is started through the
     * detail view model's launcher, and nothing happens when that launcher is null.
     */
    override fun onDetailClick(context: Context) {
        if (LoginManager.getCurrentUser() == null) {
            detailVMSImpl.loginLauncher()?.launch(Intent(context, LoginActivity::class.java))
            return
        }
        // The payment popup gets the same repository, detail view model and CompositeDisposable,
        // so its work shares this class's disposal.
        m.renderPaymentPop(context, repository, detailVMSImpl, cd)
    }

    /**
     * Opens the profile of the topic's author.
     */
    override fun onBack() {
        val userId = m.detail.basicInfo.userInfo.userId
        route.navigate(Route.UserProfileParams(userId))
    }

    /**
     * Deletion runs only after the user confirms. On success it navigates for a result with the
     * themeId put under the "id" extra, and on failure it dismisses the loading dialog and shows
     * the error.
     */
    private fun confirmDelete(context: Context) {
        CommonUtils.showConfirmDialog(context, context.getString(R.string.qiuba_sure_to_delete_topic)
            , DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // The confirm dialog is closed before the loading dialog appears, so the two are
                // never shown together.
                dialogVMS.showDialog(PromptInfo(1))
                val disposable =
                    repository.deleteTopic(m.detail.basicInfo.themeId)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe({ res ->
                            dialogVMS.dismiss()
                            route.navigate(
                                Route.ForResult(
                                    Intent().putExtra("id", m.detail.basicInfo.themeId),
                                    10011
                                )
                            )
                        }, { error -> dialogVMS.dismiss();apiTipsVMS.showError(error) })
                disposable.addTo(cd)
            })
    }

    /**
     * The dialog is dismissed before any action runs. getOrNull makes a position outside the
     * current menuItems do nothing instead of throwing.
     */
    override fun onItemSelected(
        dialog: TaggedDialog?,
        parent: AdapterView<*>?,
        itemView: View?,
        position: Int,
        id: Long
    ) {
        if (dialog != null) {
            if (dialog.tag == MENU_DIALOG_TAG) {
                dialog.dismiss()
                when (menuItems.getOrNull(position)?.value) {
                    "tagBtnReport" -> {
                        route.navigate(
                            Route.Report(
                                2,
                                m.detail.basicInfo.userInfo.userId,
                                m.detail.basicInfo.themeId,
                                m.detail.basicInfo.userInfo.userName,
                                m.detail.basicInfo.title
                            )
                        )
                    }
                    "tagBtnCopyMsg" -> {
                        // Checked again so that empty content is never copied, even if it changed
                        // after the menu was built.
                        if (m.detail.content.value.isNotEmpty()) {
                            ClipboardUtils.copyText(
                                dialog.context,
                                m.detail.content.value
                            )
                            apiTipsVMS.showTips(dialog.context.getString(R.string.copied))
                        }
                    }
                    "tagBtnDelete" -> {
                        // The dismissed dialog's context is used to host the confirmation dialog.
                        confirmDelete(dialog.context)
                    }
                }
            }
        }
    }
}
