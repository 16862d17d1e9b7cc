/*
 * Declares what a reply form offers: text input, submit with a Context, and a rule-acceptance flag
 * and a separate checked flag, both exposed as LiveData. PostReplyViewModel implements it, and its
 * submit refuses to send until ruleAcceptedLive holds true.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface PostReplyActions : BaseViewModel, PromptTipsHandler, Navigator, DialogController, PostReplyCommon, Disposable {

    fun setContent(text: String)

    fun submit(context: Context)

    fun ruleAcceptedLive(): LiveData<Boolean>

    fun toggleFlag()

    fun isPosting(): Boolean

    /**
     * In PostReplyViewModel this reads the flag that toggleFlag flips and expand sets.
     */
    fun getChecked(): LiveData<Boolean>

    fun setRuleAccepted(check: Boolean)

    fun openRules()

    fun expand()
}
