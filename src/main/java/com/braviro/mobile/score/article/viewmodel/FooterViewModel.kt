/*
 * Declares a list footer model that binds to a view, exposes a MessageItem as LiveData, and
 * handles retry, refresh and empty-action clicks.
 */
package com.braviro.mobile.score.article.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.mine.MessageItem

interface FooterViewModel : BaseViewModel {
    fun onBind(v: View?)
    fun onRetry()
    val liveData: LiveData<MessageItem>
    fun onRefreshClick()
    fun onEmptyAction()
}
