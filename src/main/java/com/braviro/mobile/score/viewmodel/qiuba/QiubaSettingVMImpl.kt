package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import app.state.util.optional.core.Optional
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.qiuba.viewmodel.QiubaSettingContract
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTip

/**
 * Exposes a QiubaSettingContract as an Android view model. Every member forwards to delegate
 * unchanged, with no state or checks of its own, so behaviour on null or out-of-range arguments is
 * whatever the delegate does.
 */
class QiubaSettingVMImpl(
    application: Application,
    private val delegate: QiubaSettingContract
) : QiubaSettingVM(application), QiubaSettingContract {

    override fun showUserInfo(userId: Int) {
        delegate.showUserInfo(userId)
    }


    override fun showPrompt(prompt: PromptOuterClass.Prompt, payload: Any?) {
        delegate.showPrompt(prompt, payload)
    }

    override fun handlePrompt(prompt: PromptOuterClass.Prompt) {
        delegate.handlePrompt(prompt)
    }

    /**
     * This getter reads through on every access instead of caching, so observers attach to
     * whichever LiveData the delegate returns at that moment.
     */
    override val info: LiveData<BaInfoSet?>
        get() = delegate.info



    override fun showToast(msg: String?) {
        delegate.showToast(msg)
    }

    override fun showToastRes(@StringRes stringId: Int?) {
        delegate.showToastRes(stringId)
    }

    override fun showMessage(message: PromptInfo?) {
        delegate.showMessage(message)
    }

    override fun refreshList() {
        delegate.refreshList()
    }

     override fun clearTips() {
        delegate.clearTips()
    }

    override val loading: LiveData<Boolean?>
        get() = delegate.loading

    override fun handleError(t: Throwable) {
        delegate.handleError(t)
    }

    override fun save() {
        delegate.save()
    }

    override fun getMessageEvent(): LiveData<Optional<PromptInfo>> {
        return delegate.getMessageEvent()
    }

    override fun release() {
        delegate.release()
    }

    override fun navigate(routeEvent: Route) {
        delegate.navigate(routeEvent)
    }

    /**
     * This SingleLiveEvent comes from score.viewmodel, unlike the com.braviro.android.arch type
     * used for tips. The two are not interchangeable.
     */
    override fun getRouteEvent(): com.braviro.mobile.score.viewmodel.SingleLiveEvent<Route> {
        return delegate.getRouteEvent()
    }

    override fun isActive(): Boolean {
        return delegate.isActive()
    }

    override fun getTipEvent(): SingleLiveEvent<Optional<PromptTip>> {
        return delegate.getTipEvent()
    }

    override fun showTip(e: PromptTip?) {
        delegate.showTip(e)
    }

    override fun setStartTime(time: Int) {
        delegate.setStartTime(time)
    }

    override fun setDuration(duration: Int) {
        delegate.setDuration(duration)
    }

    override fun reload() {
        delegate.reload()
    }

    override fun load() {
        delegate.load()
    }

    override fun setEndTime(time: Int) {
        delegate.setEndTime(time)
    }
    override fun setTotalDuration(duration: Int) {
        delegate.setTotalDuration(duration)
    }

    override fun setType(type: Int) {
        delegate.setType(type)
    }
    override fun dismiss() {
        delegate.dismiss()
    }

    override fun showEmpty() {
        delegate.showEmpty()
    }

    /**
     * This is a plain Int, not LiveData. Read it again after selectType, because no change
     * notification arrives.
     */
    override val selectedType: Int
        get() = delegate.selectedType

    override fun selectType(type: Int) {
        delegate.selectType(type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        delegate.onActivityResult(requestCode, resultCode, data)
    }


}
