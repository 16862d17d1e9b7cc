/*
 * Carries out the actions of one theme card. Every route it opens is built from the fixed theme
 * item passed in and is sent through the navigator. Cancelling the follow runs in a fixed order: a
 * login check, a confirm dialog, a progress dialog, and then the follow request with its flag set
 * to false. When the request finishes, the progress dialog closes and a prompt or an error is
 * shown; only on success is an event posted on the default EventBus. The subscription is added to
 * the CompositeDisposable passed in, so its owner must clear it.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

class ThemeActionViewModelImpl(private val themeModel: ThemeItem,
                               private val navigator: Navigator,
                               private val apiTipsViewModel: PromptTipsHandler,
                               private val dialogViewModel: DialogViewModel,
                               private val promptApi: PromptApi? = null,
                               private val disposables: CompositeDisposable) : ThemeActionViewModel {


    override fun showCancelFollowDialog(context: Context) {
        //未登录时先跳转登录
        if (LoginManager.getCurrentUser() == null) {
            navigator.navigate(Route.LoginRoute)
            return
        }
        // Without a promptApi (the default is null), no dialog is shown and no request can be
        // made.
        if (promptApi == null) {
            return
        }

        CommonUtils.showConfirmDialog(
                context, context.getString(R.string.cancel_follow_user),
                DialogInterface.OnClickListener { di, which ->
                    di.dismiss()
                    // The confirm dialog is closed before the progress dialog opens, so the two
                    // are never shown together.
                    follow(themeModel.themeInfo.userInfo.userId)
                })
    }

    override fun openBar(barId: Int) {
        navigator.navigate(Route.BarRoute(barId))
    }

    override fun refreshTheme() {
        routeToTheme()
    }

    override fun openUserProfile() {
        navigator.navigate(Route.UserProfileParams(themeModel.themeInfo.userInfo.userId))
    }

    /**
     * Each read builds a new MutableLiveData that holds themeModel. Two reads therefore return
     * different objects, and an observer of one read never sees later values.
     */
    override val data: LiveData<ThemeItem>
        get() {
            val data = MutableLiveData<ThemeItem>()
            data.value = themeModel
            return data
        }


    /**
     * 取消关注该用户
     */
    private fun follow(followToId: Int) {
        dialogViewModel.showDialog(PromptInfo(1, LanguageHelper.getString(R.string.dealing)))
        // The safe calls make this a no-op when promptApi is null. The false argument requests the
        // cancel, as the comment above says.
        promptApi?.followUser(followToId, false, SourceType.SourceTypeOne.value)
                ?.compose(RxTransformers.ioMainObservable())
                ?.subscribe({
                    dialogViewModel.dismiss()
                    apiTipsViewModel.showPrompt(it)
                    // The event carries the same user id and false, so other EventBus subscribers
                    // learn that the follow was cancelled.
                    EventBus.getDefault().post(FollowEvent(followToId, false, FollowType.FollowTypeOne.value))
                }, {
                    // On failure no event is posted, but the progress dialog still closes.
                    dialogViewModel.dismiss()
                    apiTipsViewModel.showError(it)
                })?.addTo(disposables)
    }

    /**
     * 路由
     */
    private fun routeToTheme() {
        // Refreshing does not reload anything here; it navigates to the theme again by its
        // themeId.
        navigator.navigate(Route.ThemeRoute(themeModel.themeInfo.themeId))
    }
}
