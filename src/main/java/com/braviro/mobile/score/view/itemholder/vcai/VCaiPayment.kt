/*
 * Handles a tap on a paid viewpoint after login. Items that are already paid go straight to the
 * payment route. Every other item first shows a confirm dialog with payMoney, then requests the
 * viewpoint. On success, the logged-in user's qiubi balance is updated, events are posted and the
 * app navigates. Both paths skip navigation when the list type is SubTypeTwo. Requests go into the
 * caller's CompositeDisposable.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.content.Context
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.core.RxSchedulers as IoMain
import com.braviro.mobile.score.interfaces.DialogController as PromptDialog
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.event.viewpoint.VCaiCheckEvent as StatusEvent
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.repository.viewpoint.ViewpointDetailSource as CommonRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

// The paid gate of a viewpoint row (moved from VcaiItemRendererKt.kt, whose other renderers belong to the detail page).

internal fun ViewpointModel.loginSuccessReturnPaymentPop(context: Context, listType: DetailSubType,
                   commonRepository: CommonRepository, route: Navigator, dialogVMS: PromptDialog, apiTipsVMS: PromptTipsHandler, cd: CompositeDisposable) {
    // If isPaidAndAvailable holds, no dialog is shown and no request is made.
    if (isPaidAndAvailable()) {
        if (listType != DetailSubType.SubTypeTwo) navigateToPayment(this, route)
    } else if (isFansReward) {
        // Fans-reward items use one of two prompts. Only the non-rewardable one makes
        // requestPayment post a follow event.
        if (isRewardable) {
            CommonUtils.showConfirmDialog(context, context.getString(R.string.vcai_reward_to_check, payMoney))
            { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the request starts, so it never stays open behind
                // the progress prompt.
                requestPayment(this, commonRepository, route, dialogVMS, apiTipsVMS, cd, listType)
            }
        } else {
            CommonUtils.showConfirmDialog(context, context.getString(R.string.vcai_fans_reward_to_check, payMoney))
            { dialog, _ ->
                dialog.dismiss()
                // isFollow is set to true, and baseUserInfo.id is passed as followKind. Both reach
                // FollowEvent only after a successful request.
                requestPayment(this, commonRepository, route, dialogVMS, apiTipsVMS, cd, listType, true, baseUserInfo.id)
            }
        }
    } else {
        // Any item that is neither paid nor fans-reward gets the plain pay prompt.
        CommonUtils.showConfirmDialog(context, context.getString(R.string.vcai_pay_to_check, payMoney)) { dialog, _ ->
            dialog.dismiss()
            requestPayment(this, commonRepository, route, dialogVMS, apiTipsVMS, cd, listType)
        }
    }
}

private fun navigateToPayment(item: ViewpointModel, navigator: Navigator) {
    // The route always uses SubTypeOne, whatever the list type, and matchId is parsed to an Int.
    navigator.navigate(Route.PaymentRoute(item.viewpointId, DetailSubType.SubTypeOne, NumberUtil.toInt(item.matchId)))
}

/**
 * A progress prompt is shown, the viewpoint is fetched by viewpointId, and the prompt is dismissed
 * on both success and failure. The default arguments mean no follow event is posted.
 */
private fun requestPayment(viewPointModel: ViewpointModel, repository: CommonRepository, navigator: Navigator, promptDialog: PromptDialog, tipsHandler: PromptTipsHandler, cd: CompositeDisposable, type: DetailSubType,
                           isFollow: Boolean = false, followKind: Int = 0) {
    promptDialog.showDialog(PromptInfo(1))
    val d = repository.getViewpointById(viewPointModel.viewpointId)
        .compose(IoMain.ioMainObservable())
        .subscribe({
            promptDialog.dismiss()
            // The balance is written only while a user is logged in. NumberUtil converts the
            // payload to a Double.
            LoginManager.getCurrentUser()?.qiubi = NumberUtil.toDouble(it.payload)
            // Each success posts the status event for this viewpoint. The follow event follows
            // only when isFollow is true.
            EventBus.getDefault().post(StatusEvent(viewPointModel.viewpointId, 1))
            if (isFollow) EventBus.getDefault().post(FollowEvent(followKind, true, FollowType.FollowTypeTwo.value))
            // The same rule as the already-paid path applies: a SubTypeTwo list stays where it is.
            if (type != DetailSubType.SubTypeTwo) navigateToPayment(viewPointModel, navigator)
        }, {
            // On failure, nothing else changes: no balance, no events and no navigation, only the
            // error tip.
            promptDialog.dismiss()
            tipsHandler.showError(it)
        })
    // Disposing cd cancels a request that is still running, so neither callback runs after that.
    d.addTo(cd)
}
