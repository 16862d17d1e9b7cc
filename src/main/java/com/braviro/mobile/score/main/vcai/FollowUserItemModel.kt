/*
 * Handles the actions for one ViewpointModel row. Item clicks open the viewpoint detail, and
 * follow clicks open the author's profile through the Navigator. openUser checks login first:
 * without a user, each host type that outerVMSImpl matches stores its pending state and launches
 * LoginActivity; with a user it hands off to loginSuccessReturnPaymentPop. openFollow asks for
 * confirmation and then calls cancelFollow, which requests the unfollow and posts FollowEvent on
 * success. Every subscription goes into the caller's cd.
 */
package com.braviro.mobile.score.main.vcai

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.android.viewmodel.ViewModelSource
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController as DialogVMS
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.viewpoint.ViewpointDetailSource as ViewpointActionRepository
import com.braviro.mobile.score.view.itemholder.vcai.loginSuccessReturnPaymentPop
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberParser
import org.greenrobot.eventbus.EventBus

open class FollowUserItemModel(
    private val m: ViewpointModel,
    private val route: Navigator,
    private val apiTipsVMS: PromptTipsHandler,
    private val dialogVMS: DialogVMS,
    private val commonRepository: ViewpointActionRepository,
    private val myCommonRepository: PromptApi? = null,
    private val listType: DetailSubType,
    private val cd: CompositeDisposable,
    private val outerVMSImpl: ViewModelSource? = null
                     ) : FollowItemActions {

    override fun onItemClick() {
        navigateToUser()
    }

    override fun openUser(context: Context) {

        // The type checks are independent rather than else-if, so every interface that
        // outerVMSImpl implements runs its own branch.
        if (LoginManager.getCurrentUser() == null) {
            // not logged in: remember the pending action and open the login screen

            if (outerVMSImpl is LoginLaunchable) {
                outerVMSImpl.setLoginPending(true)
                outerVMSImpl.loginLauncher?.launch(Intent(context, LoginActivity::class.java))
            }

            if (outerVMSImpl is DetailDialogViewModel) {
                outerVMSImpl.setDetailId(m.viewpointId)
                outerVMSImpl.getLauncher()?.launch(Intent(context, LoginActivity::class.java))
            }

            if (outerVMSImpl is ViewpointListPresenter) {
                outerVMSImpl.setOperation(m.viewpointId)
                outerVMSImpl.getActivityLauncher()?.launch(Intent(context, LoginActivity::class.java))
            }

            // The detail page: its activity reloads the viewpoint and asks to pay again once logged in.
            if (outerVMSImpl is VCaiDetailContract) {
                outerVMSImpl.getResultLauncher()?.launch(Intent(context, LoginActivity::class.java))
            }

            // Returning here keeps the payment flow from running without a user, including when
            // outerVMSImpl is null.
            return
        }

        // The shared cd is passed along so that requests started by this flow end when the list is
        // disposed.
        m.loginSuccessReturnPaymentPop(
            context, listType, commonRepository, route, dialogVMS, apiTipsVMS, cd
        )
    }

    /**
     * Opens the profile for m.baseUserInfo.id using SourceTypeTwo as the source value.
     */
    public override fun onFollowClick() {
        route.navigate(
            Route.UserProfileParams(
                m.baseUserInfo.id, sourceType = SourceType.SourceTypeTwo.value
            )
        )
    }

    public override fun openFollow(context: Context) {

        val currentUser = LoginManager.getCurrentUser()
        if (currentUser == null) {
            // Unlike openUser, a logged-out user is sent to Route.LoginRoute through the
            // navigator, and no launcher is used.
            route.navigate(Route.LoginRoute)
            return
        }

        // Without a PromptApi the call returns quietly, with no dialog and no request.
        if (myCommonRepository == null) return

        AppUtils.showConfirmDialog(
            context,
            context.getString(R.string.cancel_follow_user)
        ) { di, _ ->
            di.dismiss()
            // This only runs after the user confirms, and the confirm dialog is closed first.
            cancelFollow(userId = m.baseUserInfo.id)
        }
    }

    override fun getBaseInfoPlaceholder(): LiveData<ViewpointModel> {
        // A fresh LiveData is made on each call and set synchronously, so this must run on the
        // main thread. Observers get m once and are not told of later changes.
        val result = MutableLiveData<ViewpointModel>()
        result.value = m
        return result
    }

    private fun navigateToUser() {
        // matchId is a string here, and NumberParser turns it into the Long that the detail route
        // needs.
        route.navigate(Route.ViewpointDetail(m.viewpointId, DetailSubType.SubTypeOne, NumberParser.toLong(m.matchId)))
    }

    private fun cancelFollow(userId: Int) {

        // Both callbacks dismiss this prompt.
        dialogVMS.showDialog(PromptInfo(1, LanguageHelper.getString(R.string.dealing)))

        val repository = myCommonRepository ?: return
        // The false flag passed here is the same one carried by the FollowEvent below.
        val disposable = repository.followUser(userId, false,
                SourceType.SourceTypeTwo.value)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe(Consumer {
                dialogVMS.dismiss()
                apiTipsVMS.showPrompt(it)
                // Posted only on success; FollowListViewModel.onFollowUserEvent receives it and
                // sets followChanged.
                EventBus.getDefault().post(
                    FollowEvent(
                        userId, false,
                        FollowType.FollowTypeTwo.value
                               )
                )
            }, Consumer {
                dialogVMS.dismiss()
                apiTipsVMS.showError(it)
            })
        disposable.addTo(cd)
    }
}
