/*
 * Backs the settings dialog of one qiuba. It loads that qiuba's settings from BaAdminApi, keeps
 * the publish-type and forbid-time values in private fields, and sends them back through
 * modifySetting when refreshList is called. load seeds both the LiveData and those fields, so
 * setters called afterwards edit a copy that refreshList later submits. Prompts, navigation and
 * dialogs come from delegated helpers. Every Rx subscription is added to cd, so disposing this
 * object cancels pending requests.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.image.ImagePicker
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.topic.BaAdminApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.io.File

/**
 * cd is both the sink for subscriptions and the Disposable delegate. If a shared
 * CompositeDisposable is passed in, disposing this object also clears everything else that
 * container holds.
 */
class BaSettingDialog(private val qiubaId: Int,
                      private val repository: BaAdminApi,
                      private val cd: CompositeDisposable = CompositeDisposable())
    : GuessHistoryView,
        PromptTipsHandler by PromptTipsSource(),
        Navigator by RouteEventHub(),
        DialogController by DialogControllerImpl(),
        Disposable by cd {

    /**
     * These six fields start at 0 and keep that value until load succeeds or a setter runs.
     * refreshList sends whatever they hold at the moment it is called.
     */
    private var themeForbidDuration: Int = 0

    private var commentPublishType: Int = 0
    private var forbidPublishStart: Int = 0 //禁评开始时间
    private var totalDuration: Int = 0 //禁评时长

    private var themePublishType: Int = 0
    private var themeForbidStart: Int = 0

    /**
     * Set to false when load starts and to true on success; it stays false after a failed load.
     */
    private val loadedFlag = MutableLiveData<Boolean>()
    private val infoLiveData = MutableLiveData<BaInfoSet>()

    override fun getInfo(): LiveData<BaInfoSet> = infoLiveData

    /**
     * Returns the loaded userRole, or 0 while no info has been posted yet.
     */
    override fun getSelectedType(): Int {
        return getInfo().value?.userRole ?: 0
    }

    override fun setTotalDuration(duration: Int) {
        totalDuration = duration
    }

    /**
     * Stores into forbidPublishStart, which refreshList sends as commentForbidPublishStart.
     */
    override fun setEndTime(time: Int) {
        forbidPublishStart = time
    }

    override fun setType(type: Int) {
        commentPublishType = type
    }

    override fun selectType(type: Int) {
        themePublishType = type
    }

    override fun setThemeForbidStart(time: Int) {
        themeForbidStart = time
    }

    override fun setThemeForbidDuration(duration: Int) {
        themeForbidDuration = duration
    }

    fun getQiubaId(): Int {
        return qiubaId
    }

    override fun getLoading(): LiveData<Boolean> {
        return loadedFlag
    }

    /**
     * Shows a prompt dialog while the request runs; both the success and the error path dismiss
     * it.
     */
    override fun load() {
        loadedFlag.postValue(false)
        showDialog(PromptInfo(1))
        repository.getSettingInfo(qiubaId)
                .compose(RxTransformers.ioMainObservable())
                .subscribe({ data ->
                    dismiss()
                    loadedFlag.postValue(true)
                    // postValue delivers the value on the main thread later, so getInfo().value
                    // may still be null right after this callback. The fields below are set
                    // directly and are ready at once.
                    infoLiveData.postValue(data)
                    selectType(data.themePublishType)
                    setThemeForbidStart(data.themeForbidPublishStart)
                    setThemeForbidDuration(data.themeForbidPublishHours)
                    setType(data.commentPublishType)
                    setEndTime(data.commentForbidPublishStart)
                    setTotalDuration(data.commentForbidPublishHours)
                }, { error ->
                    dismiss()
                    showError(error)
                }).addTo(cd)
    }

    override fun showUserInfo(userId: Int) {
        navigate(Route.UserProfileParams(userId))
    }

    /**
     * Submits all six stored settings in one modifySetting call and shows the returned result as a
     * prompt.
     */
    override fun refreshList() {
        showDialog(PromptInfo(1, msg = LanguageHelper.getString(R.string.dealing)))
        repository.modifySetting(
                baIdDefault = qiubaId,
                themePublishType = themePublishType,
                themeForbidPublishStart = themeForbidStart,
                themeForbidPublishHours = themeForbidDuration,
                commentPublishType = commentPublishType,
                commentForbidPublishStart = forbidPublishStart,
                commentForbidPublishHours = totalDuration)
                .compose(RxTransformers.ioMainObservable())
                .subscribe({ success ->
                    dismiss()
                    showPrompt(success)
                }, { error ->
                    dismiss()
                    showError(error)
                }).addTo(cd)
    }

    override fun showEmpty() {
        navigate(Route.EmptyRoute(qiubaId))
    }

    override fun openBaEditor() {
        // Does nothing when info has not been loaded or has no ownerInfo, so a call made before
        // load completes is ignored.
        val value = getInfo().value
        if (value != null) {
            val ownerInfo = value.ownerInfo
            if (ownerInfo != null) {
                val userId = ownerInfo.id
                val userName = ownerInfo.name
                val baName = value.baseInfo.baName
                navigate(Route.BaEditRoute(type = 1, adminId = userId, adminNickName = userName, baId = qiubaId, baName = baName))
            }
        }
    }

    override fun reload() {
        // Navigates only once info is loaded, passing the current userRole.
        getInfo().value?.let {
            navigate(Route.ReloadRoute(qiubaId, it.userRole))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 1000 or 1001 is handled. An empty path from
        // ImagePicker shows a failure toast instead of uploading.
        if (resultCode == Activity.RESULT_OK) {
            // image picker requests
            if (requestCode == 1000 || requestCode == 1001) {
                val path = ImagePicker.getPathFromIntent(data)
                if (path.isEmpty()) {
                    showToastRes(R.string.create_image_fail)
                } else {
                    uploadAvatar(File(path))
                }
            }
        }
    }

    /**
     * Sends the picked file for this qiuba, with the same dialog and prompt handling as
     * refreshList.
     */
    private fun uploadAvatar(file: File) {
        showDialog(PromptInfo(1, msg = LanguageHelper.getString(R.string.modifying_avatar)))
        repository.modifyAvatar(qiubaId, file)
                .compose(RxTransformers.ioMainObservable())
                .subscribe({ success ->
                    dismiss()
                    showPrompt(success)
                }, { error ->
                    dismiss()
                    showError(error)
                }).addTo(cd)

    }

    companion object {
        const val TAG = "settingDialog"
    }
}
