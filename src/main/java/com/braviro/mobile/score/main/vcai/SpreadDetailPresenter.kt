/*
 * Drives the actions on one viewpoint's detail screen: rating it, editing its content, promoting
 * it for a chosen number of hours, and opening its related match, while follow and user actions
 * are handed to an internal FollowUserItemModel. Each network action follows the same pattern:
 * show a loading dialog through dialogVMS, run a repository Rx call through IoMain.ioMain(),
 * dismiss the dialog in both the success and error branches, report through apiTipsVMS, and add
 * the subscription to the shared cd. Comment-list state such as index, paging, guessMap and
 * expansion is read from manager. Promotion takes two steps: loadSpreadPicker fetches the options
 * and showSpreadPicker shows them, and a choice there triggers loadSpread.
 */
package com.braviro.mobile.score.main.vcai

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.rrod.showPromotionDialog
import com.braviro.mobile.score.core.RxSchedulers as IoMain
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.datasource.comment.CommentList as CommentListManager
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.kindOf
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.viewpoint.ViewpointDetailSource as CommonRepository
import com.braviro.mobile.score.repository.viewpoint.ViewpointRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 观点详情的操作：评分、修改内容、推广及跳转比赛
 */
class SpreadDetailPresenter(
    private val m: ViewpointModel,
    private val detailVMSImpl: VCaiDetailContract,
    private val manager: CommentListManager,
    private val route: Navigator,
    private val apiTipsVMS: PromptTipsHandler,
    private val dialogVMS: DialogViewModel,
    private val commonRepository: CommonRepository,
    private val repository: ViewpointRepository,
    myCommonRepository : PromptApi? = null,
    listType: DetailSubType,
    private val cd : CompositeDisposable) : RatingContract, UserActions {

    /**
     * Built once with the same model, navigator, dialogs, repositories and cd, so follow and user
     * actions share the presenter's disposal and dialogs.
     */
    private val itemModel = FollowUserItemModel(
        m,
        route,
        apiTipsVMS,
        dialogVMS,
        commonRepository,
        myCommonRepository,
        listType,
        cd,
        detailVMSImpl
        )

    /**
     * Reached only from the promotion dialog's callback, with hours taken from the value the user
     * picked.
     */
    private fun loadSpread(hours: Int){
        dialogVMS.showDialog(PromptInfo(1))
        repository.spreadViewpoint(m.viewpointId, hours)
            .compose(IoMain.ioMain())
            .subscribe({
                dialogVMS.dismiss()
                apiTipsVMS.showTips(it.message)
                // The payload is parsed as a number and stored on the current user's qiubi; if no
                // user is logged in, the safe call skips the update.
                LoginManager.getCurrentUser()?.qiubi = NumberUtil.toDouble(it.payload)
            }, {
                dialogVMS.dismiss()
                apiTipsVMS.showTips(it.message)
            })
            .addTo(cd)
    }
    /**
     * Expects content with at least three values joined by SegmentSeparator.ITEM; fewer values
     * silently show nothing.
     */
    private fun showSpreadPicker(context: Context, content: String){
        val list = content.split(SegmentSeparator.ITEM.value)
        if (list.size < 3) return
        // The first three values are parsed as integers and passed as dialog arguments, and the
        // picked value is parsed again to become the hours for loadSpread.
        context.showPromotionDialog(null, NumberUtil.parseInt(list[0]), 1,
            NumberUtil.parseInt(list[1]), NumberUtil.parseInt(list[2]), apiTipsVMS, {_, realVal, _, _ ->
                loadSpread(NumberUtil.parseInt(realVal))
        })
    }

    override fun setRating(rating: Int) {
        // Logged-out users are only sent to the login page, and no request is made.
        if (!LoginManager.isLoggedIn()) route.navigate(Route.Login) else {
            dialogVMS.showDialog(PromptInfo(1, LanguageHelper.getString(R.string.dealing)))
            commonRepository.rewardViewpoint(m.viewpointId, rating)
                .compose(IoMain.ioMain())
                .subscribe({
                    // The rating is saved as text in the comment list's store before the detail
                    // reloads, so the stored value and the refreshed screen agree.
                    manager.store.save(rating.toString())
                    detailVMSImpl.loadDetail()
                    apiTipsVMS.showTips(it.message)
                    dialogVMS.dismiss()
                }, {
                    apiTipsVMS.showError(it)
                    dialogVMS.dismiss()
                })
                .addTo(cd)
        }
    }

    /**
     * Sends the viewpoint id and the new text, both URL-encoded, as form parameters.
     */
    override fun setContent(content: String) {
        dialogVMS.showDialog(PromptInfo(1, LanguageHelper.getString(R.string.submiting)))
        val params = HashMap<String, String>()
        params["wqid"] = Tools.urlEncodeUtf8(m.viewpointId.toString())
        params["content"] = Tools.urlEncodeUtf8(content)
        repository.modifyContent(params)
            .compose(IoMain.ioMain())
            .subscribe({
                // Updates the local model at once and collapses the expanded text, so the new
                // content shows even before the reload finishes.
                m.content = content
                setExpanded(false)
                detailVMSImpl.loadDetail()
                apiTipsVMS.showTips(it.message)
                dialogVMS.dismiss()
            }, {
                // The detail also reloads on failure, so the screen returns to the server's
                // current content.
                detailVMSImpl.loadDetail()
                apiTipsVMS.showError(it)
                dialogVMS.dismiss()
            }).addTo(cd)
    }

    /**
     * The match id starts as m.matchId, and each key of guessMap then overwrites it, so the last
     * key iterated wins (HashMap order is unspecified). An empty map keeps matchId.
     */
    override fun openMatch() {
        val repliesByCategory = guessMap
        var matchId: String = m.matchId
        repliesByCategory.keys.forEach {
            matchId = it.matchId.toString()
        }
        // Football and basketball open their match pages, and an analysisType of 0 selects the
        // live target while any other value selects the analysis target; esports and other kinds
        // do nothing.
        when(m.ballKind.kindOf()) {
            BallKind.BallKindFootball -> {
                // 走势或直播
                if (m.analysisType == 0) //直播
                    this.route.navigate(Route.ZqMatchPage(Zq_Match(matchId), NavTarget.FenXiToZqAirLive))
                else route.navigate(Route.ZqMatchPage(Zq_Match(matchId), NavTarget.FenXiToZqAnalysis))
            }
            BallKind.BasketballKind -> {
                // 走势或直播
                if (m.analysisType == 0) //直播
                    this.route.navigate(Route.LqMatchPage(Lq_Match(matchId), NavTarget.FenXiToLqAirLive))
                else route.navigate(Route.LqMatchPage(Lq_Match(matchId), NavTarget.FenXiToLqAnalysis))
            }
            BallKind.BallKindEsports -> {
            }
            else -> {}
        }
    }

    fun getDisposable(): CompositeDisposable {
        return cd
    }

    fun getRouter(): Navigator {
        return route
    }

    override fun hasMore(): Boolean {
        return manager.hasMore()
    }

    fun getRepository(): ViewpointRepository {
        return repository
    }

    override fun getCurrentIndex(): Int {
        return manager.currentIndex
    }

    fun getMatch(): ViewpointModel {
        return m
    }

    override fun loadSpreadPicker(context: Context) {
        // Promotion status 1 or 2 ends the call before any dialog or request, so no picker is
        // offered.
        if (m.spreadStatus == 1 || m.spreadStatus == 2) return
        dialogVMS.showDialog(PromptInfo(1))
        repository.loadSpreadContent(m.viewpointId)
            .compose(IoMain.ioMain())
            .subscribe({
                dialogVMS.dismiss()
                // The loading dialog is dismissed before the picker is shown, so the two dialogs
                // do not overlap.
                showSpreadPicker(context, it.payload)
            }, {
                dialogVMS.dismiss()
                apiTipsVMS.showTips(it.message)
            })
            .addTo(cd)
    }

    override fun getLastResult(): String {
        return manager.lastResult
    }

    fun getManager(): CommentListManager {
        return manager
    }

    fun getCommonRepository(): CommonRepository {
        return commonRepository
    }

    /**
     * Read on every access from manager.repliesByCategory, so openMatch sees the current replies.
     */
    override val guessMap: HashMap<MatchInfo2, List<BaseGuessModel>>
        get() {
            return manager.repliesByCategory
        }

    override fun setExpanded(mIsExpanded: Boolean) {
        manager.setExpanded(mIsExpanded)
    }

    override fun openFollow(context: Context) {
        itemModel.openFollow(context)
    }

    override fun onItemClick() {
        itemModel.onItemClick()
    }

    override fun openUser(context: Context) {
        itemModel.openUser(context)
    }

    override fun onFollowClick() {
        itemModel.onFollowClick()
    }

    /**
     * Comes from itemModel, so observers follow the model state that itemModel keeps.
     */
    override fun getItemLiveData(): LiveData<ViewpointModel> {
        return itemModel.getBaseInfoPlaceholder()
    }

}
