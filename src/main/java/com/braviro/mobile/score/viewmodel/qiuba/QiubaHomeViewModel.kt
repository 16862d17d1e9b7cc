/*
 * Backs a bar's home screen. loadBarInfo fetches the bar by pubId, fills the observable detail,
 * the member role and the author list, and caches the bar's name and picture locally. The role
 * held in memberRole decides what onBarActionClick does (join, unfollow or resign) and is passed
 * on to the post screen. Each network call runs through an Rx chain that reports errors through
 * the delegated prompt helpers and is collected in one CompositeDisposable, which onCleared
 * clears. Navigation goes out as Route events through the delegated Navigator, and screen results
 * come back through postResult into resultLiveData.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.OnTagClickListener as DialogTagListener
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.qiuba.StatusType as QiubaStatus
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo
import com.braviro.mobile.score.topic.BarApi
import com.braviro.mobile.score.topic.BarRepository
import com.braviro.mobile.score.topic.BarRepositoryImpl
import com.braviro.mobile.score.topic.TopicInfoRepository
import com.braviro.mobile.score.repository.account.UserCheckRepository as CheckUserRepositoryImpl
import com.braviro.mobile.score.helper.util.ShareHelper
import com.braviro.mobile.score.rrod.showFirstWriteDialog
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxHelper
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * navigate and the loading, toast, error and prompt calls used below come from the three delegated
 * implementations, each created new for every view model.
 */
class QiubaHomeViewModel(app: Application) : AndroidViewModel(app), Navigator by RouteEventHub(),
    PromptTipsHandler by PromptTipsSource(), DialogController by DialogControllerImpl() {

    /**
     * Every subscription is added here so onCleared can dispose all of them at once, and no
     * callback touches the view model after the screen is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * True while AppState.matchData holds a non-null value, false otherwise.
     */
    val loginState = AppState.matchData.map { it != null }
    val barDetailInfo by lazy { ObservableField<BaDetailInfo>() }
    private val commonDataRepo: TopicInfoRepository by lazy { BarRepository() }
    private val barRepo: BarApi by lazy { BarRepositoryImpl() }
    /**
     * Stays 0 until the screen sets it. Every repository call and route reads its current value at
     * call time, so it must be set before loadBarInfo.
     */
    var pubId: Int = 0

    /**
     * Starts at MinusOne, the value onBarActionClick treats as not joined, until loadBarInfo, a
     * join or an exit replaces it.
     */
    val memberRole by lazy { ObservableInt(QiubaStatus.StatusTypeMinusOne.value) }

    //是否关注或退出
    val followStateLiveData by lazy { MutableLiveData<Boolean>() }

    //是否可发帖 （关注并且是普通成员）
    val canPost by lazy {
        MediatorLiveData<Boolean>().apply {
            // Recomputed only when the follow state emits, with memberRole read at that moment, so
            // a role change alone does not update canPost. Example: role Zero with follow true
            // gives true, and role Three with follow true gives false.
            addSource(followStateLiveData) {
                val isPlainMember = memberRole.get() == QiubaStatus.StatusTypeZero.value
                postValue(isPlainMember && it)
            }
        }
    }


    //bar作者 列表
    val authorListLiveData by lazy { MutableLiveData<List<Author>>() }

    val hasAuthors by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(authorListLiveData) {
                // A null or empty list gives false, and any non-empty list gives true.
                postValue(!(it.isNullOrEmpty()))
            }
        }
    }

    //加入bar
    private fun followBar() {
        // Loading is shown on subscribe and dismissed in doFinally, so it closes on success and on
        // failure alike.
        commonDataRepo.loadBarInfo(pubId).compose(RxHelper.ioMainObservable()).doOnSubscribe { showLoading(PromptInfo()) }
                .doFinally { dismiss() }.subscribe({
                    // After joining, the role becomes Three, so onBarActionClick then offers the
                    // unfollow dialog.
                    memberRole.set(QiubaStatus.StatusTypeThree.value)
                    showToast(it.message)
                }, {
                    showError(it)
                }).addTo(disposables)
    }


    //退出bar
    private fun exitBar() {
        commonDataRepo.exitBar(pubId).compose(RxHelper.ioMainObservable()).doOnSubscribe { showLoading(PromptInfo()) }
                .doFinally { dismiss() }.subscribe({
                    // MinusOne is the not-joined role, so the next action click joins again
                    // without a dialog.
                    memberRole.set(QiubaStatus.StatusTypeMinusOne.value)
                    showToast(it.message)
                }, {
                    showError(it)
                }).addTo(disposables)
    }

    /**
     * Caches the bar's id, name and picture. Errors are ignored, and if saveBar returns null the
     * safe calls skip the whole chain.
     */
    private fun saveBarInfo(barId:Int, barName:String, barPic:String){
        //保存bar信息
        barRepo.saveBar(barId, barName, barPic)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({}, {})?.addTo(disposables)
    }

    //页面返回结果
    private val mutableResultLiveData by lazy { MutableLiveData<Bundle>() }

    val resultLiveData: LiveData<Bundle>
        get() = mutableResultLiveData

    fun topBar(){
        // Follows the same pattern as saveBarInfo: neither success nor failure reaches the user.
        barRepo.topped(pubId)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    //置顶成功
                }, {})?.addTo(disposables)
    }

    //检查用户，确认后进入发帖
    fun checkUserAndPost(v: View?) {
        v ?: return
        // This chain has no doFinally, so the loading prompt is dismissed by hand in both
        // callbacks.
        showLoading(PromptInfo())
        CheckUserRepositoryImpl().checkUser(1).compose(RxHelper.ioMainObservable()).subscribe({
            dismiss()
            // The dialog callback starts a second request. The post screen opens only after
            // loadQiubaBefore succeeds, and it carries the role current at that moment.
            v.context.showFirstWriteDialog(LoginManager.getUserId3(), object : DialogTagListener {
                override fun dispatchTag(eventObject: Any?, leftTag: String, rightTag: String, readCheckBox: View?) {
                    barRepo.loadQiubaBefore(pubId).compose(RxHelper.ioMainObservable())
                            .doOnSubscribe { showLoading(PromptInfo()) }.doFinally { dismiss() }.subscribe({
                                navigate(Route.QiubaPost(pubId, memberRole.get()))
                            }, { showError(it) }).addTo(disposables)
                }
            })
        }, {
            dismiss()
            showError(it)
        }).addTo(disposables)
    }

    fun openBarRules() {
        navigate(Route.BarRules)
    }

    /**
     * Unlike the join and exit calls, this request shows no loading prompt. On success the detail
     * object is stored first, and shareBar later reads it from there.
     */
    fun loadBarInfo() {
        barRepo.loadBarInfo(pubId).compose(RxHelper.ioMainObservable())
                .subscribe({
                    barDetailInfo.set(it)
                    // The server's role overwrites the local one, so after each reload the action
                    // button follows the server.
                    memberRole.set(it.memberRole)
                    // postValue feeds hasAuthors, which updates on the main thread after this
                    // callback returns.
                    authorListLiveData.postValue(it.activeUserListList)
                    saveBarInfo(pubId, it.basic.baName, it.basic.baPic.value)
                }, {
                    showError(it)
                }).addTo(disposables)
    }

    fun onBarActionClick(v: View?) {
        v ?: return
        // Logged-out users are sent to login before any role check.
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.Login)
            return
        }
        // The owner (role One, its button 辞职) confirms resignation and role MinusOne joins at once
        // without a dialog. Any other role, a fan's included, confirms unfollowing. Every
        // confirmed branch calls exitBar.
        if (memberRole.get() == QiubaStatus.StatusTypeOne.value) {
            AppUtils.showConfirmDialog(v.context, ResUtils.getString(R.string.qiuba_confirm_your_resignation),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    exitBar()
                })
        } else if (memberRole.get() == QiubaStatus.StatusTypeMinusOne.value) {
            followBar()
        } else {
            AppUtils.showConfirmDialog(v.context, ResUtils.getString(R.string.qiuba_sure_to_unfollow_bar),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    exitBar()
                })
        }
    }

    fun openBarPage() {
        navigate(Route.BarPage(ListType.QIUBA.getValue(), pubId))
    }

    fun shareBar() {
        // Does nothing until loadBarInfo has stored a detail object.
        barDetailInfo.get()?.run {
            navigate(Route.ShareRoute(basic.baName, brief.value, ShareHelper.publicationUrl(pubId)))
        }
    }

    fun applyToBeAnalyst(v: View?) {
        // A null view skips the dialog entirely. The request is sent only after the user confirms,
        // and its reply is shown with showPrompt.
        v?.run {
            AppUtils.showConfirmDialog(context, context.getString(R.string.apply_to_pub_owner_for_analyst),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    barRepo.requestBeAnalyst(pubId).compose(RxHelper.ioMainObservable())
                            .subscribe({ showPrompt(it) }, {
                                showError(it)
                            }).addTo(disposables)
                })
        }
    }

    fun openUserPage(v: View?, userId: Int) {
        navigate(Route.UserPage(userId))
    }

    fun openBarMembers() {
        navigate(Route.BarMembers(pubId))
    }

    fun openBarSettings() {
        navigate(Route.BarSettings(pubId))
    }

    fun postResult(resultCode: Int, data: Intent?) {
        val bundle = Bundle().apply {
            putInt("typeId", resultCode)
            // A null intent or a missing extra yields 0, and only positive ids are stored.
            // Example: resultCode 3 with extra id 12 gives typeId 3 and id 12, while resultCode 3
            // with no intent gives only typeId 3.
            val id = data?.getIntExtra("id", 0)?:0
            if (id>0){
                putInt("id", id)
            }
        }
        // postValue accepts calls from any thread, and observers receive the bundle on the main
        // thread.
        mutableResultLiveData.postValue(bundle)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no success or error callback runs after the
        // view model is cleared.
        disposables.clear()
    }
}
